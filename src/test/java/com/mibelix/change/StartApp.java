package com.mibelix.change;

import android.app.Activity;
import android.app.Dialog;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (mvn test -Dtest=StartApp): the stand-in server and the app under
 * Robolectric. MyApplication is created, the manifest's launcher SplashActivity starts, and each
 * screen it leads to is printed (its visible texts) and drawn to target/screens/. A first launch
 * accepts the privacy dialog and the privacy screen, as a user does. Not part of the test run.
 */
public class StartApp extends AppTest {

    @Test
    public void run() throws Exception {
        System.out.println("server: " + BuildConfig.APPLICATION_ID + " -> 127.0.0.1:" + server().getPort());
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationClient.setLocation(new BDLocation(22.54, 114.06));
        Activity screen = start(SplashActivity.class);
        show(screen);
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            System.out.println("[dialog] " + texts(privacy));
            System.out.println("  -> " + shot(privacy.getWindow().getDecorView(), "splash_privacy_dialog"));
            privacy.findViewById(R.id.bt_green).performClick();
        }
        idle(1500);
        screen = follow(screen);
        show(screen);
        if (screen.findViewById(R.id.bt_green) != null) {
            screen.findViewById(R.id.bt_green).performClick();
            idle(1000);
            screen = follow(screen);
        }
        // the map asks before it locates; a user taps the positive button
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_positive) != null) {
                System.out.println("[dialog] " + texts(d));
                d.findViewById(R.id.tv_positive).performClick();
            }
        }
        for (int i = 0; i < 10; i++) {
            idle(300);
            waitFor(() -> true);
            Thread.sleep(100);
        }
        show(screen);
        com.baidu.mapapi.map.MapView map = screen.findViewById(R.id.map);
        for (com.baidu.mapapi.map.Marker m : map.getMap().getMarkers()) {
            System.out.println("[marker] " + m.getTitle() + " at " + m.getPosition().latitude + "," + m.getPosition().longitude);
        }
    }

    private static void show(Activity a) throws Exception {
        System.out.println("[" + a.getClass().getSimpleName() + "] " + texts(a));
        System.out.println("  -> " + shot(a.getWindow().getDecorView(), a.getClass().getSimpleName()));
    }
}
