package com.mibelix.change;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.common.GlobalConfigure;
import com.base.common.Preferences;
import com.luck.picture.lib.utils.DoubleUtils;
import com.mibelix.change.views.home.HomeViewModel;
import com.mibelix.change.views.login.LoginActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server (stubs/server), which is started
 * once, in-process, on the port of BuildConfig.BASE_URL. The server keeps its state between
 * tests, so each test uses an account of its own (newAccount()).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    private static StubServer server;
    private static final AtomicLong ACCOUNTS = new AtomicLong(13900000000L + System.nanoTime() % 1000000 * 100);
    /** The fully set-up rider seeded by the stand-in server. */
    public static final String RIDER = "13800138000";

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(URI.create(GlobalConfigure.getBaseUrl()).getPort());
            } catch (Exception e) {
                throw new IllegalStateException("start the tests with -Dbase.url=http://127.0.0.1:PORT/", e);
            }
        }
        return server;
    }

    public static String newAccount() {
        return String.valueOf(ACCOUNTS.incrementAndGet());
    }

    /**
     * Statics outlive a test, while each test has a new application: the app's Preferences, the
     * screens still registered on the default EventBus, and the picture picker's last tap (its
     * double-tap guard reads the clock, which restarts with each test).
     */
    @Before
    @After
    public void resetStatics() throws Exception {
        set(Preferences.class, "mSharePreferencesManager", null);
        set(EventBus.class, "defaultInstance", null);
        set(DoubleUtils.class, "lastClickTime", -1000000L);
    }

    /** Requests still running end with their test, so that no answer reaches the next one. */
    @After
    public void endRequests() {
        Schedulers.shutdown();
        Schedulers.start();
    }

    private static void set(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until cond holds (requests answer on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the app's delayed work (handlers, polling) run for the given time. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Logs in through the login screen, as a user does, after the home screen's hotline call. */
    public static void login(String account) {
        server();
        String before = Preferences.getInstance().getToken();
        new HomeViewModel().contacts();
        waitFor(() -> !Preferences.getInstance().getPhone().isEmpty());
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView acc = a.findViewById(R.id.et_input_account);
        acc.setText(account);
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.btn_get_code).performClick();
        // the code has come, and so has its toast, which would otherwise land in the test
        waitFor(() -> server().verifyCode(account) != null && ShadowToast.shownToastCount() > toasts);
        ((TextView) a.findViewById(R.id.et_input_psw)).setText(server().verifyCode(account));
        a.findViewById(R.id.checkBox).performClick();
        a.findViewById(R.id.btn_login).performClick();
        waitFor(() -> !Preferences.getInstance().getToken().isEmpty()
                && !Preferences.getInstance().getToken().equals(before));
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /** Starts the activity that a started next, as the system would. */
    public static Activity follow(Activity a) throws Exception {
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        return start(cls, next);
    }

    /** The visible texts of a view tree, " | " between them. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    public static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static String texts(Dialog d) {
        return texts(d.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Draws the window into target/screens/NAME.png. */
    public static File shot(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
