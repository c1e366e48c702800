/*
 * Tests of the Mine page shown inside HomeActivity. mine() logs in, starts the home screen,
 * switches to the third tab, stores the MineFragment's view in page and waits for its six-entry
 * menu, so each test must call it first. opened() and the assertions take intents from
 * ShadowActivity.getNextStartedActivity, which removes each intent from the queue, so successive
 * calls see successive launches. The log-out and close-account tests check that the stored token
 * is blanked and that the old token is refused by refresh on the server.
 */
package com.mibelix.change.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GlobalConfigure;
import com.base.common.Preferences;
import com.mibelix.change.AppTest;
import com.mibelix.change.R;
import com.mibelix.change.http.HttpMethods;
import com.mibelix.change.views.about.AboutUsActivity;
import com.mibelix.change.views.about.FeedbackActivity;
import com.mibelix.change.views.about.OperatingGuideActivity;
import com.mibelix.change.views.battery.BatteryActivity;
import com.mibelix.change.views.combo.ComboActivity;
import com.mibelix.change.views.electric.ElectricRecordActivity;
import com.mibelix.change.views.home.HomeActivity;
import com.mibelix.change.views.home.fragment.MineFragment;
import com.mibelix.change.views.web.TextActivity;
import com.mibelix.change.views.web.WebActivity;
import com.mibelix.change.views.wallet.WalletActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 我的 (the third tab of the home screen): account, overdue fee, banner, menu, log out, close the account. */
public class Jobs1MineTest extends AppTest {

    /**
     * Set by mine(); opened() and the tests read it, so mine() must run first in each test.
     */
    private HomeActivity home;
    /** The Mine page's view (the other pages have views with the same ids). */
    private View page;

    private void mine(String account) {
        login(account);
        home = start(HomeActivity.class);
        home.findViewById(R.id.home_mine).performClick();
        // Every fragment is scanned; page ends up as the last MineFragment's view and stays null
        // if there is none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                page = f.getView();
            }
        }
        RecyclerView menu = page.findViewById(R.id.recyclerview);
        // Both the adapter count and the laid-out child count must reach six, because entry() uses
        // findViewByPosition, which finds only rows already laid out.
        waitFor(() -> menu.getAdapter().getItemCount() == 6 && menu.getChildCount() == 6); // 5 own entries + 邀请有礼
    }

    private String opened(View v) {
        v.performClick();
        // Takes the intent off the queue, so each call sees only what this click started; if the
        // click started nothing, next is null and the test fails.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    private View entry(int position) {
        RecyclerView menu = page.findViewById(R.id.recyclerview);
        // Positions follow the menu order the first test checks: 0 客服电话, 1 使用指南, 2 关于我们, 3 用户反馈, 4
        // 注销账号, 5 邀请有礼.
        return menu.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the dialog's confirm button. */
    private static void confirm(Dialog d) {
        d.findViewById(R.id.tv_positive).performClick();
    }

    @Test
    public void accountOverdueBannerAndMenu() throws Exception {
        mine(RIDER);
        String shown = texts(page);
        // The RIDER account is expected to carry an overdue fee of 6.0 with a pay button.
        assertTrue(shown, shown.contains(RIDER) && shown.contains("逾期费用： | ¥ 6.0 | 去支付"));
        assertTrue(shown, shown.contains("客服电话 | 使用指南 | 关于我们 | 用户反馈 | 注销账号 | 邀请有礼"));
        // The banner loads separately from the menu, so it is waited for on its own.
        waitFor(() -> page.findViewById(R.id.top_banner).getVisibility() == View.VISIBLE); // a request of its own
        shot(home.getWindow().getDecorView(), "jobs1_mine");
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        mine(RIDER);
        assertEquals(BatteryActivity.class.getName(), opened(page.findViewById(R.id.mine_battery)));
        assertEquals(ComboActivity.class.getName(), opened(page.findViewById(R.id.mine_combo)));
        assertEquals(ElectricRecordActivity.class.getName(), opened(page.findViewById(R.id.mine_order)));
        assertEquals(WalletActivity.class.getName(), opened(page.findViewById(R.id.mine_wallet)));
        assertEquals(OperatingGuideActivity.class.getName(), opened(entry(1)));
        assertEquals(AboutUsActivity.class.getName(), opened(entry(2)));
        assertEquals(FeedbackActivity.class.getName(), opened(entry(3)));

        page.findViewById(R.id.tv_overdue).performClick();
        // The overdue button must pass the fee as a float extra "amount"; the default 0 would fail
        // against 6.0 within 0.001.
        assertEquals(6.0f, shadowOf(home).getNextStartedActivity().getFloatExtra("amount", 0), 0.001);

        entry(0).performClick(); // 客服电话
        // The service-phone entry opens a dialog rather than an activity, so the dialog's text is
        // checked.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(Preferences.getInstance().getPhone()));

        entry(5).performClick(); // 邀请有礼: an H5 activity page, told who asks
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL is built from the current preferences, so it matches whichever account
        // is logged in.
        assertEquals("https://service.example/h5/invite?actvityid=301&businessid=" + GlobalConfigure.getBusinessId()
                + "&userId=" + Preferences.getInstance().getUserId() + "&token=" + Preferences.getInstance().getToken(),
                web.getStringExtra("url"));

        // The banner's first child is its pager, and the pager's first child is the single slide.
        ViewGroup pager = (ViewGroup) ((ViewGroup) page.findViewById(R.id.top_banner)).getChildAt(0);
        pager.getChildAt(0).performClick(); // the banner's one slide: a promotion without a page of its own
        Intent text = shadowOf(home).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("401", text.getStringExtra("activityId"));
    }

    /** Logging out ends the session on the server too, and closes the app. */
    @Test
    public void logOut() throws Exception {
        mine(newAccount());
        // The token is saved before logging out, because logging out blanks the stored one.
        String token = Preferences.getInstance().getToken();
        page.findViewById(R.id.mine_login_out).performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
        assertEquals("", Preferences.getInstance().getToken());
        // The server may end the session after the screen has already finished, so the refusal of
        // the old token is waited for rather than checked once.
        waitFor(() -> Jobs1BatteryTest.answer(HttpMethods.getInstance().refresh(token)) instanceof Throwable);
    }

    @Test
    public void closeTheAccount() throws Exception {
        mine(newAccount());
        String token = Preferences.getInstance().getToken();
        entry(4).performClick(); // 注销账号
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d), texts(d).contains("确定注销账号吗？ | 注销后账号信息无法恢复，请谨慎操作。"));
        confirm(d);
        waitFor(home::isFinishing);
        assertEquals("", Preferences.getInstance().getToken());
        // This check runs only once, so the server must already refuse the old token by the time
        // the home screen has finished.
        assertTrue(Jobs1BatteryTest.answer(HttpMethods.getInstance().refresh(token)) instanceof Throwable);
    }
}
