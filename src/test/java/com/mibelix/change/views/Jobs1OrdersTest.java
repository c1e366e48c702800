/*
 * Tests of ElectricRecordActivity's two tabs, one holding swap records and one holding overdue
 * orders, whose fragment views page() finds and whose row counts rows() reads from the adapter.
 * One test uses the RIDER account's existing records, one creates twelve records through
 * HttpMethods to check paging of ten, and one checks both empty states for a new account.
 */
package com.mibelix.change.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.common.Preferences;
import com.mibelix.change.AppTest;
import com.mibelix.change.R;
import com.mibelix.change.http.HttpMethods;
import com.mibelix.change.views.electric.ElectricRecordActivity;
import com.mibelix.change.views.electric.fragment.OverdueFragment;
import com.mibelix.change.views.electric.fragment.SwapListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** 我的订单: swap records and overdue orders, in two tabs, paged. */
public class Jobs1OrdersTest extends AppTest {

    /**
     * Returns the view of the first fragment of the given class; AssertionError if none is
     * attached.
     */
    private static View page(ElectricRecordActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static int rows(View page) {
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Counts adapter items, not laid-out children, so rows below the visible area are
        // included.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void swapRecordsAndOverdueOrders() throws Exception {
        login(RIDER);
        ElectricRecordActivity a = start(ElectricRecordActivity.class);
        View swaps = page(a, SwapListFragment.class);
        // At least two rows, so the check still holds if the account gains more records.
        waitFor(() -> rows(swaps) >= 2);
        assertTrue(texts(swaps), texts(swaps).contains("换电订单：") && texts(swaps).contains("取电订单："));
        shot(a.getWindow().getDecorView(), "jobs1_orders");

        a.findViewById(R.id.ll_lose).performClick();
        // The overdue tab switches the pager to page index 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.mViewpager)).getCurrentItem());
        View overdues = page(a, OverdueFragment.class);
        waitFor(() -> rows(overdues) >= 2);
        assertTrue(texts(overdues), texts(overdues).contains("未支付") && texts(overdues).contains("已支付"));
    }

    /** Ten records a page: the list grows by loading more, and stops when the server has no more. */
    @Test
    public void recordsLoadPageByPage() throws Exception {
        Jobs1BatteryTest.riderWithDeposit(true);
        String token = Preferences.getInstance().getToken();
        // Each round takes a battery and returns it at cabinet CAB0003, adding two records, so six
        // rounds give the twelve records.
        for (int i = 0; i < 6; i++) { // 12 records: take, then return
            Jobs1BatteryTest.takeBehindTheScreen();
            // The first entry of the order list is taken as the order just opened.
            int order = Jobs1BatteryTest.await(HttpMethods.getInstance().batteryOrder(token)).get(0).getBatteryOrderId();
            long txn = Jobs1BatteryTest.await(HttpMethods.getInstance().revert(token, order, "CAB0003"));
            Jobs1BatteryTest.answer(HttpMethods.getInstance().query(token, txn));
            Jobs1BatteryTest.await(HttpMethods.getInstance().query(token, txn));
        }
        ElectricRecordActivity a = start(ElectricRecordActivity.class);
        View swaps = page(a, SwapListFragment.class);
        // The first page holds ten of the twelve records.
        waitFor(() -> rows(swaps) == 10);
        SmartRefreshLayout refresh = swaps.findViewById(R.id.swipRefresh);
        // autoLoadMore returns true when it starts loading the next page.
        assertTrue(refresh.autoLoadMore());
        // The remaining two records arrive on the second page; loading must also have ended before
        // the next call.
        waitFor(() -> rows(swaps) == 12 && !refresh.isLoading());
        // Once the server has no more records, autoLoadMore must refuse to load again.
        assertFalse("no more data", refresh.autoLoadMore());
    }

    @Test
    public void aNewRiderHasNoOrders() throws Exception {
        login(newAccount());
        ElectricRecordActivity a = start(ElectricRecordActivity.class);
        View swaps = page(a, SwapListFragment.class);
        View overdues = page(a, OverdueFragment.class);
        // Both empty placeholders must show, so the overdue fragment loads even while its tab is
        // not selected.
        waitFor(() -> swaps.findViewById(R.id.no_data).getVisibility() == View.VISIBLE
                && overdues.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, swaps.findViewById(R.id.recyclerview).getVisibility());
    }
}
