package com.mibelix.change.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.Preferences;
import com.google.zxing.integration.android.IntentIntegrator;
import com.mibelix.change.AppTest;
import com.mibelix.change.R;
import com.mibelix.change.dialog.ExchangeDialog;
import com.mibelix.change.http.HttpMethods;
import com.mibelix.change.views.battery.BatteryActivity;
import com.mibelix.change.views.combo.BuyComboActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Observable;
import stubserver.TestPayments;

/** 我的电池: the battery orders, and taking, returning and storing a battery at a cabinet. */
public class Jobs1BatteryTest extends AppTest {
    private static final String CABINET = "https://service.example/scan?devId=CAB0003";

    /** Waits for a request the test makes through the app's HttpMethods. */
    static <T> T await(Observable<T> o) {
        Object r = answer(o);
        assertFalse(String.valueOf(r), r instanceof Throwable);
        @SuppressWarnings("unchecked") T t = (T) r;
        return t;
    }

    /** The value or the error a request ends with. */
    static Object answer(Observable<?> o) {
        AtomicReference<Object> r = new AtomicReference<>();
        o.subscribe(r::set, r::set);
        waitFor(() -> r.get() != null);
        return r.get();
    }

    /** Takes the rider's battery out of the cabinet without the screen (start, then poll twice). */
    static void takeBehindTheScreen() {
        String token = Preferences.getInstance().getToken();
        int order = await(HttpMethods.getInstance().batteryOrder(token)).get(0).getBatteryOrderId();
        long txn = await(HttpMethods.getInstance().take(token, order, "CAB0003"));
        answer(HttpMethods.getInstance().query(token, txn)); // 222: still running
        await(HttpMethods.getInstance().query(token, txn));
    }

    /** A new rider who paid a 48V deposit (a battery order waiting to be taken), optionally with a package. */
    static void riderWithDeposit(boolean withPackage) {
        login(newAccount());
        String token = Preferences.getInstance().getToken();
        assertTrue(TestPayments.markPaid(server(), await(HttpMethods.getInstance().preDepositOrder(token, 1, 1)).getOrderNumber()));
        if (withPackage) {
            await(HttpMethods.getInstance().buyPackage(token, 8, 2)); // paid from the wallet
        }
    }

    private static BatteryActivity open() {
        BatteryActivity a = start(BatteryActivity.class);
        waitFor(() -> a.findViewById(R.id.tv_get_back) != null);
        return a;
    }

    /** Taps a row button, then scans the cabinet's code as the scanner returns it. */
    private static void tapAndScan(Activity a, int button) {
        RecyclerView list = a.findViewById(R.id.recy_battery);
        list.getChildAt(0).findViewById(button).performClick();
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent data = new Intent().putExtra("SCAN_RESULT", CABINET);
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, data);
    }

    /** The cabinet dialog that a job opens (a newer one than before). */
    static Dialog exchangeDialog(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExchangeDialog && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** Lets the clock run (polls, delays) while the answers come in, until cond holds. */
    static void runUntil(BooleanSupplier cond) {
        waitFor(() -> {
            idle(500);
            return cond.getAsBoolean();
        });
    }

    @Test
    public void takeABatteryAtACabinet() throws Exception {
        riderWithDeposit(true);
        BatteryActivity a = open();
        assertTrue(texts(a), texts(a).contains("取电池") && !texts(a).contains("归还电池"));
        tapAndScan(a, R.id.tv_get_back);
        Dialog d = exchangeDialog(null);
        assertTrue(texts(d), texts(d).contains("正在取出电池"));
        // the first poll finds the cabinet still working (222), the next one the battery taken
        runUntil(() -> texts(d).contains("操作成功"));
        runUntil(() -> !d.isShowing() && texts(a).contains("归还电池"));
        shot(a.getWindow().getDecorView(), "jobs1_battery");
    }

    /** The scanner may turn the screen: the screen made anew still takes the tapped row's battery. */
    @Test
    public void aTurnedScreenStillTakesTheBattery() throws Exception {
        riderWithDeposit(true);
        ActivityController<BatteryActivity> c = Robolectric.buildActivity(BatteryActivity.class).setup();
        waitFor(() -> c.get().findViewById(R.id.tv_get_back) != null);
        ((RecyclerView) c.get().findViewById(R.id.recy_battery)).getChildAt(0).findViewById(R.id.tv_get_back).performClick();
        BatteryActivity a = c.recreate().get();
        shadowOf(a).callOnActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", CABINET));
        Dialog d = exchangeDialog(null);
        assertTrue(texts(d), texts(d).contains("正在取出电池"));
    }

    @Test
    public void noPackageSendsTheRiderToBuyOne() throws Exception {
        riderWithDeposit(false);
        BatteryActivity a = open();
        tapAndScan(a, R.id.tv_get_back);
        waitFor(a::isFinishing);
        assertEquals(BuyComboActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您没有可用的套餐，请先购买套餐", ShadowToast.getTextOfLatestToast());
    }

    /** The row's buttons choose the job: 归还 for a battery in hand, 寄存 stores it. */
    @Test
    public void returnOrStoreTheBatteryInHand() throws Exception {
        riderWithDeposit(true);
        takeBehindTheScreen();
        BatteryActivity a = open();
        tapAndScan(a, R.id.tv_get_back);
        Dialog back = exchangeDialog(null);
        assertTrue(texts(back), texts(back).contains("正在归还电池"));
        runUntil(() -> !back.isShowing() && texts(a).contains("暂未取出电池"));

        takeBehindTheScreen();
        BatteryActivity b = open();
        tapAndScan(b, R.id.tv_zancun);
        Dialog store = exchangeDialog(back);
        assertTrue(texts(store), texts(store).contains("正在寄存电池"));
        runUntil(() -> texts(store).contains("操作成功"));
        runUntil(() -> !store.isShowing() && texts(b).contains("暂未取出电池"));
    }

    /** A cabinet job that fails after the door opened: the dialog and a toast show why, then it closes. */
    @Test
    public void aFailedJobShowsTheServersReason() throws Exception {
        riderWithDeposit(true);
        BatteryActivity a = open();
        tapAndScan(a, R.id.tv_get_back);
        Dialog d = exchangeDialog(null);
        takeBehindTheScreen(); // the same battery is taken meanwhile, so this job cannot finish
        runUntil(() -> texts(d).contains("该订单的电池已取出"));
        assertEquals("该订单的电池已取出", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        runUntil(() -> !d.isShowing());
    }
}
