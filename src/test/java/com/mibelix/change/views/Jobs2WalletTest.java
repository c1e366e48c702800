/*
 * Robolectric tests of the wallet screens for a freshly created account: the summary, top-up by
 * WeChat and by Alipay, the trade list with its paging, and the current and expired tabs of
 * coupons and red packets. Each test logs in, starts one screen and waits on its texts, because
 * the data come from separate server requests. The top-up tests show that an order alone changes
 * nothing. The balance moves from 100.00 only after TestPayments.markPaid completes the order on
 * the test server and a WeChat success result reaches the app.
 */
package com.mibelix.change.views;

import static com.mibelix.change.views.Jobs2Support.alipayInTheSheetStaysUnpaid;
import static com.mibelix.change.views.Jobs2Support.click;
import static com.mibelix.change.views.Jobs2Support.clickInDialog;
import static com.mibelix.change.views.Jobs2Support.order;
import static com.mibelix.change.views.Jobs2Support.page;
import static com.mibelix.change.views.Jobs2Support.text;
import static com.mibelix.change.views.Jobs2Support.toast;
import static com.mibelix.change.views.Jobs2Support.weChatResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mibelix.change.AppTest;
import com.mibelix.change.R;
import com.mibelix.change.views.wallet.RechargeBalanceActivity;
import com.mibelix.change.views.wallet.TradeActivity;
import com.mibelix.change.views.wallet.WalletActivity;
import com.mibelix.change.views.wallet.coupon.CouponActivity;
import com.mibelix.change.views.wallet.coupon.fragment.CurrCouponFragment;
import com.mibelix.change.views.wallet.coupon.fragment.LoseCouponFragment;
import com.mibelix.change.views.wallet.redpacket.RedpacketActivity;
import com.mibelix.change.views.wallet.redpacket.fragment.CurrRedpacketFragment;
import com.mibelix.change.views.wallet.redpacket.fragment.LoseRedpacketFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.TestPayments;

public class Jobs2WalletTest extends AppTest {

    @Test
    public void walletShowsBalanceCouponsAndRedPackets() throws Exception {
        login(newAccount());
        WalletActivity a = start(WalletActivity.class);
        // balance, coupons and red packets come from separate requests
        waitFor(() -> texts(a).contains("红包余额") && texts(a).contains("张优惠券可用"));
        String t = texts(a);
        assertTrue(t, t.contains("100.00") && t.contains("有3张优惠券可用") && t.contains("红包余额17.9元")
                && t.contains("未缴纳押金"));
        shot(a.getWindow().getDecorView(), "jobs2-wallet");
    }

