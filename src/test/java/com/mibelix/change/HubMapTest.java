/*
 * Runs HomeActivity's map against the stub server, with the location fixed through
 * LocationClient.setLocation. openMap sets location, permissions and an optional login before
 * building the activity, then answers the location prompt. The root view it returns is what each
 * test reads. The field home holds the live controller, so closeHome can tear it down after each
 * test or midway when a test opens the map twice. scan replaces the camera: it builds the scanner
 * from the intent the map started, injects a decode result into the barcode view, and returns the
 * scanner's result to home.
 */
package com.mibelix.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.base.common.Preferences;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mibelix.change.dialog.ActivityDialog;
import com.mibelix.change.dialog.CouponDialog;
import com.mibelix.change.dialog.ExchangeDialog;
import com.mibelix.change.dialog.FswapDialog;
import com.mibelix.change.dialog.RedpacketDialog;
import com.mibelix.change.http.HttpMethods;
import com.mibelix.change.views.cabinet.CabibetDetailActivity;
import com.mibelix.change.views.home.HomeActivity;
import com.mibelix.change.views.joinus.VeryNameActivity;
import com.mibelix.change.views.pay.CommonPayActivity;
import com.mibelix.change.views.scan.QRCodeActivity;
import com.mibelix.change.views.web.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.TestPayments;

/** The home map: cabinets around the location, status strips, scanning, and the popups after login. */
public class HubMapTest extends AppTest {
    /**
     * Overwritten by each openMap; closeHome tears down only the controller held here, so a second
     * openMap must follow an explicit closeHome.
     */
    private ActivityController<HomeActivity> home;

