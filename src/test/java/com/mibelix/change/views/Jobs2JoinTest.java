/*
 * Tests of the joining flow: verifying the real name opens the site screen, a site is joined by a
 * scanned code or a button, then a deposit and a package are each paid through the pay sheet with
 * WeChat, and dialogs lead on to the next screen. payByWeChat marks each new order paid on the
 * server before handing over the WeChat result. The last test checks that WXPayEntryActivity
 * finishes when started with a plain intent.
 */
package com.mibelix.change.views;

import static com.mibelix.change.views.Jobs2Support.alipayInTheSheetStaysUnpaid;
import static com.mibelix.change.views.Jobs2Support.click;
import static com.mibelix.change.views.Jobs2Support.clickInDialog;
import static com.mibelix.change.views.Jobs2Support.order;
import static com.mibelix.change.views.Jobs2Support.toast;
import static com.mibelix.change.views.Jobs2Support.weChatResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lccxfw.changezn.wxapi.WXPayEntryActivity;
import com.mibelix.change.AppTest;
import com.mibelix.change.R;
import com.mibelix.change.views.battery.BatteryActivity;
import com.mibelix.change.views.joinus.JionComboActivity;
import com.mibelix.change.views.joinus.JionDepositActivity;
import com.mibelix.change.views.joinus.JoinSiteActivity;
import com.mibelix.change.views.joinus.VeryNameActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import stubserver.TestPayments;

public class Jobs2JoinTest extends AppTest {

    /**
     * Sending without the ID photo is refused first; after verification, the screen the
     * verification opened is returned.
     */
    private static JoinSiteActivity verified() throws Exception {
        login(newAccount());
        VeryNameActivity v = start(VeryNameActivity.class);
        click(v, R.id.tv_next);
        assertEquals("请先上传身份头像面！", toast());
        Jobs2Support.verifyRealName(v);
        assertEquals("实名认证成功！", toast());
        return (JoinSiteActivity) follow(v);
    }

    /** Pays through the pay sheet with WeChat; the order is paid only when the test says so. */
    private static void payByWeChat(Activity a) {
        // The current order is saved so the wait below sees a new order, not one left by an
        // earlier payment on the same screen.
        Object before = order(a);
        click(a, R.id.checkBox);
        click(a, R.id.tv_pay);
        clickInDialog(R.id.wxpay_panel);
        clickInDialog(R.id.recharge_pay);
        waitFor(() -> order(a) != null && order(a) != before);
        // While the order is unpaid, the screen must stay open.
        idle(2000);
        assertFalse(a.isFinishing());
        assertTrue(TestPayments.markPaid(server(), order(a).getOrderNumber()));
        // Result code 0 is delivered only after the order is marked paid on the server.
        weChatResult(0);
    }

    @Test
    public void joinBySiteCodeScanned() throws Exception {
        JoinSiteActivity j = verified();
        click(j, R.id.iv_join_scan);
        Intent scan = Shadows.shadowOf(j).getNextStartedActivity();
        assertTrue(scan.getComponent().getClassName().endsWith("QRCodeActivity"));
        Shadows.shadowOf(j).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", " https://service.example/site?siteId=2 "));
        waitFor(j::isFinishing);
        assertEquals(JionDepositActivity.class.getName(),
                Shadows.shadowOf(j).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onboardingPaysDepositThenPackageThroughWeChat() throws Exception {
        JoinSiteActivity j = verified();
        waitFor(() -> j.findViewById(R.id.tv_join_now).isShown());
        click(j, R.id.tv_join_now);
        waitFor(j::isFinishing);
        JionDepositActivity d = (JionDepositActivity) follow(j);
        waitFor(() -> texts(d).contains("48V电池押金") && texts(d).contains("月卡畅换"));
        shot(d.getWindow().getDecorView(), "jobs2-join-deposit");
        payByWeChat(d);
        // After the deposit is paid, a dialog with "下一步" appears; its next button opens the
        // package screen.
        waitFor(() -> Jobs2Support.dialogWith("下一步") != null);
        Jobs2Support.dialogWith("下一步").findViewById(R.id.tv_next).performClick();
        JionComboActivity c = (JionComboActivity) follow(d);
        waitFor(() -> texts(c).contains("季卡畅换"));
        // Alipay cannot pay here: the order stays unpaid.
        click(c, R.id.checkBox);
        click(c, R.id.tv_pay);
        alipayInTheSheetStaysUnpaid(c);
        // This click unticks the box, so the click inside payByWeChat ticks it again before
        // paying.
        click(c, R.id.checkBox);
        payByWeChat(c);
        // After the package is paid, the "去取电" dialog's button must start BatteryActivity.
        waitFor(() -> Jobs2Support.dialogWith("去取电") != null);
        Jobs2Support.dialogWith("去取电").findViewById(R.id.tv_next).performClick();
        assertEquals(BatteryActivity.class.getName(), Shadows.shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatResultScreenClosesOnAnIntentNotFromWeChat() {
        WXPayEntryActivity w = start(WXPayEntryActivity.class);
        // Started with an intent that carries no WeChat data, the screen must already be finishing
        // when start returns.
        assertTrue(w.isFinishing());
    }
}
