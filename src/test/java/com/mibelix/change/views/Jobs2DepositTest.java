/*
 * Tests of the deposit screens: paying is gated on real-name verification, a scheme and the
 * agreement box; a WeChat payment closes the screen only after the server has the order as paid;
 * refunds need confirmation in a dialog. The last test holds the IO scheduler so that the scheme
 * list never arrives, then checks that paying is refused and no order is made.
 */
package com.mibelix.change.views;

import static com.mibelix.change.views.Jobs2Support.click;
import static com.mibelix.change.views.Jobs2Support.clickInDialog;
import static com.mibelix.change.views.Jobs2Support.order;
import static com.mibelix.change.views.Jobs2Support.payThenPickAlipayBeforeTheOrderComes;
import static com.mibelix.change.views.Jobs2Support.toast;
import static com.mibelix.change.views.Jobs2Support.weChatResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.mibelix.change.AppTest;
import com.mibelix.change.R;
import com.mibelix.change.views.deposit.BuyDepositActivity;
import com.mibelix.change.views.deposit.DepositActivity;
import com.mibelix.change.views.joinus.VeryNameActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import stubserver.TestPayments;

public class Jobs2DepositTest extends AppTest {

    private static void tapRefund(DepositActivity d) {
        RecyclerView rv = d.findViewById(R.id.recy_deposit);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deposit_refund).performClick();
        // The first row's refund button must open a dialog with the refund question.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(d.getString(R.string.suer_return_rent)));
    }

    @Test
    public void buyADepositByWeChatThenRefundItAfterConfirming() throws Exception {
        login(newAccount());
        DepositActivity d = start(DepositActivity.class);
        waitFor(() -> d.findViewById(R.id.no_data).isShown());
        click(d, R.id.go_to_rent);
        // An unverified account is refused; after verifyRealName the same button opens the buy
        // screen.
        assertEquals("实名认证后才能缴纳押金！", toast());
        Jobs2Support.verifyRealName(start(VeryNameActivity.class));
        click(d, R.id.go_to_rent);
        BuyDepositActivity b = (BuyDepositActivity) follow(d);
        waitFor(() -> texts(b).contains("72V电池押金"));
        click(b, R.id.tv_pay);
        assertEquals("请同意押金说明和电池租用协议！", toast());
        click(b, R.id.checkBox);
        payThenPickAlipayBeforeTheOrderComes(b); // the order was asked for with WeChat
        // While the order is unpaid, the screen must stay open.
        idle(2000);
        assertFalse(b.isFinishing());
        assertTrue(TestPayments.markPaid(server(), order(b).getOrderNumber()));
        // The order is marked paid on the server first, then result code 0 is handed to the app,
        // and only then must the screen finish.
        weChatResult(0);
        waitFor(b::isFinishing);
        assertEquals(b.getString(R.string.pay_success), toast());

        DepositActivity mine = start(DepositActivity.class);
        waitFor(() -> texts(mine).contains("48V电池押金"));
        shot(mine.getWindow().getDecorView(), "jobs2-deposit");
        tapRefund(mine);
        // Cancelling keeps the deposit; confirming removes it and shows the empty view.
        clickInDialog(R.id.tv_negative);
        idle(1000);
        assertTrue(texts(mine).contains("48V电池押金"));
        tapRefund(mine);
        clickInDialog(R.id.tv_positive);
        waitFor(() -> mine.findViewById(R.id.no_data).isShown());
        assertFalse(texts(mine).contains("48V电池押金"));
    }

    @Test
    public void payingWithoutASchemeAsksForOne() {
        login(newAccount());
        // A TestScheduler runs nothing unless advanced, so IO work started by the screen stays
        // pending.
        TestScheduler held = new TestScheduler(); // the scheme list has not come yet
        // Installed before the screen starts, so its requests are scheduled on the held scheduler.
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        try {
            BuyDepositActivity b = start(BuyDepositActivity.class);
            click(b, R.id.checkBox);
            click(b, R.id.tv_pay);
            assertEquals("请选择电池押金！", toast());
            // No order may have been asked for.
            assertNull(order(b));
        } finally {
            // Reset in finally so later tests get the real schedulers even when an assertion
            // fails.
            RxJavaPlugins.reset();
        }
    }
}