    /** Home at the seeded location, location permission granted through the map's own ask. */
    private View openMap(String account) {
        // Set before the activity is built, so the map's first fix is already latitude 22.54,
        // longitude 114.06.
        LocationClient.setLocation(new BDLocation(22.54, 114.06));
        // Granted up front so no platform permission prompt appears; the camera permission lets
        // the scanner in scan open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        // null keeps whatever session the test set up itself before opening the map.
        if (account != null) {
            login(account);
        }
        // setup() runs the activity through create, start and resume, so any dialog shown on the
        // way is already in ShadowDialog's list below.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only the location prompt is answered; other popups such as the coupon dialogs stay
            // open for the tests that look for them.
            if (d.isShowing() && texts(d).contains("快速开启定位")) {
                d.findViewById(R.id.tv_positive).performClick();
            }
        }
        // The window's root, so findViewById reaches the map fragment's views, the strips and the
        // bottom sheet alike.
        return home.get().findViewById(R.id.map).getRootView();
    }

    @After
    public void closeHome() {
        if (home != null) {
            // Walks the activity down the lifecycle in order; null means no map was opened in this
            // test.
            home.pause().stop().destroy();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * First dialog of the given type that is still showing, or null; dialogs shown earlier and
     * since dismissed are skipped.
     */
    private Dialog dialog(Class<?> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** Opens the scanner that the map asks for; it reads qr as from a camera frame and returns it to the map. */
    private void scan(View root, String qr) throws Exception {
        idle(500); // past the fragment's double-click guard
        root.findViewById(R.id.ll_map_san).performClick();
        ShadowActivity a = shadowOf(home.get());
        // The scanner intent is taken from the for-result list, and the next plain started intent
        // is also consumed, so startedClass later sees only what the map starts afterwards.
        Intent request = a.getNextStartedActivityForResult().intent;
        a.getNextStartedActivity();
        // Built from the map's own request intent, so the scanner gets whatever extras the map
        // set.
        ActivityController<QRCodeActivity> scanner = Robolectric.buildActivity(QRCodeActivity.class, request).setup();
        assertTrue(texts(scanner.get()).contains("返回 | 扫一扫"));
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo()); // the host plays the scan's beep
        // the message that the decoder thread sends when a preview frame holds a code
        BarcodeView camera = ((DecoratedBarcodeView) scanner.get().findViewById(R.id.view_finder)).getBarcodeView();
        // BarcodeView keeps this handler private, so reflection reads it from the live view;
        // getDeclaredField throws if the library has no field of this name.
        Field decoded = BarcodeView.class.getDeclaredField("resultHandler");
        decoded.setAccessible(true);
        Message.obtain((Handler) decoded.get(camera), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(qr, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget();
        // The scanner finishes itself once it has a code, so after this its result code and intent
        // are set.
        waitFor(scanner.get()::isFinishing);
        ShadowActivity s = shadowOf(scanner.get());
        // Delivered under the original request, as on a real return, so home can match it to its
        // scan request and act on the text.
        a.receiveResult(request, s.getResultCode(), s.getResultIntent());
        scanner.pause().stop().destroy();
    }

    /**
     * Pops the next started intent and gives its class name, or null when home started nothing.
     */
    private String startedClass() {
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mapShowsCabinetsAroundTheLocationAndTheirDetail() throws Exception {
        View root = openMap(newAccount());
        BaiduMap map = ((MapView) root.findViewById(R.id.map)).getMap();
        // Four markers and a visible banner mark the end of loading; the screenshot is taken only
        // after that.
        waitFor(() -> map.getMarkers().size() == 4 && shown(root, R.id.top_banner));
        shot(root, "hub-map");
        // each of the two banner channels gets a page of its own
        String banner = texts(root.findViewById(R.id.top_banner));
        assertTrue(banner, banner.contains("新用户首单立减5元") && banner.contains("邀请好友得红包"));
        // Markers carry the cabinet's device id as title; the last one titled CAB0001 is kept.
        Marker cab1 = null;
        for (Marker m : map.getMarkers()) {
            if (m.getTitle().equals("CAB0001")) {
                cab1 = m;
            }
        }
        map.performMarkerClick(cab1);
        // One second of idle lets the bottom sheet settle into the expanded state before it is
        // checked.
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.from(root.findViewById(R.id.ll_bottom_sheet)).getState());
        assertEquals("福田中心换电站", text(root, R.id.cabinet_name));
        // The sheet's count of full batteries, compared below with the detail list.
        int full = Integer.parseInt(text(root, R.id.bat_nun));
        assertTrue(full > 0);

        root.findViewById(R.id.tv_cabinet_detail).performClick();
        Activity detail = follow(home.get());
        assertTrue(detail instanceof CabibetDetailActivity);
        RecyclerView slots = detail.findViewById(R.id.view_battery);
        // The slot list fills asynchronously; twelve items means all slots arrived.
        waitFor(() -> slots.getAdapter().getItemCount() == 12);
        // A RecyclerView creates rows only for the height it has, so 720 by 20000 pixels gets
        // every slot's row laid out and its text readable.
        slots.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        slots.layout(0, 0, 720, 20000);
        String all = texts(slots);

        assertTrue(texts(detail).contains("CAB0001"));
        // a user without deposit sees every full battery as usable: as many as the marker counted
        assertEquals(full, all.split("可换用此电池", -1).length - 1);
        // a slot's view shown again for another slot, as the list recycles it: empty door 6, then full door 1
        RecyclerView.Adapter ad = slots.getAdapter();
        // One holder is bound to position 5, then to 0, so a bind that sets only one state's views
        // and leaves the other state's text behind fails here.
        RecyclerView.ViewHolder h = ad.createViewHolder(slots, ad.getItemViewType(5));
        ad.bindViewHolder(h, 5);
        ad.bindViewHolder(h, 0);
        assertTrue(texts(h.itemView), texts(h.itemView).contains("48V") && texts(h.itemView).contains("可换用此电池"));
    }

    @Test
    public void stripsFollowTheUser() {
        View root = openMap(newAccount());
        // A new account has not verified its name: the verification strip shows and the overdue
        // strip stays hidden.
        waitFor(() -> shown(root, R.id.top_very));
        assertEquals("请进行实名认证，体验换电服务", text(root, R.id.tv_very_mess));
        assertFalse(shown(root, R.id.top_overdue));
        root.findViewById(R.id.tv_very).performClick();
        // Only the started class is checked; the verification screen is not opened.
        assertEquals(VeryNameActivity.class.getName(), startedClass());
        // Closes this home before openMap overwrites the field, so both controllers get torn down.
        closeHome();

        // RIDER's stub data holds an unpaid overdue amount of 6.0, which hides the verification
        // strip.
        View rider = openMap(RIDER);
        waitFor(() -> shown(rider, R.id.top_overdue));
        assertFalse(shown(rider, R.id.top_very));
        assertEquals("您有逾期6.0元，请立即支付!", text(rider, R.id.tv_overdue_mess));
        rider.findViewById(R.id.tv_overdue).performClick();
        Intent pay = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CommonPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the amount as a float extra; a missing extra reads as the default 0
        // and fails the check.
        assertEquals(6.0f, pay.getFloatExtra("amount", 0), 0.001);
    }

    @Test
    public void scanningACabinetExchangesTheBattery() throws Exception {
        View root = openMap(RIDER);
        // Waits for the battery strip so the id read next is the battery held before the exchange.
        waitFor(() -> shown(root, R.id.top_bat));
        String before = text(root, R.id.tv_bat_id);
        scan(root, "https://service.example/cabinet?devId=CAB0002");
        // Scanning a cabinet code on the map opens the exchange dialog instead of starting a
        // screen.
        waitFor(() -> dialog(ExchangeDialog.class) != null);
        Dialog d = dialog(ExchangeDialog.class);
        assertTrue(texts(d).contains(home.get().getString(R.string.tv_changing)));
        // the cabinet answers "still working" first; the map asks again every 3 s until done
        waitFor(() -> {
            // Each check advances the clock by 500 ms, so a 3 s poll falls due every sixth check.
            idle(500);
            return texts(d).contains(home.get().getString(R.string.tv_success));
        });
        // Two more seconds let the dialog close itself after showing success.
        idle(2000);
        assertFalse(d.isShowing());
        // A different battery id shows that the exchange reached the strip.
        waitFor(() -> !text(root, R.id.tv_bat_id).equals(before));
        // Accepts any charge text beginning with 9 or 100, such as 95 or 100.
        assertTrue(text(root, R.id.tv_bat_soc).startsWith("9") || text(root, R.id.tv_bat_soc).startsWith("100"));
        // CAB0002 holds one full battery less now: a refresh redraws its marker instead of adding one
        root.findViewById(R.id.btn_fresh_ll).performClick();
        // The refresh button's animation is cleared when the refresh ends, so null marks the end.
        waitFor(() -> root.findViewById(R.id.btn_fresh).getAnimation() == null);
        assertEquals(4, ((MapView) root.findViewById(R.id.map)).getMap().getMarkers().size());
    }

    /** Real-name through the app's own requests (the photo screens are another job). */
    private static void verifyName() {
        // Reads the token saved by login, so login must come first.
        String token = Preferences.getInstance().getToken();
        String[] urls = new String[3];
        // Two images are uploaded; urls[0] and urls[1] receive their returned addresses, and
        // urls[2] later receives the identity call's answer.
        for (int i = 0; i < 2; i++) {
            // The lambda needs an effectively final copy of the loop index.
            int k = i;
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", "id" + i + ".png",
                    RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/png")));
            HttpMethods.getInstance().uploadFile(token, part).subscribe(u -> urls[k] = u);
        }
        // Uploads may finish in either order; both addresses must be back before the identity
        // request uses them.
        waitFor(() -> urls[0] != null && urls[1] != null);
        // urls[2] serves only as the done flag for the identity request.
        HttpMethods.getInstance().identityUrlAuth(token, "李四", "13900000001", urls[0], urls[1]).subscribe(s -> urls[2] = s);
        waitFor(() -> urls[2] != null);
    }

    @Test
    public void scanningASiteOrInvitationJoinsOrBinds() throws Exception {
        // Login and verification happen before the map opens, so openMap(null) keeps this session
        // and its verified state.
        login(newAccount());
        verifyName();
        View root = openMap(null);
        waitFor(() -> "去加入".equals(text(root, R.id.tv_very)));
        // Joining site 1 moves the strip's button on to the deposit step and stores the site id in
        // Preferences.
        scan(root, "https://service.example/site?siteId=1");
        waitFor(() -> ShadowToast.showedToast("加入网点成功"));
        waitFor(() -> "去缴纳".equals(text(root, R.id.tv_very)));
        assertEquals(1, (int) Preferences.getInstance().getSiteId());

        // A one-element array so the lambda can write the order number.
        String[] order = new String[1];
        HttpMethods.getInstance().preDepositOrder(Preferences.getInstance().getToken(), 1, 1)
                .subscribe(o -> order[0] = o.getOrderNumber());
        waitFor(() -> order[0] != null);
        // TestPayments marks the deposit paid on the stub server directly, without a payment
        // screen.
        assertTrue(TestPayments.markPaid(server(), order[0]));
        // Pausing and resuming home makes the map load the user again, so the strip shows the
        // purchase step.
        home.pause().resume();
        waitFor(() -> "去购买".equals(text(root, R.id.tv_very)));

        String invite = "https://service.example/invite?inactid=301&inviterid=10001";
        scan(root, invite);
        // Peeking leaves the intent in place for the read on the next line.
        waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent web = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The invitation's inactid reaches the page as activityid=301.
        assertTrue(web.getStringExtra("url").contains("?activityid=301&"));
        // the page lies on another host than the app's server (127.0.0.1 here), so it gets no session token
        assertFalse(web.getStringExtra("url").contains(Preferences.getInstance().getToken()));
        scan(root, invite);
        // The server refuses a second acceptance of the same invitation, and its message is
        // toasted.
        waitFor(() -> ShadowToast.showedToast("您已接受过邀请"));
    }

    @Test
    public void popupsAfterLogin() {
        openMap(RIDER);
        // RIDER gets the coupon and activity dialogs together on the first open.
        waitFor(() -> dialog(CouponDialog.class) != null && dialog(ActivityDialog.class) != null);
        assertTrue(texts(dialog(CouponDialog.class)).contains("满30减5元"));
        dialog(CouponDialog.class).findViewById(R.id.iv_close).performClick();
        // Each resume after a popup is closed brings up the next one: first the new-user red
        // packet, then the free-swap offer.
        home.pause().resume();
        waitFor(() -> dialog(RedpacketDialog.class) != null);
        assertTrue(texts(dialog(RedpacketDialog.class)).contains("新人红包"));
        home.pause().resume();
        waitFor(() -> dialog(FswapDialog.class) != null);
        assertTrue(texts(dialog(FswapDialog.class)).contains("7天免费换电"));
    }
}
