/*
 * Robolectric tests of the smart-class screens, each starting from a logged-in student whose
 * smart-class id is written to prefs by student(). Screens are started one at a time: a click
 * records an intent, next() pops it, checks its target class and builds that activity, so a test
 * walks a real navigation path without a running app. Scanning is simulated by scan(), which steps
 * through the permission helper and the QR screen and feeds that screen's result back to the host.
 * Assertions read views, toasts and the rows SchoolTest's server stored, often through waitFor
 * because replies arrive after setup.
 */
package com.normenia.smartclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.dexter.DexterActivity;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.SchoolTest;
import com.normenia.SwipeCard.SwipeCardTipsActivity;
import com.normenia.SwipeCard.cardstackview.CardStackLayoutManager;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.normenia.student.TestStartActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.IStudyIndividualSubjectListActivity;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.normenia.student.students_new.IStudyWebviewActivity;
import com.normenia.student.students_new.IStudyYoutbeActivity;
import com.normenia.student.students_new.ManagementPremiumQrActivity;
import com.normenia.student.students_new.PresentationNewActivity;
import com.normenia.student.students_new.QuizActivity;
import com.normenia.student.students_new.RankingActivity;
import com.normenia.student.students_new.SmartScoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import schoolserver.SchoolServer;

/**
 * The smart class (iStudy): subjects, chapters and a chapter's content tiles, reached from the
 * dashboard's smart-class tab with the free Basic Pack brochure; notes read aloud; tutorials; and
 * the premium screens (tips, presentations, chapter tests), whose gate the licence server never
 * passes, so they are started as the gate would start them after a valid code: prefs
 * smart_class_user_id, smart_chapter_id and chapter_name as the chapter list writes them, and the
 * gate's extras.
 */
public class SmartClassTest extends SchoolTest {

    /**
     * The text typed into the scanner on the dashboard; the first test expects it to unlock the
     * smart class and to be logged with plan "Basic".
     */
    static final String BASIC_PACK = "Futuristic Smart Learn Basic Pack\nM.R.P. - Rs. 300\nBundled Free of Cost with School Mobile App";

