/*
 * Robolectric tests that walk from a dashboard tile to a list screen and then to a tapped item's
 * detail pager, checking the texts shown along the way against the data the test server holds.
 * openFromTile logs in, builds the dashboard, finds the tile by its label in the home grid's
 * adapter, clicks it, and starts the screen from the intent that click recorded. listOf waits for
 * the list to hold an exact number of rows. openRow turns a row tap into the next screen, and
 * currentPage reads the view of whichever page the detail pager is showing. The last test empties
 * the server's news first, so the same path ends on the error layout instead of a list.
 */
package com.normenia.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garladex.dasmesh.R;
import com.google.gson.JsonArray;
import com.normenia.SchoolTest;
import com.normenia.common.NewDashboard;
import com.normenia.events.News;
import com.normenia.events.NewsDetailsActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ImageViewerActivity;
import com.normenia.student.students_new.KnowledgeBankActivity;
import com.normenia.student.students_new.ThoughtsOfTheDayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * News, notice board, articles and today's thoughts, each opened from its dashboard tile: the list
 * the server has for the user, and a tapped item's page.
 */
public class NewsScreensTest extends SchoolTest {

    /** Logs in, taps the home tab's tile with this label and starts the screen it asks for. */
    private <T extends Activity> T openFromTile(String loginType, String loginId, String userId, String label, Class<T> screen) throws Exception {
        // Login comes first so the dashboard is built for this user; the three strings are passed
        // in loginAs's own order.
        loginAs(loginType, loginId, userId);
        NewDashboard dashboard = Robolectric.buildActivity(NewDashboard.class).setup().get();
        waitFor(() -> true);
        // The home tab's fragment sits in container_second, and its root view is cast straight to
        // GridView, so that fragment's root must be the grid.
        Fragment home = dashboard.getSupportFragmentManager().findFragmentById(R.id.container_second);
        GridView grid = (GridView) home.getView();
        // Linear search over the adapter's items: if "News" is item 2, the loop stops with tile =
        // 2. There is no bound, so a label that is not present runs past the last item and fails
        // inside getItem.
        int tile = 0;
        while (!label.equals(grid.getAdapter().getItem(tile))) {
            tile++;
        }
        // No child view is passed; position and id are both the found index, which is all the item
        // click listener is given.
        grid.performItemClick(null, tile, tile);
        // The shadow records the intent the click started; it is null if the click started
        // nothing, and then the next line throws.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the same intent hands the screen whatever extras the dashboard put on it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView listOf(final Activity a, final int rows) throws Exception {
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // The condition is exact, so a list that lays out more or fewer rows than expected never
        // satisfies it.
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the screen the tapped row asks for. */
    private static Activity openRow(Activity list, View row, Class<? extends Activity> detail) throws Exception {
        row.performClick();
        // Reading the next started activity also uses it up, so each tap should be followed by
        // exactly one read.
        Activity page = Robolectric.buildActivity(detail, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> true);
        return page;
    }

    private static View currentPage(Activity detail) {
        ViewPager pager = (ViewPager) detail.findViewById(R.id.view_pager);
        // The adapter's item is cast to Fragment, so the pager must be fed fragments; asking for
        // the current position returns the page in view, not the first one.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    @Test
    public void newsListsTheFeedAndOpensTheTappedItem() throws Exception {
        News news = openFromTile("4", "505", "101", "News", News.class);
        RecyclerView list = listOf(news, 2);
        // The header count should match the two rows in the list.
        assertEquals("2", text(news, R.id.newsno_TV));
        assertEquals("Students win the district kabaddi cup", text(list.getChildAt(0), R.id.tv_notice_title));
        // The tap goes to the row's news_FL child rather than the row itself, and the pager then
        // opens on that second item.
        Activity detail = openRow(news, list.getChildAt(1).findViewById(R.id.news_FL), NewsDetailsActivity.class);
        assertEquals("News", text(detail, R.id.tv_title));
        assertEquals("New science lab opens", text(currentPage(detail), R.id.tv_title));
    }

    @Test
    public void noticeBoardShowsTheStudentsNoticesAndClearsTheUnreadCount() throws Exception {
        // The unread count is set to 3 before the screen opens; reading it back with -1 as the
        // default tells a reset to 0 apart from a missing key.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "noticeboard", 3);
        NoticeBoardActivity board = openFromTile("4", "505", "101", "Notice Board", NoticeBoardActivity.class);
        assertEquals(0, MyFunctions.getSharedPrefs(board, "noticeboard", -1));
        // the public notices and VIII-A's, not the staff's: two of them dated today, newest first
        RecyclerView list = listOf(board, 3);
        assertEquals("2", text(board, R.id.nos_TV));
        assertEquals("School closed on Friday", text(list.getChildAt(2), R.id.tv_notice_title));
        // Only the last row is checked for the iv_burn marker.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_burn).getVisibility());
        Activity detail = openRow(board, list.getChildAt(1).findViewById(R.id.card), NoticeBoardDetailsActivity.class);
        assertEquals("Notice Board", text(detail, R.id.tv_title));
        assertEquals("Annual Sports Day on Saturday", text(currentPage(detail), R.id.tv_title));
        // recreated (a rotation), the pager shows the same notice
        Activity again = Robolectric.buildActivity(NoticeBoardDetailsActivity.class, detail.getIntent()).setup().recreate().get();
        assertEquals("Annual Sports Day on Saturday", text(currentPage(again), R.id.tv_title));
    }

    @Test
    public void todaysThoughtsOpenAsQuotesWhosePictureCanBeTapped() throws Exception {
        ThoughtsOfTheDayActivity thoughts = openFromTile("3", "503", "11", "Today's Thoughts", ThoughtsOfTheDayActivity.class);
        RecyclerView list = listOf(thoughts, 2);
        assertEquals("2", text(thoughts, R.id.nos_TV));
        // Today's thoughts reuse the notice board's detail screen, which then titles itself
        // "Today's Quote".
        Activity detail = openRow(thoughts, list.getChildAt(0).findViewById(R.id.card), NoticeBoardDetailsActivity.class);
        assertEquals("Today's Quote", text(detail, R.id.tv_title));
        View page = currentPage(detail);
        assertEquals("Guru Nanak Dev Ji", text(page, R.id.tv_title));
        page.findViewById(R.id.iv_img).performClick();
        // Only the class of the started screen is checked, not its extras.
        assertEquals(ImageViewerActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void articlesOpenOnTheNewsPages() throws Exception {
        KnowledgeBankActivity articles = openFromTile("3", "503", "11", "Articles", KnowledgeBankActivity.class);
        RecyclerView list = listOf(articles, 2);
        assertEquals("2", text(articles, R.id.head_inboxNo_TV));
        assertEquals("How to revise for exams", text(list.getChildAt(0), R.id.tv_title));
        // Articles open on the news detail screen, titled "Articles".
        Activity detail = openRow(articles, list.getChildAt(0).findViewById(R.id.llRoot), NewsDetailsActivity.class);
        assertEquals("Articles", text(detail, R.id.tv_title));
        assertEquals("How to revise for exams", text(currentPage(detail), R.id.tv_title));
    }

    @Test
    public void newsShowsTheServersRefusalWhenThereIsNoNews() throws Exception {
        // The school's news is replaced by an empty array before login, so the screen is fed no
        // items.
        server.school().add("news", new JsonArray());
        final News news = openFromTile("1", "501", "1", "News", News.class);
        waitFor(() -> news.findViewById(R.id.errorDialog_LL).getVisibility() == View.VISIBLE);
        assertEquals("No news has been posted yet.", text(news, R.id.subhead_text_dialog));
    }
}
