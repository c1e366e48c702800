/*
 * Robolectric tests of the two screens where a rider pays money owed: an overdue fine on
 * CommonPayActivity and a lost-battery compensation on DiuPayActivity. Each test logs in, opens
 * the screen with its amount in the intent and checks the shown text. It then runs the shared
 * check below: tapping pay with WeChat only toasts that WeChat is missing, and tapping pay with
 * Alipay gets an order but never reaches pay success. Afterwards the fine is still owed. A
 * compensation id the server does not know ends with its error toast and no order.
 */
package com.mibelix.change.views;

import static com.mibelix.change.views.Jobs2Support.click;
import static com.mibelix.change.views.Jobs2Support.order;
import static com.mibelix.change.views.Jobs2Support.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.base.common.Preferences;
import com.mibelix.change.AppTest;
import com.mibelix.change.R;
import com.mibelix.change.beans.Diu;
import com.mibelix.change.views.home.fragment.BaiduMapViewModel;
import com.mibelix.change.views.pay.CommonPayActivity;
import com.mibelix.change.views.pay.DiuPayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class Jobs2PayTest extends AppTest {

    /** WeChat is not installed: its message and no order; Alipay makes an order that stays unpaid. */
    private static void weChatMissingAndAlipayUnpaid(Activity p) throws Exception {
        click(p, R.id.tv_pay);
        assertEquals(p.getString(R.string.not_install_wx), toast());
        // Queued work runs first, so the null check proves the WeChat tap created no order rather
        // than one still on its way.
        idle(500);
        assertNull(order(p));
        click(p, R.id.zfbpay_panel);
        // Clears the WeChat toast so the final check sees only toasts from the Alipay attempt;
        // with none, toast() gives "" and passes.
        ShadowToast.reset();
        click(p, R.id.tv_pay);
        waitFor(() -> order(p) != null);
        // After the order arrives, the sleep and idle give a late success toast or finish a chance
        // to show before the two negative checks.
        Thread.sleep(1000);
        idle(3000);
        assertFalse(p.isFinishing());
        assertFalse(toast(), toast().equals(p.getString(R.string.pay_success)));
    }

    @Test
    public void overdueFineEndsUnpaid() throws Exception {
        login(RIDER);
        float due = Preferences.getInstance().getOverdueMoney();
        // The rider's overdue amount of 6 yuan becomes the screen's amount; the assert at the end
        // proves paying did not clear it.
        assertEquals(6f, due, 0.001f);
        CommonPayActivity p = start(CommonPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonPayActivity.class).putExtra("amount", due));
        assertTrue(texts(p), texts(p).contains("罚款6.0元"));
        shot(p.getWindow().getDecorView(), "jobs2-overdue");
        weChatMissingAndAlipayUnpaid(p);
        assertEquals(6f, Preferences.getInstance().getOverdueMoney(), 0.001f);
    }

    @Test
    public void lostBatteryCompensationEndsUnpaid() throws Exception {
        login(RIDER);
        List<Diu> dius = new ArrayList<>();
        // observeForever collects the compensation records fetched for the rider; the wait ends
        // once at least one has arrived, and the first one fills the intent.
        new BaiduMapViewModel().getUserBatteryCompensation().observeForever(dius::addAll);
        waitFor(() -> !dius.isEmpty());
        Diu d = dius.get(0);
        DiuPayActivity p = start(DiuPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiuPayActivity.class)
                .putExtra("diuId", d.getId()).putExtra("amount", d.getAmount()).putExtra("description", d.getDescription()));
        assertTrue(texts(p), texts(p).contains("¥ 800.0") && texts(p).contains("费用说明:电池BT48000777丢失"));
        weChatMissingAndAlipayUnpaid(p);

        // An id of -1 with no description: the server's toast says the record does not exist, and
        // the screen keeps no order.
        DiuPayActivity unknown = start(DiuPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiuPayActivity.class)
                .putExtra("diuId", -1).putExtra("amount", 1f));
        click(unknown, R.id.zfbpay_panel);
        click(unknown, R.id.tv_pay);
        waitFor(() -> toast().equals("赔偿记录不存在"));
        assertNull(order(unknown));
    }
}
