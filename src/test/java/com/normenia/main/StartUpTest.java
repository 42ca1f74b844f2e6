/*
 * Drives the app's start-up routing under Robolectric. A launch goes to the tutorial until the
 * "don't display again" choice stores isTutorialHide as 1, and after that it goes to
 * FirstActivity, which opens on the login fragment. Each test finds the route through startApp,
 * which reads the screen the splash starts rather than anything the splash shows.
 */
package com.normenia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.garladex.dasmesh.R;
import com.normenia.SchoolTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartUpTest extends SchoolTest {

    /** Launches the splash as the phone does and returns the screen it routes to. */
    private static Intent startApp() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        final Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // The splash starts its next screen later, not during setup, so the test polls with peek;
        // peek leaves the intent in place for the get below to consume.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheTutorial() throws Exception {
        // Nothing has been stored yet, so the first launch goes to the tutorial.
        assertEquals(Tutorial.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void dontDisplayAgainSkipsTheTutorialNextTime() throws Exception {
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class).setup().get();
        tutorial.findViewById(R.id.btNext).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The condition is already true, so this call is there for what waitFor does around its
        // check, not for the check itself.
        waitFor(() -> true);

        // The negative button stores the flag and also starts FirstActivity; the third assert
        // shows that a fresh launch now skips the tutorial.
        assertEquals(1, MyFunctions.getSharedPrefs(tutorial, "isTutorialHide", 0));
        assertEquals(FirstActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FirstActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void withNobodyLoggedInTheStartShowsTheLoginScreen() throws Exception {
        // Setting the flag directly skips the tutorial step, so this launch goes straight to
        // FirstActivity, and the intent it started is reused to build that screen.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "isTutorialHide", 1);
        Intent next = startApp();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());

        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, next).setup().get();
        assertTrue(first.getSupportFragmentManager().findFragmentById(R.id.container_first) instanceof LoginFragement);
    }
}
