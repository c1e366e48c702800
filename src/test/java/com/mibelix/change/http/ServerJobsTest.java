/*
 * Calls view models and HttpMethods directly against the stub server and checks their answers
 * instead of screens, except where a screen supplies the view model. When the server reports an
 * error, its message is checked as a toast. value is the common wait: it keeps the LiveData
 * observed and waits for a non-null value. Results that stay null, such as a failed login or an
 * unpaid order, are observed by hand and awaited through their toast instead.
 */
package com.mibelix.change.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import com.base.common.Preferences;
import com.mibelix.change.AppTest;
import com.mibelix.change.beans.BuyOrder;
import com.mibelix.change.beans.Cabinet;
import com.mibelix.change.beans.MsgBean;
import com.mibelix.change.beans.User;
import com.mibelix.change.views.combo.BuyComboViewModel;
import com.mibelix.change.views.home.fragment.BaiduMapViewModel;
import com.mibelix.change.views.login.LoginViewModel;
import com.mibelix.change.views.wallet.RechargeBalanceActivity;
import com.mibelix.change.views.wallet.RechargeBalanceViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The server jobs through HttpMethods and the view models, as the screens call them. */
public class ServerJobsTest extends AppTest {

    /** Observes ld and waits for its value. */
    private static <T> T value(LiveData<T> ld) {
        // The empty observer keeps the LiveData active for the rest of the test; it is never
        // removed.
        ld.observeForever(v -> { });
        waitFor(() -> ld.getValue() != null);
        return ld.getValue();
    }

    @Test
    public void loginWithRequestedCodeThenRefresh() {
        String account = newAccount();
        LoginViewModel vm = new LoginViewModel();
        server();
        vm.getCode(account);
        waitFor(() -> server().verifyCode(account) != null);
        // The code issued by the stub goes straight into login.
        User user = value(vm.login(account, server().verifyCode(account)));
        assertEquals(account, user.getAccount());
        // The refresh below acts for whichever token Preferences holds, so the new one is stored
        // first.
        Preferences.getInstance().setToken(user.getAccessToken());

        // refresh answers with code 200 and writes the account and wallet into Preferences; a new
        // account's wallet is 100.
        MsgBean refreshed = value(new BaiduMapViewModel().refresh());
        assertEquals(200, refreshed.getCode());
        assertEquals(account, Preferences.getInstance().getAccount());
        assertEquals(100f, Preferences.getInstance().getWallet(), 0.001f);
    }

    @Test
    public void wrongCodeToastsTheServersMessage() {
        String account = newAccount();
        LoginViewModel vm = new LoginViewModel();
        server();
        vm.getCode(account);
        waitFor(() -> server().verifyCode(account) != null);
        // A wrong code leaves the LiveData null, so value() would never return; the test waits on
        // the server's toast instead.
        LiveData<User> user = vm.login(account, "wrong");
        user.observeForever(v -> { });
        waitFor(() -> ShadowToast.showedToast("验证码错误或已过期"));
        assertNull(user.getValue());
    }

    @Test
    public void searchNearTheSeededLocationFindsCabinets() {
        server();
        // The map screen passes latitude first.
        List<Cabinet> cabinets = value(new BaiduMapViewModel().search(22.54, 114.06));
        assertFalse(cabinets.isEmpty());
        assertEquals("CAB0001", cabinets.get(0).getDevId());
    }

    @Test
    public void walletOnlyPackagePurchaseLowersTheBalance() {
        login(newAccount());
        // Wallet-only, as BuyComboActivity sends it: payType 8 with the wallet flag; package 2 costs 69.
        BuyOrder order = value(new BuyComboViewModel().buyPackageHunhe(8, 2, null, null, 1));
        // A wallet-only purchase returns no sign info, and the wallet falls from 100 by 69 to 31.
        assertNull(order.getSignInfo());
        User user = value(new RechargeBalanceViewModel().refresh());
        assertEquals(31f, user.getWallet(), 0.001f);
    }

    @Test
    public void weChatOrderQueriedBeforePaymentIsUnpaid() {
        login(newAccount());
        // The view model comes from a started screen, whose lifecycle the orderQuery observer
        // below is bound to.
        RechargeBalanceActivity screen = start(RechargeBalanceActivity.class);
        BuyOrder order = value(screen.getViewModel().walletRecharge(1, 20f));
        // Paying outside the wallet returns sign info, but nothing is paid.
        assertNotNull(order.getSignInfo());
        LiveData<Object> paid = screen.getViewModel().orderQuery(order.getOrderNumber());
        paid.observe(screen, v -> { });
        // The unpaid order toasts the server's not-paid message, leaves the LiveData null and the
        // wallet at 100.
        waitFor(() -> ShadowToast.showedToast("订单未支付，请完成支付后再试"));
        assertNull(paid.getValue());
        assertEquals(100f, value(screen.getViewModel().refresh()).getWallet(), 0.001f);
    }
}
