package com.normenia.global;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers that go with MyFunctions, on the same preferences file.
 */
public class HelperMethods {

    public static void setSharedPrefs(Context context, String key, int value) {
        MyFunctions.setSharedPrefs(context, key, value);
    }

    // ---- news, notice board, articles and thoughts ----

    /** A server date-time ("yyyy-MM-dd HH:mm:ss") as "18 Dec 2026, 09:30 AM"; throws on another form. */
    public static String myDateTimeFormatter(String date) throws ParseException {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
    }

    /**
     * Keeps the title in the toolbar, and gives the toolbar the bar colour once the app bar has
     * collapsed over the header (transparent over the open header).
     */
    public static void setAppBar_AddOnOffsetChangedListener(final Activity activity, AppBarLayout appbar, final TextView titleView, final Toolbar toolbar, final String title) {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean collapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
                titleView.setText(title);
                toolbar.setBackgroundColor(collapsed ? MyFunctions.getBarColor(activity) : Color.TRANSPARENT);
            }
        });
    }

    // ---- project works and competitions ----

    /** A server date ("yyyy-MM-dd") as a project card shows it ("18 Dec 2026"). */
    public static String newsDateFormatter(String date) {
        return MyFunctions.myDateFormatter(date);
    }

    /** A competition's server date ("yyyy-MM-dd") as its card shows it ("18 Dec 2026"). */
    public static String myDateFormatter(String date) {
        return MyFunctions.myDateFormatter(date);
    }
}