    @Test
    public void topUpByWeChatCountsOnlyOnceWeChatReportsThePaidOrder() throws Exception {
        login(newAccount());
        WalletActivity w = start(WalletActivity.class);
        click(w, R.id.tv_pay);
        RechargeBalanceActivity r = (RechargeBalanceActivity) follow(w);
        // Preset nun_2 puts 10.0 in the pay sheet, so the expected 110.00 later is the starting
        // 100.00 plus 10.
        click(r, R.id.nun_2);
        click(r, R.id.recharge_recharge);
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("10.0"));
        shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "jobs2-pay-sheet");
        // No method is picked in the sheet, so it pays by its default, WeChat in this test.
        clickInDialog(R.id.recharge_pay);
        waitFor(() -> order(r) != null);
        idle(3000);
        // No WeChat app: nothing comes back, nothing is paid.
        assertEquals("100.00", text(r, R.id.tv_balance));
        // markPaid returns true only for a known order that is not yet paid, so this also proves
        // nothing had paid it before.
        assertTrue(TestPayments.markPaid(server(), order(r).getOrderNumber()));
        // errCode 0 is WeChat's success code; the result screen passes it on, and the wait below
        // sees the refreshed balance.
        weChatResult(0);
        waitFor(() -> text(r, R.id.tv_balance).equals("110.00"));
    }

    @Test
    public void topUpByAlipayEndsUnpaidAndACustomAmountIsRequired() throws Exception {
        login(newAccount());
        RechargeBalanceActivity r = start(RechargeBalanceActivity.class);
        // nun_7 needs an amount typed into et_num: left empty, and then holding only ".", the tap
        // stops at the toast asking for an amount.
        click(r, R.id.nun_7);
        click(r, R.id.recharge_recharge);
        assertEquals("请输入充值金额", toast());
        ((TextView) r.findViewById(R.id.et_num)).setText(".");
        ShadowToast.reset();
        click(r, R.id.recharge_recharge);
        assertEquals("请输入充值金额", toast());
        // The invalid amount opened no bottom pay sheet, so the helper below would have nothing to
        // tap.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // A preset amount opens the sheet, and the helper then tries Alipay from it.
        click(r, R.id.nun_1);
        click(r, R.id.recharge_recharge);
        alipayInTheSheetStaysUnpaid(r);
        assertEquals("100.00", text(r, R.id.tv_balance));
        // The balance is unchanged and the order is still open, so the Alipay attempt paid
        // nothing.
        assertTrue("order still unpaid", TestPayments.markPaid(server(), order(r).getOrderNumber()));
    }

    @Test
    public void tradeRecordsListEachPayment() {
        login(newAccount());
        TradeActivity t = start(TradeActivity.class);
        waitFor(() -> texts(t).contains("钱包充值"));
        assertTrue(texts(t), texts(t).contains("¥ 100.0"));
        // a later page, promised by the server, comes back empty: the trades stay and loading more ends
        SmartRefreshLayout refresh = t.findViewById(R.id.swipRefresh);
        // Reset so that autoLoadMore can start even if the first page already reported no more
        // data.
        refresh.setNoMoreData(false);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> !refresh.isLoading());
        assertTrue(texts(t), texts(t).contains("钱包充值") && t.findViewById(R.id.no_data).getVisibility() != View.VISIBLE);
        // The empty page switched loading more off, so a further attempt is refused.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void couponsCurrentAndExpired() {
        login(newAccount());
        CouponActivity c = start(CouponActivity.class);
        // Both tabs load on their own, so the wait covers the text of each page before either is
        // checked.
        waitFor(() -> page(c, LoseCouponFragment.class).contains("满50减10元")
                && page(c, CurrCouponFragment.class).contains("满30减5元"));
        String curr = page(c, CurrCouponFragment.class);
        String lose = page(c, LoseCouponFragment.class);
        assertTrue(curr, curr.contains("满30减5元") && curr.contains("套餐85折券") && curr.contains("5元代金券")
                && !curr.contains("满50减10元"));
        assertTrue(lose, lose.contains("3元代金券") && !lose.contains("满30减5元"));
        click(c, R.id.ll_lose);
        // Tapping ll_lose moves the pager to index 1, the expired tab.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) c.findViewById(R.id.mViewpager)).getCurrentItem());
    }

    @Test
    public void redPacketsCurrentAndWithdrawn() {
        login(newAccount());
        RedpacketActivity r = start(RedpacketActivity.class);
        waitFor(() -> page(r, LoseRedpacketFragment.class).contains("6.6") && text(r, R.id.tv_dai).equals("11.30")
                && page(r, CurrRedpacketFragment.class).contains("新人红包"));
        // 17.90 matches the red packet balance of 17.9 shown on the wallet screen for a new
        // account.
        assertEquals("17.90", text(r, R.id.tv_total));
        String curr = page(r, CurrRedpacketFragment.class);
        assertTrue(curr, curr.contains("新人红包") && curr.contains("骑行红包") && !curr.contains("6.6"));
        click(r, R.id.tv_tixian);
        // Withdrawal is not done in the app: the tap only shows this toast.
        assertEquals("请去示例出行小程序提现！", toast());
    }
}
