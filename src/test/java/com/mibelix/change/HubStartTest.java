/*
 * Launches SplashActivity three times in one test, so the consent saved by the second launch is
 * what the third reads. The first launch declines the privacy dialog and finishes. The second
 * accepts it, then agrees on the privacy screen, which starts home. The third shows no new dialog
 * and goes to home after a delay.
 */
package com.mibelix.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.mibelix.change.dialog.PrivacyDialog;
import com.mibelix.change.views.home.HomeActivity;
import com.mibelix.change.views.login.PrivacyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** First launch: privacy dialog, privacy screen, home; decline closes; a later launch goes straight on. */
public class HubStartTest extends AppTest {

    @Test
    public void consentLeadsToHomeOnceAndIsRemembered() throws Exception {
        SplashActivity declined = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // Declining finishes the splash and starts nothing else.
        dialog.findViewById(R.id.bt_no_green).performClick();
        assertTrue(declined.isFinishing());

        SplashActivity splash = start(SplashActivity.class);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bt_green).performClick();
        assertFalse(dialog.isShowing());
        // Lets the splash's delayed start of the privacy screen run.
        idle(1000);
        Activity privacy = follow(splash);
        assertTrue(privacy instanceof PrivacyActivity);
        assertTrue(splash.isFinishing());
        privacy.findViewById(R.id.bt_green).performClick();
        // Agreeing on the privacy screen starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());

        SplashActivity later = start(SplashActivity.class);
        // Still the second launch's dialog, so this launch showed none.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        idle(1000);
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
