package com.mibelix.change.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lccxfw.changezn.wxapi.WXPayEntryActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mibelix.change.AppTest;
import com.mibelix.change.R;

import com.mibelix.change.beans.BuyOrder;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Small helpers shared by the Jobs2 tests: the pay sheet, the order a screen holds, toasts. */
final class Jobs2Support {
    private Jobs2Support() {
    }

    /** The order the paying screen received from the server (its field "order"), or null. */
    static BuyOrder order(Activity a) {
        try {
            Field f = a.getClass().getDeclaredField("order");
            f.setAccessible(true);
            return (BuyOrder) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Taps a view of the latest dialog (the pay sheet, a confirm dialog). */
    static Dialog clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d.findViewById(id);
        v.performClick();
        return d;
    }

    /** Taps pay, then picks Alipay while that order is still on its way (its request is held till then). */
    static void payThenPickAlipayBeforeTheOrderComes(Activity a) {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        click(a, R.id.tv_pay);
        RxJavaPlugins.reset();
        click(a, R.id.zfbpay_panel);
        held.triggerActions();
        AppTest.waitFor(() -> order(a) != null);
    }

    /** Pays from the open pay sheet by Alipay, which cannot pay here: an order comes, no success is shown. */
    static void alipayInTheSheetStaysUnpaid(Activity a) throws Exception {
        clickInDialog(R.id.zfbpay_panel);
        ShadowToast.reset();
        clickInDialog(R.id.recharge_pay);
        AppTest.waitFor(() -> order(a) != null);
        Thread.sleep(1000);
        AppTest.idle(3000);
        assertFalse(toast(), toast().equals(a.getString(R.string.pay_success)));
    }

    /** The last shown dialog that reads text, or null (earlier screens stay alive under Robolectric). */
    static Dialog dialogWith(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && AppTest.texts(shown.get(i)).contains(text)) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** WeChat reports a payment result to the app's result screen, which hands it on. */
    static void weChatResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).get();
        screen.onResp(resp);
        assertTrue(screen.isFinishing());
    }

    /** Taps the row at position of a list, as a user does. */
    static void tapRow(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the page (fragment) of the given class in a pager screen. */
    static String page(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return AppTest.texts(f.getView());
            }
        }
        return "";
    }

    /** Picks a photo in the gallery the screen opened (PictureSelector hands it to the screen's listener). */
    static void pickPhoto(int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawColor(color);
        File file = File.createTempFile("idcard", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(file.getPath());
        m.setRealPath(file.getPath());
        m.setMimeType("image/png");
        m.setWidth(64);
        m.setHeight(40);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(m)));
    }

    /** Real-name verification on the screen: both ID photos, the emergency contact, next. */
    static void verifyRealName(Activity v) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(v, R.id.iv_sf_t);
        pickPhoto(Color.BLUE);
        AppTest.waitFor(() -> !field(v, "fileAdressT").isEmpty());
        AppTest.idle(1000);
        click(v, R.id.iv_sf_g);
        pickPhoto(Color.RED);
        AppTest.waitFor(() -> !field(v, "fileAdressG").isEmpty());
        ((TextView) v.findViewById(R.id.ec_j_name)).setText("李四");
        ((TextView) v.findViewById(R.id.ec_j_phone)).setText("13700137000");
        click(v, R.id.tv_next);
        AppTest.waitFor(v::isFinishing);
    }

    static String field(Activity a, String name) {
        try {
            Field f = a.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return String.valueOf(f.get(a));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
