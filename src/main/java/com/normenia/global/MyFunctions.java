package com.normenia.global;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.Toast;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import android.os.Looper;
import android.os.Handler;
import java.util.regex.Pattern;
import java.util.regex.Matcher;
import java.util.Locale;
import java.text.SimpleDateFormat;
import java.text.ParseException;
import org.json.JSONObject;
import org.json.JSONException;
import com.android.volley.Cache;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.AppBarLayout;
import android.view.Window;

import com.garladex.dasmesh.R;
import com.normenia.api.ApiInterface;
import com.normenia.api.SmartClassApiInterface;
import com.normenia.common.AccountListModalClass;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.main.FirstActivity;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers shared by every screen: the app's preferences, the server APIs, messages, colours and
 * formats.
 */
public class MyFunctions {

    /**
     * The one preferences file of the app.
     */
    public static final String PREFS_NAME = "school_prefs";

    private static Retrofit retrofit;

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getSharedPrefs(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static int getSharedPrefs(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static void setSharedPrefs(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Answers are handed to the callbacks on the main thread, as Retrofit does on a phone.
     */
    private static Retrofit getRetrofit(Context context) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        private final Handler main = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            main.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }

    public static ApiInterface getApi(Context context) {
        return getRetrofit(context).create(ApiInterface.class);
    }

    public static SmartClassApiInterface getSmartClassApi(Context context) {
        return getRetrofit(context).create(SmartClassApiInterface.class);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows an alert message over the activity.
     */
    public static void croutonAlert(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void sop(String message) {
        Log.d("MyFunctions", String.valueOf(message));
    }

    /** A number with at most two decimals, as "12.5" or "3.33". */
    public static String DecimalFormat(Double value) {
        return new java.text.DecimalFormat("0.##").format(value);
    }

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Stores the account a login picked as the logged-in one: the prefs the screens read.
     */
    public static void saveLogin(Context context, AccountListModalClass account, String academicId, String academicYear) {
        setSharedPrefs(context, "isLogin", 1);
        setSharedPrefs(context, "loginType", account.getUserTypeId());
        setSharedPrefs(context, "login_id", account.getLoginId());
        setSharedPrefs(context, "current_login", account.getLoginId());
        setSharedPrefs(context, "from_user_id", account.getUserDetailsId());
        setSharedPrefs(context, "from_user_type_id", account.getUserTypeId());
        setSharedPrefs(context, "name", account.getName());
        setSharedPrefs(context, "apiKey", account.getApiKey());
        setSharedPrefs(context, "is_sub_admin", account.getIs_sub_admin());
        setSharedPrefs(context, "smart_class_user_id", account.getSmartClassUserId());
        if (account.getUserTypeId().equals("4")) {
            setSharedPrefs(context, "selected_student_id", account.getUserDetailsId());
            setSharedPrefs(context, "selected_student_name", account.getName());
        }
        setSharedPrefs(context, "AcademicId", academicId);
        setSharedPrefs(context, "academic_year", academicYear);
        setSharedPrefs(context, "actionbar_color", "#1565C0");
        setSharedPrefs(context, "standard", account.getStandard());
        setSharedPrefs(context, "section", account.getSection());
        setSharedPrefs(context, "gender", account.getGender());
        setSharedPrefs(context, "father_name", account.getFather_name());
        setSharedPrefs(context, "imagePath", context.getString(R.string.image_base_url) + account.getImagePath());
    }

    /**
     * Forgets the logged-in account (the tutorial choice stays) and returns to the login screen.
     */
    public static void logOutActions(Activity activity) {
        int isTutorialHide = getSharedPrefs(activity, "isTutorialHide", 0);
        getPrefs(activity).edit().clear().putInt("isTutorialHide", isTutorialHide).apply();
        Intent intent = new Intent(activity, FirstActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Shows the fragment in the dashboard's container, replacing the one there, with no back stack.
     */
    public static void addWithoutBackstackFragment(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_second, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * The colour of the bars: the stored actionbar_color, or the theme's primary colour.
     */
    public static int getBarColor(Context context) {
        String color = getSharedPrefs(context, "actionbar_color", "");
        return color.equals("") ? context.getResources().getColor(R.color.colorPrimary) : Color.parseColor(color);
    }

    public static void changeActionBarColor(Activity activity) {
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(getBarColor(activity)));
        }
    }

    /**
     * Shows the overflow button even on devices with a menu key.
     */
    public static void getOverflowMenu(Activity activity) {
        try {
            ViewConfiguration config = ViewConfiguration.get(activity);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception e) {
            sop("overflow menu: " + e);
        }
    }

    public static void gotoGooglePlay(Activity activity) {
        String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    // ---- management brief, albums and videos ----

    /**
     * A date as the user reads it ("dd.MM.yyyy") in the form the server takes ("yyyy-MM-dd"); the
     * text unchanged when it is not such a date.
     */
    public static String myFeeDateFormatter(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Colours a collapsing-toolbar screen's status bar, toolbar and app bar with the bar colour.
     */
    public static void statusbarColor(Window window, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, AppBarLayout appbar, Activity activity) {
        int color = getBarColor(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
        collapsingToolbar.setContentScrimColor(color);
        collapsingToolbar.setStatusBarScrimColor(color);
        toolbar.setBackgroundColor(color);
        appbar.setBackgroundColor(color);
    }

    /**
     * The video id of a youtube.com address (its "v" parameter, or the part after /embed/ or
     * /v/); null when there is none.
     */
    public static String getYouTubeVideoId(String url) {
        Matcher m = Pattern.compile("(?:[?&]v=|/embed/|/v/)([A-Za-z0-9_-]{6,})").matcher(url);
        return m.find() ? m.group(1) : null;
    }

    /** The video id of a youtu.be short address; null when there is none. */
    public static String extractYouTubeId(String url) {
        Matcher m = Pattern.compile("youtu\\.be/([A-Za-z0-9_-]{6,})").matcher(url);
        return m.find() ? m.group(1) : null;
    }

    /** The full address of a server call given relative to base_url (or already full). */
    private static String serverUrl(Context context, String url) {
        return url.startsWith("http") ? url : context.getResources().getString(R.string.base_url) + url;
    }

    /** Volley's cached answer of a GET call (address relative to base_url or full); null if none. */
    public static Cache.Entry chechVolleyCacheByUrl(Context context, String url) {
        return AppController.getInstance().getRequestQueue().getCache().get(serverUrl(context, url));
    }

    /** Volley's cached answer of a GET call as JSON; null when nothing usable is cached. */
    public static JSONObject getVolleyCacheEntryByUrl(Context context, String url) {
        Cache.Entry entry = chechVolleyCacheByUrl(context, url);
        if (entry == null) {
            return null;
        }
        try {
            return new JSONObject(new String(entry.data, "UTF-8"));
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    // ---- staff brief and profile, attendance and homework ----
    // ---- settings, password and logout ----

    public static boolean getSharedPrefs(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    /** A date as the user reads it ("dd-MM-yyyy") in the server's form ("yyyy-MM-dd"); unchanged when not such a date. */
    public static String dateReverseFormatter(String date) {
        return reformat(date, "dd-MM-yyyy", "yyyy-MM-dd");
    }

    /** The year of a server date ("2026-04-01" -> "2026"). */
    public static String myYearFormatter(String date) {
        return reformat(date, "yyyy-MM-dd", "yyyy");
    }

    /** A server date ("yyyy-MM-dd") as the user reads it ("12 Apr 1985"). */
    public static String datedobFormatterConvert(String date) {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    private static String reformat(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
    public static void setSharedPrefs(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Asks a Yes/No question; Yes calls alert.PositiveMethod, No alert.NegativeMethod.
     */
    public static void getConfirmDialog(Activity activity, String title, String message, final YesNoAlert alert) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alert.PositiveMethod(dialog, id);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alert.NegativeMethod(dialog, id);
                    }
                })
                .show();
    }

    /**
     * True when the field is empty (spaces only counts as empty); the field then shows
     * "Please enter <label>".
     */
    public static boolean isEditTextEmpty(EditText editText, String label) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError("Please enter " + label);
            editText.requestFocus();
            return true;
        }
        editText.setError(null);
        return false;
    }

    /**
     * Colours a screen's status bar and toolbar with the bar colour.
     */
    public static void statusbarToolbarColor(Window window, Toolbar toolbar, Activity activity) {
        int color = getBarColor(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
        toolbar.setBackgroundColor(color);
    }

    // ---- student profile and smart class ----

    /**
     * Colours only the status bar, with the bar colour.
     */
    public static void statusbarColorOnly(Window window, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getBarColor(activity));
        }
    }

    /**
     * A server date-time ("yyyy-MM-dd HH:mm:ss", or just the date) as the user reads it
     * ("dd MMM yyyy"); the text unchanged when it is neither.
     */
    public static String dateFormatConverter(String date) {
        if (date == null) {
            return "";
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new SimpleDateFormat(pattern, Locale.US).parse(date));
            } catch (ParseException e) {
                // try the next form
            }
        }
        return date;
    }

    // ---- news, notice board, articles and thoughts ----

    /** A server date-time of a news item or notice as the user reads it ("dd MMM yyyy"). */
    public static String dateFormatterConvert(String date) {
        return dateFormatConverter(date);
    }

    /** The day of a notice's server date-time ("2026-12-18 09:30:00" -> "2026-12-18"). */
    public static String myManagementNoticeDateFormatter(String date) {
        return reformat(date, "yyyy-MM-dd", "yyyy-MM-dd");
    }

    /** Hands an attachment's address to the phone's download manager, into Downloads. */
    public void downloadFile(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        toastShort(activity, "Downloading " + uri.getLastPathSegment());
    }

    // ---- student fees ----

    /** An amount in the Indian grouping ("123456.5" -> "1,23,456.50"; whole amounts without paise). */
    public static String IndianNumberFormat(double amount) {
        String plain = String.format(Locale.US, amount == Math.rint(amount) ? "%.0f" : "%.2f", Math.abs(amount));
        // The last three digits form one group, the digits before them groups of two.
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        String grouped = whole.length() <= 3 ? whole : whole.substring(whole.length() - 3);
        for (int end = whole.length() - 3; end > 0; end -= 2) {
            grouped = whole.substring(Math.max(0, end - 2), end) + "," + grouped;
        }
        return (amount < 0 ? "-" : "") + grouped + (dot < 0 ? "" : plain.substring(dot));
    }

    /** An amount sent as text in the Indian grouping; the text unchanged when it is not a number. */
    public static String IndianNumberFormat(String amount) {
        try {
            return IndianNumberFormat(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }

    /** A count sent as text, such as a medal count; 0 when it is missing or not a whole number. */
    public static int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The whole content behind a picked file's address (a gallery picture, a document). */
    public static byte[] readUri(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    // ---- student homework, assessments, holidays, progress report and leave ----

    /** A server date ("yyyy-MM-dd") as the holiday list shows it ("15 Aug 2026"). */
    public static String myDateFormatter(String date) {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /** The weekday of a server date ("2026-08-15" -> "Saturday"). */
    public static String dateToDayOfWeek(String date) {
        return reformat(date, "yyyy-MM-dd", "EEEE");
    }

    /** A class test's server date ("yyyy-MM-dd") as its card shows it ("05 Mar 2026"). */
    public static String myTestDateFormatter(String date) {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /** True when the time of day ("HH:mm") has already passed today. */
    public static boolean isGivenTimeBeforeCurrentTime(String time) {
        String[] hm = time.split(":");
        java.util.Calendar given = java.util.Calendar.getInstance();
        given.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        given.set(java.util.Calendar.MINUTE, Integer.parseInt(hm[1]));
        given.set(java.util.Calendar.SECOND, 0);
        return given.before(java.util.Calendar.getInstance());
    }

    // ---- staff class-test marks ----

    /** When a class test's marks were entered ("yyyy-MM-dd HH:mm:ss" -> "05 Mar 2026, 04:30 PM"; a bare date as myTestDateFormatter). */
    public static String myTestTimeDateFormatter(String dateTime) {
        return dateTime != null && dateTime.length() > 10 ? reformat(dateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm a") : myTestDateFormatter(dateTime);
    }

    // ---- staff class tests ----

    /** A date picked on screen ("dd-MM-yyyy") as the server takes it ("yyyy-MM-dd"). */
    public static String myPHPDateFormatter(String date) {
        return reformat(date, "dd-MM-yyyy", "yyyy-MM-dd");
    }

    /** A server date ("yyyy-MM-dd") as it is picked on screen ("dd-MM-yyyy"). */
    public static String myPHPDateReverseFormatter(String date) {
        return reformat(date, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    // ---- timetable ----

    /** A period's time from the server ("HH:mm:ss" or "HH:mm") as the timetable shows it ("09:40 AM"). */
    public static String myTimeFormatter(String time) {
        return reformat(time.length() > 5 ? time.substring(0, 5) : time, "HH:mm", "hh:mm a");
    }

    // ---- management fee collection ----

    /**
     * A date handed to the day's collection by another screen ("dd-MM-yyyy", or "dd.MM.yyyy") in
     * the form the server takes ("yyyy-MM-dd"); the text unchanged when it is neither.
     */
    public static String myFeeDateFormatters(String date) {
        return myFeeDateFormatter(date.replace('-', '.'));
    }

    // ---- staff reports, split-up marks, class-test graph and the older fragments ----

    /** A server date ("yyyy-MM-dd") as the user reads it ("dd MMM yyyy"). */
    public static String dateFormatter(String date) {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /** When an inbox message was sent ("yyyy-MM-dd HH:mm:ss" -> "18 Dec 2026, 10:15 AM"). */
    public static String dateFormatterConvertInbox(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm a");
    }

    /** Shows the screen's progress bar (the view with id loading), where it has one. */
    public static void OnProgressBar(Activity activity) {
        View bar = activity == null ? null : activity.findViewById(R.id.loading);
        if (bar != null) {
            bar.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the screen's progress bar again. */
    public static void OffProgressBar(Activity activity) {
        View bar = activity == null ? null : activity.findViewById(R.id.loading);
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    /**
     * Whether the text is a number ("12", "7.5"); an absent mark such as "AB" is not.
     */
    public static boolean isNumeric(String text) {
        return text != null && text.trim().matches("-?[0-9]+(\\.[0-9]+)?");
    }

    /**
     * Shows the title on the action bar of the activity that holds the fragment, or as its window
     * title when it has none.
     */
    public static void setActionBarTitleSecondActivity(Activity activity, String title) {
        ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (bar != null) {
            bar.setTitle(title);
        } else {
            activity.setTitle(title);
        }
    }

    /**
     * A 24-hour time as the 12-hour clock shows it: 14, 30 gives "2:30 PM".
     */
    public static String convert24Hrsto12Hrs(int hour, int minute) {
        return String.format(Locale.ENGLISH, "%d:%02d %s", hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "AM" : "PM");
    }
}
