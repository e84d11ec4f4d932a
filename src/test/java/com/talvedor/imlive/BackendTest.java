package com.talvedor.imlive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvedor.imlive.base.AppManager;
import com.talvedor.imlive.web.SharedPrefsHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.OkHttpClient;

/**
 * Runs each test against a fresh backend replacement loaded from the seed, the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(new File("stubs/server/seed.json"));
        System.setProperty("imlive.host", server.url());
        // SharedPrefsHelper keeps the first test's application context: drop it for this one's.
        Field instance = SharedPrefsHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopBackend() {
        // Replies still on their way would reach the next test's main looper: let them land here.
        waitFor(() -> calls() == 0);
        server.stop();
    }

    /** Saves the seed's user as the signed-in user, dropping the one the app holds in memory. */
    protected void signIn(int userId) {
        SharedPrefsHelper.getInstance(AppManager.getInstance()).putString("user_info", server.userJson(userId));
        ReflectionHelpers.setField(AppManager.getInstance(), "mUserInfo", null);
    }

    /** Requests the app has sent whose replies are not yet on the main looper. */
    protected static int calls() {
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtils.class, "CLIENT");
        return client.dispatcher().runningCallsCount();
    }

    /** Runs the main looper until the condition holds (replies arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper for a while, for replies that should change nothing. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** How many requests reached the named endpoint. */
    protected int requests(String name) {
        int n = 0;
        for (String path : server.requests()) {
            if (path.equals("/app/" + name)) {
                n++;
            }
        }
        return n;
    }
}