    /**
     * The Robolectric application, used as the context for every shared-pref read and write in
     * these tests.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The student logged in as the login writes it, with the smart-class id the dashboard gives. */
    private void student(String loginId, String studentId, String smartId) {
        // SchoolTest's login helper; the smart-class id is written afterwards as its own pref,
        // which the smart-class screens read.
        loginAs("4", loginId, studentId);
        MyFunctions.setSharedPrefs(app(), "smart_class_user_id", smartId);
        // Granted on the shadow application so camera permission checks made while scanning find
        // it already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Runs the full create, start, resume and visible sequence, so views and any calls made on
     * create exist when this returns.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity pops the oldest recorded start, so calling this twice on the same
     * activity opens two different intents in the order they were started; a start of another
     * class fails the assertion rather than opening the wrong screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** A chapter as the chapter list opens it (as the student above). */
    private IStudySubjectChaptersActivity chapter(String id, String name) throws Exception {
        MyFunctions.setSharedPrefs(app(), "smart_chapter_id", id);
        final IStudySubjectChaptersActivity c = start(IStudySubjectChaptersActivity.class, new Intent().putExtra("chapter_id", id).putExtra("chapter_name", name));
        waitFor(() -> rows(c, R.id.recycle_istudy_subject_chapter) > 0);
        return c;
    }

    /**
     * Counts laid-out children rather than adapter items, and reports 0 while no adapter is set,
     * so a wait for a count stays false until the reply has been bound.
     */
    private static int rows(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        return rv.getAdapter() == null ? 0 : rv.getChildCount();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Index i is among laid-out children, so it only reaches rows that are on screen.
     */
    private static View row(Activity a, int list, int i) {
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    private static Callable<Boolean> shows(final Activity a, final int id, final String text) {
        // The null check runs first so the wait keeps polling, instead of throwing, while the view
        // is not yet inflated.
        return () -> a.findViewById(id) != null && text.equals(text(a.getWindow().getDecorView(), id));
    }

    private static Callable<Boolean> toast(final String text) {
        // Compares with the latest toast only, so an earlier toast with the same text does not
        // satisfy a later wait once another toast has been shown.
        return () -> text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Taps the scan button and hands this code back from the scanner, as the user types it. */
    private static void scan(Activity host, int button, String code) {
        // The order of steps matters: each getNextStartedActivity below pops one start, first the
        // permission helper the click opens, then, after that helper runs, the scanner.
        host.findViewById(button).performClick();
        // Idling runs the work the click posted, which is what records the first start.
        shadowOf(Looper.getMainLooper()).idle();
        // Building the permission helper lets it finish its request, after which the host starts
        // the scanner.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanner = shadowOf(host).getNextStartedActivity();
        QRCodeActivity qr = start(QRCodeActivity.class, scanner);
        ((EditText) qr.findViewById(R.id.qr_code_input)).setText(code);
        // Pressing done sets the QR screen's result; receiveResult then delivers that code and
        // intent to the host's onActivityResult as a real return would.
        qr.findViewById(R.id.qr_code_done).performClick();
        shadowOf(host).receiveResult(scanner, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
    }

    /** A tap on a view whose click ButterKnife debounces until the main looper runs again. */
    private static void tap(Activity a, int id) {
        // Looks the view up by id and delegates to tap(View).
        tap(a.findViewById(id));
    }

    private static void tap(View v) {
        // The idle after the click lets the debounced handler run and any work it posts finish
        // before the test asserts.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tile of the chapter screen with this title. */
    private static View tile(Activity c, String title) {
        // Matches only laid-out tiles; with six tiles in the first test all are expected on
        // screen.
        RecyclerView rv = c.findViewById(R.id.recycle_istudy_subject_chapter);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (title.equals(text(rv.getChildAt(i), R.id.txt_title))) {
                // Returns the card inside the row, since the clickable card rather than the row
                // opens the tile.
                return rv.getChildAt(i).findViewById(R.id.card_item);
            }
        }
        // A missing title fails the test with the title in the message instead of a null pointer
        // later.
        throw new AssertionError("no tile " + title);
    }

    @Test
    public void basicPackOpensTheSubjectsTheirChaptersAndAChaptersTiles() throws Exception {
        // Student 103 with smart-class id 9003, the same student as most tests below.
        student("507", "103", "9003");
        NewDashboard d = Robolectric.buildActivity(NewDashboard.class).setup().get();
        d.findViewById(R.id.tab_smart_class).performClick();
        waitFor(SchoolTest::answered);   // the validity check runs on create and again on resume
        // Before scanning, the brochure button reads "Scan Qr Code"; after BASIC_PACK is accepted
        // it reads "Enter", which is what the next wait checks.
        waitFor(shows(d, R.id.ScanQrBroucherTv, "Scan Qr Code"));
        scan(d, R.id.ScanQrBroucherLL, BASIC_PACK);
        waitFor(shows(d, R.id.ScanQrBroucherTv, "Enter"));
        // Only now does the same button open the subject list instead of the scanner.
        d.findViewById(R.id.ScanQrBroucherLL).performClick();
        final IStudyActivity study = next(d, IStudyActivity.class);
        // Three subject rows; row 1 is the one whose toolbar reads Mathematics on the next screen.
        waitFor(() -> rows(study, R.id.recycle_istudy_main) == 3);
        row(study, R.id.recycle_istudy_main, 1).performClick();

        IStudyIndividualSubjectListActivity subject = next(study, IStudyIndividualSubjectListActivity.class);
        assertEquals("Mathematics", text(subject.getWindow().getDecorView(), R.id.txt_toolbar));
        // Mathematics has two chapters; row 0 opens chapter 811 and row 1 is checked by title
        // only.
        waitFor(() -> rows(subject, R.id.recycle_istudy_subject) == 2);
        assertEquals("Linear Equations in One Variable", text(row(subject, R.id.recycle_istudy_subject, 1), R.id.istudy_chapter_tv));
        row(subject, R.id.recycle_istudy_subject, 0).performClick();
        // Checked before the next screen starts, showing the row click itself writes
        // smart_chapter_id.
        assertEquals("811", MyFunctions.getSharedPrefs(app(), "smart_chapter_id", ""));

        final IStudySubjectChaptersActivity c = next(subject, IStudySubjectChaptersActivity.class);
        assertEquals("Rational Numbers", text(c.getWindow().getDecorView(), R.id.headerTV));
        // The chapter screen holds six tiles, from Revision Notes at index 0 to Chapter Test at
        // index 5.
        waitFor(() -> rows(c, R.id.recycle_istudy_subject_chapter) == 6);
        assertEquals("Revision Notes", text(row(c, R.id.recycle_istudy_subject_chapter, 0), R.id.txt_title));
        assertEquals("Chapter Test", text(row(c, R.id.recycle_istudy_subject_chapter, 5), R.id.txt_title));
        // The scan's log is written by a separate call, so the test waits for exactly one logged
        // row before reading its plan.
        waitFor(() -> server.list("smart_class_qr_logs").size() == 1);
        assertEquals("Basic", server.list("smart_class_qr_logs").get(0).getAsJsonObject().get("plan").getAsString());
    }

    @Test
    public void premiumTilesStopAtTheGateWhichRefusesEveryCode() throws Exception {
        student("507", "103", "9003");
        // Chapter 801 is opened directly through chapter(), skipping the dashboard and subject
        // list.
        IStudySubjectChaptersActivity c = chapter("801", "The Best Christmas Present in the World");
        tile(c, "Presentations").performClick();
        Intent gateIntent = shadowOf(c).getNextStartedActivity();
        // The Presentations tile hands the gate position "2" as a string extra.
        assertEquals("2", gateIntent.getStringExtra("position"));
        ManagementPremiumQrActivity gate = start(ManagementPremiumQrActivity.class, gateIntent);
        // The gate shows this toast on opening and, as the next wait checks, offers the scan
        // button.
        waitFor(toast("Scan the QR code to unlock Smart Class"));
        waitFor(shows(gate, R.id.ScanQrBroucherTv, "Scan Qr Code"));
        // Any code is refused here; this one is only an example input.
        scan(gate, R.id.ScanQrBroucherLL, "DPS-SMART-7F3K9Q");
        waitFor(toast("Invalid QR Code"));
        // After the refusal nothing was started, so no premium screen was reached.
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    @Test
    public void revisionNotesShowEveryNoteAndReadItAloud() throws Exception {
        student("507", "103", "9003");
        IStudySubjectChaptersActivity c = chapter("801", "The Best Christmas Present in the World");
        tile(c, "Revision Notes").performClick();
        // The Revision Notes tile opens the notes in a web view with the tile's title as toolbar
        // text.
        IStudyWebviewActivity notes = next(c, IStudyWebviewActivity.class);
        assertEquals("Revision Notes", text(notes.getWindow().getDecorView(), R.id.txt_tool));
        // Reads the HTML last passed to loadDataWithBaseURL, which must hold both notes of chapter
        // 801.
        String page = shadowOf((WebView) notes.findViewById(R.id.myWebView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("The story") && page.contains("The letter"));
        // Tapped through tap() because the speaker click only takes effect after the looper runs
        // again; the play panel then becomes visible.
        tap(notes, R.id.img_speaker);
        assertEquals(View.VISIBLE, notes.findViewById(R.id.lay_play).getVisibility());
        // Play speaks the first sentence and turns the button label to "Pause".
        notes.findViewById(R.id.img_play).performClick();
        // The shadow keeps the last TextToSpeech created, so this reads the reader built by the
        // play click.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("Jim finds an old desk", shadowOf(tts).getLastSpokenText());
        assertEquals("Pause", text(notes.getWindow().getDecorView(), R.id.txt_play));
        // a second's tick while the new reader has not been heard yet leaves the sentence on
        final long tick = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > tick);
        // Fetched again rather than reusing tts, so a reader created during the tick would be the
        // one checked.
        assertEquals("Jim finds an old desk", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals("Pause", text(notes.getWindow().getDecorView(), R.id.txt_play));
    }

    @Test
    public void tipCardsSwipeOnAndBack() throws Exception {
        student("507", "103", "9003");
        // Prefs written here stand in for what the chapter list and gate would have set: chapter
        // 811 and its name for the toolbar.
        MyFunctions.setSharedPrefs(app(), "smart_chapter_id", "811");
        MyFunctions.setSharedPrefs(app(), "chapter_name", "Rational Numbers");
        // Started directly with the gate's position extra 4, since the gate refuses every code.
        final SwipeCardTipsActivity tips = start(SwipeCardTipsActivity.class, new Intent().putExtra("position", 4));
        final RecyclerView cards = tips.findViewById(R.id.swipe_card_view);
        // Chapter 811 has two tips, counted through the adapter because a card stack lays out
        // cards differently from a plain list.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        assertEquals("Rational Numbers", text(tips.getWindow().getDecorView(), R.id.txt_tool));
        // Next moves the stack's top from card 0 to card 1; previous then brings it back to 0.
        tap(tips, R.id.lay_next);
        assertEquals(1, ((CardStackLayoutManager) cards.getLayoutManager()).getTopPosition());
        tap(tips, R.id.lay_prev);
        assertEquals(0, ((CardStackLayoutManager) cards.getLayoutManager()).getTopPosition());
    }

    @Test
    public void schoolAndYoutubeTutorialsListAndPlay() throws Exception {
        student("507", "103", "9003");
        IStudySubjectChaptersActivity c = chapter("801", "The Best Christmas Present in the World");
        // Both tutorial tiles open the same activity class; the tile decides the list and the
        // toolbar title.
        tile(c, "School Tutorials").performClick();
        final IStudyYoutbeActivity school = next(c, IStudyYoutbeActivity.class);
        waitFor(() -> rows(school, R.id.recyclerView) == 2);
        assertEquals("School Tutorials", text(school.getWindow().getDecorView(), R.id.tv_toolbar_title));
        // Row 1 of the school list is the second of its two videos.
        assertEquals("Characters of the story", text(row(school, R.id.recyclerView, 1), R.id.videoTitle_TV));

        tile(c, "Youtube Tutorials").performClick();
        final IStudyYoutbeActivity youtube = next(c, IStudyYoutbeActivity.class);
        waitFor(() -> rows(youtube, R.id.recyclerView) == 2);
        // The card inside the row, not the row, handles the click.
        row(youtube, R.id.recyclerView, 0).findViewById(R.id.videoadapter_CV).performClick();
        // The player start is recorded on the application, not on the list activity, so it is
        // popped from the application shadow.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoView.class.getName(), play.getComponent().getClassName());
        // The video id comes from the clicked row; "SmartEng801" is the first video of chapter
        // 801's list.
        assertEquals("SmartEng801", play.getStringExtra("video_id"));
    }

    @Test
    public void presentationShowsItsSlidesOrTheServersRefusal() throws Exception {
        student("507", "103", "9003");
        MyFunctions.setSharedPrefs(app(), "smart_chapter_id", "801");
        // Started with an empty intent; the chapter comes only from the smart_chapter_id pref.
        final PresentationNewActivity slides = start(PresentationNewActivity.class, new Intent());
        waitFor(() -> ((ViewPager) slides.findViewById(R.id.viewPager)).getAdapter() != null);
        // Chapter 801's first presentation has three slides, one pager page each.
        assertEquals(3, ((ViewPager) slides.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Reads the chapter as SchoolTest's server stores it, to check each slide URL the pager
        // shows.
        JsonObject chapter = SchoolServer.find(server.list("smart_class_chapters"), "chapter_id", "801");
        for (JsonElement slide : chapter.getAsJsonArray("presentation").get(0).getAsJsonObject().getAsJsonArray("image_url")) {
            // status() comes from SchoolTest; each slide address must answer 200.
            assertEquals(200, status(slide.getAsString()));
        }

        // The same screen for chapter 812, which has no presentation, shows a toast instead of
        // slides.
        MyFunctions.setSharedPrefs(app(), "smart_chapter_id", "812");
        start(PresentationNewActivity.class, new Intent());
        waitFor(toast("No presentation for this chapter"));
    }

    /** The options list of this quiz page. */
    private static RecyclerView options(FragmentActivity quiz, int page) {
        // Fragments are matched by their "page" argument, not by their position in the fragment
        // manager's list.
        for (Fragment f : quiz.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("page") == page) {
                // Returns the options list inside that page's view; its rows are the answer
                // choices.
                return f.getView().findViewById(R.id.recycle_options);
            }
        }
        // A page that is not yet attached fails the test here.
        throw new AssertionError("no page " + page);
    }

    @Test
    public void takingATestStoresItsScoreAndShowsTheResult() throws Exception {
        student("507", "103", "9003");
        MyFunctions.setSharedPrefs(app(), "smart_chapter_id", "801");
        MyFunctions.setSharedPrefs(app(), "chapter_name", "The Best Christmas Present in the World");
        TestStartActivity tests = start(TestStartActivity.class, new Intent());
        // Student 103 has played none of the two allowed bouts before this test.
        waitFor(shows(tests, R.id.bouts_tv, "Bouts Played : 0 / 2"));
        tests.findViewById(R.id.card_start).performClick();
        // The start card opens a confirmation dialog; its start button launches the quiz.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_start).performClick();
        Intent quizIntent = shadowOf(tests).getNextStartedActivity();
        // Chapter 801's test is 8011 with 300 seconds allowed, both passed as string extras.
        assertEquals("8011", quizIntent.getStringExtra("test_id"));
        assertEquals("300", quizIntent.getStringExtra("time_allowed"));

        final QuizActivity quiz = start(QuizActivity.class, quizIntent);
        // Waits for the first question's marks to show before answering.
        waitFor(shows(quiz, R.id.txt_marks, "marks : 4"));
        // Option 0 of question 1 is the right answer and option 0 of question 2 a wrong one, so
        // one of two is correct.
        tap(options(quiz, 0).getChildAt(0));   // right
        tap(quiz, R.id.card_next);
        // The next tap moves the pager to page 1, whose options are bound later, hence the second
        // wait.
        waitFor(() -> ((ViewPager) quiz.findViewById(R.id.viewpager_quiz)).getCurrentItem() == 1);
        waitFor(() -> options(quiz, 1).getChildCount() > 0);
        tap(options(quiz, 1).getChildAt(0));   // wrong
        tap(quiz, R.id.txt_end);
        // One attempt is already stored before the test, so the new attempt is the second row,
        // index 1, with 1 correct of 2 attempted.
        waitFor(() -> server.list("smart_class_test_attempts").size() == 2);
        JsonObject attempt = server.list("smart_class_test_attempts").get(1).getAsJsonObject();
        assertEquals(1, attempt.get("correct").getAsInt());
        assertEquals(2, attempt.get("attempted").getAsInt());

        // Peeking leaves the start recorded, so next() can still pop and check it.
        waitFor(() -> shadowOf(quiz).peekNextStartedActivity() != null);
        final SmartScoreActivity result = next(quiz, SmartScoreActivity.class);
        // The tabs' custom views are added after creation, so the wait checks the third tab and
        // its view before reading counts.
        waitFor(() -> ((TabLayout) result.findViewById(R.id.tabs)).getTabAt(2) != null
                && ((TabLayout) result.findViewById(R.id.tabs)).getTabAt(2).getCustomView() != null);
        TabLayout tabs = result.findViewById(R.id.tabs);
        // The three tabs count 1, 1 and 2 for the attempt just stored.
        assertEquals("1", text(tabs.getTabAt(0).getCustomView(), R.id.txt_count));
        assertEquals("1", text(tabs.getTabAt(1).getCustomView(), R.id.txt_count));
        assertEquals("2", text(tabs.getTabAt(2).getCustomView(), R.id.txt_count));

        // A fresh start screen reads the new figures: bouts rise to 1 of 2.
        TestStartActivity again = start(TestStartActivity.class, new Intent());
        waitFor(shows(again, R.id.bouts_tv, "Bouts Played : 1 / 2"));
        waitFor(shows(again, R.id.tot_points_tv, "Total Coins Earned : 15"));
        assertEquals("25 %", text(again.getWindow().getDecorView(), R.id.accuracy_tv));
    }

    @Test
    public void theFirstQuestionsAttachmentsOpenFromItsAttachmentButton() throws Exception {
        student("507", "103", "9003");
        // Started directly with test 8012 and 240 seconds, the extras the start screen would pass.
        QuizActivity quiz = start(QuizActivity.class, new Intent().putExtra("test_id", "8012").putExtra("time_allowed", "240"));
        waitFor(shows(quiz, R.id.txt_marks, "marks : 3"));
        // The attachment button shows because question 1 of this test has attachments; the dialog
        // it opens pages through two pictures.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.txt_attachment).getVisibility());
        tap(quiz, R.id.txt_attachment);
        ViewPager pictures = ShadowDialog.getLatestDialog().findViewById(R.id.viewpager_attachment);
        assertEquals(2, pictures.getAdapter().getCount());
    }

    @Test
    public void aTakenTestShowsItsFiguresAndCannotBeSubmittedAgain() throws Exception {
        // Student 101, smart-class id 9001, has already taken test 8011 of chapter 801.
        student("505", "101", "9001");
        MyFunctions.setSharedPrefs(app(), "smart_chapter_id", "801");
        TestStartActivity tests = start(TestStartActivity.class, new Intent());
        waitFor(shows(tests, R.id.accuracy_tv, "100 %"));
        assertEquals("4 questions", text(tests.getWindow().getDecorView(), R.id.quesAttended_tv));
        assertEquals("35 Seconds", text(tests.getWindow().getDecorView(), R.id.avgTime_tv));
        // Figures come from the stored attempt; the wait above covers the first call and the one
        // below covers the separate score call.
        assertEquals("2 Minutes : 20 Second", text(tests.getWindow().getDecorView(), R.id.timeSpent_tv));
        waitFor(shows(tests, R.id.gold_count_tv, "1"));   // the score details come by their own call
        tests.findViewById(R.id.see_details_tv).performClick();
        // See details starts a screen for the same test id 8011.
        assertEquals("8011", shadowOf(tests).getNextStartedActivity().getStringExtra("test_id"));

        QuizActivity quiz = start(QuizActivity.class, new Intent().putExtra("test_id", "8011").putExtra("time_allowed", "300"));
        waitFor(shows(quiz, R.id.txt_marks, "marks : 4"));
        // Ending without answering still submits, and the reply refuses a second submission.
        tap(quiz, R.id.txt_end);
        waitFor(toast("This test has already been submitted"));
    }

    @Test
    public void smartClassTabShowsTheProfileCard() throws Exception {
        // The name pref is written so the profile card has a name to show.
        student("505", "101", "9001");
        MyFunctions.setSharedPrefs(app(), "name", "Simran Kaur Dhillon");
        NewDashboard d = Robolectric.buildActivity(NewDashboard.class).setup().get();
        d.findViewById(R.id.tab_smart_class).performClick();
        // Waits for the card's first figure, 113, then checks the medal and champion counts and
        // the name the same call filled.
        waitFor(shows(d, R.id.head_inboxNo_TV, "113"));
        assertEquals("3", text(d.getWindow().getDecorView(), R.id.medal_tv));
        assertEquals("1", text(d.getWindow().getDecorView(), R.id.champions_tv));
        assertEquals("Simran Kaur Dhillon", text(d.getWindow().getDecorView(), R.id.stu_name));
        // The leaderboard block opens the ranking screen.
        d.findViewById(R.id.lay_leaderboard).performClick();
        assertEquals(RankingActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }
}
