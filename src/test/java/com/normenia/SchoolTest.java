package com.normenia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.normenia.global.MyFunctions;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import schoolserver.SchoolServer;

/**
 * Base of the app's tests: the school-server stand-in runs with its sample school fresh for each
 * test, and helpers let the main looper run until the app has had its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SchoolTest {

    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = SchoolServer.start();
        server.reset();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /**
     * True once no Retrofit call of the app is running: their answers are then posted to the main
     * looper, which the next waitFor runs.
     */
    protected static boolean answered() throws Exception {
        Field retrofit = MyFunctions.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Retrofit r = (Retrofit) retrofit.get(null);
        return r == null || ((OkHttpClient) r.callFactory()).dispatcher().runningCallsCount() == 0;
    }

    /** The HTTP status the stand-in answers for this address. */
    protected static int status(String address) throws Exception {
        return ((HttpURLConnection) new URL(address).openConnection()).getResponseCode();
    }

    /**
     * Stores the prefs a login writes for this account of the sample school, and the server's log
     * of this device's login.
     */
    protected void loginAs(String loginType, String loginId, String userDetailsId) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        JsonObject log = new JsonObject();
        log.addProperty("login_id", loginId);
        log.addProperty("unique_device_id", MyFunctions.getUniqueID(c));
        server.list("user_logs").add(log);
        MyFunctions.setSharedPrefs(c, "isTutorialHide", 1);
        MyFunctions.setSharedPrefs(c, "isLogin", 1);
        MyFunctions.setSharedPrefs(c, "loginType", loginType);
        MyFunctions.setSharedPrefs(c, "login_id", loginId);
        MyFunctions.setSharedPrefs(c, "current_login", loginId);
        MyFunctions.setSharedPrefs(c, "from_user_id", userDetailsId);
        MyFunctions.setSharedPrefs(c, "from_user_type_id", loginType);
        MyFunctions.setSharedPrefs(c, "actionbar_color", "#1565C0");
        MyFunctions.setSharedPrefs(c, "imagePath", c.getString(com.garladex.dasmesh.R.string.image_base_url));
    }
}
