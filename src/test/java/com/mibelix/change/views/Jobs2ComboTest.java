/*
 * Tests of the package screens: the owned and expired lists, buying with stacked coupons paid from
 * the wallet, and payment that must stay unpaid. The coupon choice is a separate activity whose
 * intent the buy screen only records, so openCoupons starts it from that intent and confirm passes
 * its result back with ShadowActivity.receiveResult. The Jobs2Support helpers do the clicks, row
 * taps, text reads and toast reads, and order() exposes the screen's current order.
 */
package com.mibelix.change.views;

import static com.mibelix.change.views.Jobs2Support.click;
import static com.mibelix.change.views.Jobs2Support.order;
import static com.mibelix.change.views.Jobs2Support.payThenPickAlipayBeforeTheOrderComes;
import static com.mibelix.change.views.Jobs2Support.tapRow;
import static com.mibelix.change.views.Jobs2Support.text;
import static com.mibelix.change.views.Jobs2Support.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.base.common.Preferences;
import com.mibelix.change.AppTest;
import com.mibelix.change.R;
import com.mibelix.change.views.combo.BuyComboActivity;
import com.mibelix.change.views.combo.ComboActivity;
import com.mibelix.change.views.combo.LoseComboActivity;
import com.mibelix.change.views.combo.SelecetCouponActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestPayments;

public class Jobs2ComboTest extends AppTest {

    /** Opens the coupon choice from the buy screen, as the user does; returns the choice screen. */
    private static SelecetCouponActivity openCoupons(BuyComboActivity b) {
        // The coupon count text starts with "有" only once coupons have loaded, so the click waits
        // for it.
        waitFor(() -> text(b, R.id.tv_coupon_nun).startsWith("有"));
        click(b, R.id.ll_selecet_coupon);
        // The intent is peeked, not taken, so confirm can still take it with
        // getNextStartedActivity.
        return start(SelecetCouponActivity.class, Shadows.shadowOf(b).peekNextStartedActivity());
    }

    /** Confirms the choice and hands its result back to the buy screen. */
    private static void confirm(SelecetCouponActivity s, BuyComboActivity b) {
        click(s, R.id.tv_sure);
        ShadowActivity sa = Shadows.shadowOf(s);
        assertTrue(s.isFinishing());
        // The result is delivered against the same intent the buy screen started, together with
        // the choice screen's result code and data.
        Shadows.shadowOf(b).receiveResult(Shadows.shadowOf(b).getNextStartedActivity(), sa.getResultCode(), sa.getResultIntent());
    }

    @Test
    public void myAndExpiredPackages() throws Exception {
        login(RIDER);
        ComboActivity c = start(ComboActivity.class);
        waitFor(() -> texts(c).contains("月卡畅换"));
        assertTrue(texts(c).contains("7天免费换电"));
        click(c, R.id.go_to_combo_lose);
        LoseComboActivity l = (LoseComboActivity) follow(c);
        waitFor(() -> texts(l).contains("次卡30次"));
        assertFalse(texts(l).contains("月卡畅换"));
    }

    @Test
    public void buyWithCouponsAndTheWallet() throws Exception {
        login(newAccount());
        ComboActivity c = start(ComboActivity.class);
        waitFor(() -> c.findViewById(R.id.no_data).isShown());
        click(c, R.id.go_to_buy_combo);
        BuyComboActivity b = (BuyComboActivity) follow(c);
        SelecetCouponActivity s = openCoupons(b);
        assertEquals("¥ 99.00", text(s, R.id.tv_amount));
        tapRow(s, R.id.recyclerview, 0); // 满30减5
        waitFor(() -> text(s, R.id.tv_amount).equals("¥ 94.00"));
        tapRow(s, R.id.recyclerview, 2); // 5元代金券, stacks
        waitFor(() -> text(s, R.id.tv_amount).equals("¥ 89.00"));
        // 85折 and 满30减5 do not stack, so the discount replaces it: 99 × 0.85 = 84.15, minus the
        // 5-yuan voucher gives 79.15, a reduction of 19.85.
        tapRow(s, R.id.recyclerview, 1); // 85折 replaces 满30减5: 99 × 0.85 − 5
        waitFor(() -> text(s, R.id.tv_amount).equals("¥ 79.15"));
        assertEquals("已优惠19.85元", text(s, R.id.tv_reduced));
        shot(s.getWindow().getDecorView(), "jobs2-select-coupon");
        confirm(s, b);
        assertEquals("¥ 79.15", text(b, R.id.tv_amount));
        click(b, R.id.tv_pay);
        // Paying is refused until the agreement box is ticked.
        assertEquals("请同意套餐说明！", toast());
        click(b, R.id.checkBox);
        // A new account's wallet of 100 covers 79.15, leaving 20.85, which the last line checks
        // within 0.001.
        click(b, R.id.tv_pay); // the wallet (100) covers it: wallet only
        waitFor(b::isFinishing);
        assertEquals(b.getString(R.string.pay_success), toast());
        ComboActivity mine = start(ComboActivity.class);
        waitFor(() -> texts(mine).contains("月卡畅换"));
        waitFor(() -> Math.abs(Preferences.getInstance().getWallet() - 20.85f) < 0.001f);
    }

    @Test
    public void clearingTheCouponsKeepsTheListPrice() throws Exception {
        login(newAccount());
        BuyComboActivity b = start(BuyComboActivity.class);
        SelecetCouponActivity s = openCoupons(b);
        // Tapping the voucher row twice selects it (99 − 5 = 94) and then clears it again.
        tapRow(s, R.id.recyclerview, 2);
        waitFor(() -> text(s, R.id.tv_amount).equals("¥ 94.00"));
        tapRow(s, R.id.recyclerview, 2);
        assertEquals("已优惠0元", text(s, R.id.tv_reduced));
        confirm(s, b);
        assertEquals("¥ 99.00", text(b, R.id.tv_amount));
        // The buy screen formats the reduction with two decimals, while the choice screen showed
        // "0元".
        assertEquals("已优惠0.00元", text(b, R.id.tv_reduced));
    }

    @Test
    public void mixedOrExternalPayEndsUnpaid() throws Exception {
        login(newAccount());
        BuyComboActivity b = start(BuyComboActivity.class);
        waitFor(() -> texts(b).contains("季卡畅换"));
        // 269 is more than the wallet's 100, so the pay is split between the wallet and WeChat.
        tapRow(b, R.id.recy_combo, 2); // 269, more than the wallet: wallet + WeChat
        assertEquals("¥ 269.00", text(b, R.id.tv_amount));
        click(b, R.id.checkBox);
        // Toasts are cleared so the checks below see only toasts from this payment.
        ShadowToast.reset();
        payThenPickAlipayBeforeTheOrderComes(b); // the order was asked for with WeChat
        String wx = order(b).getOrderNumber();
        // The order is left unpaid, so the screen must not close.
        idle(1000);
        assertFalse(b.isFinishing());
        click(b, R.id.tv_pay);
        // A second tap must bring a new order number.
        waitFor(() -> !order(b).getOrderNumber().equals(wx));
        // Real time and scheduler time both pass before the screen is checked again, and it must
        // still be open without a success toast.
        Thread.sleep(1000);
        idle(3000);
        assertFalse(b.isFinishing());
        assertFalse(toast(), toast().equals(b.getString(R.string.pay_success)));
        // The server must accept markPaid for both orders, the WeChat one and the one from the
        // second tap.
        assertTrue(TestPayments.markPaid(server(), wx));
        assertTrue(TestPayments.markPaid(server(), order(b).getOrderNumber()));
    }
}
