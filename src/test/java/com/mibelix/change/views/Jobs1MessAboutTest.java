/*
 * Robolectric tests drive the message list, a promotion's text screen, the web screen, the about
 * and guide screens and the feedback form, using the helpers inherited from AppTest. Most tests
 * log in a new account, start the screen, use waitFor until asynchronous loading shows up, then
 * check the rendered text, the intents started and the toasts. The feedback test writes a real PNG
 * into the cache dir and hands it to the picker's result listener itself, then waits for it to
 * appear in the grid before sending the description.
 */
package com.mibelix.change.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mibelix.change.AppTest;
import com.mibelix.change.BuildConfig;
import com.mibelix.change.R;
import com.mibelix.change.views.about.AboutUsActivity;
import com.mibelix.change.views.about.FeedbackActivity;
import com.mibelix.change.views.about.OperatingGuideActivity;
import com.mibelix.change.views.mess.MessListActivity;
import com.mibelix.change.views.web.TextActivity;
import com.mibelix.change.views.web.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** 消息中心 and a message, a promotion's text and the web page; 关于我们, 操作指南 and 用户反馈. */
public class Jobs1MessAboutTest extends AppTest {

    @Test
    public void readAMessage() throws Exception {
        login(newAccount());
        MessListActivity a = start(MessListActivity.class);
        RecyclerView list = a.findViewById(R.id.recy_mess);
        // The list is expected to hold exactly three rows for a new account, so the text check
        // below runs only after the whole list has loaded rather than on a partial one.
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(texts(a), texts(a).contains("押金说明"));
        // Keeps the last row whose text contains the title; if no row matches, row stays null and
        // the click below fails the test.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("押金说明")) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        // The detail screen is the activity the row's click started, reached through follow.
        Activity detail = follow(a);
        assertTrue(texts(detail), texts(detail).contains("消息内容 | 押金说明 | 押金在归还电池后可随时申请退还，原路退回。"));
    }

    @Test
    public void promotionTextRendersItsRichText() throws Exception {
        login(newAccount());
        // getIntents builds the launch intent carrying promotion id "201".
        TextActivity a = start(TextActivity.class, TextActivity.getIntents(RuntimeEnvironment.getApplication(), "201"));
        TextView content = a.findViewById(R.id.tv_content);
        waitFor(() -> content.getText().toString().contains("活动期间登录即可参与"));
        // The rich text must be rendered, so raw tags such as "<p>" must not reach the TextView.
        assertFalse(content.getText().toString().contains("<p>"));
        shot(a.getWindow().getDecorView(), "jobs1_text");

        // A second screen is started with an id the server does not know, and the test expects a
        // toast rather than content.
        start(TextActivity.class, TextActivity.getIntents(RuntimeEnvironment.getApplication(), "999")); // no such promotion
        waitFor(() -> ShadowToast.showedToast("活动不存在"));
    }

    /** The page's title replaces the bar's; back walks the page history before closing. */
    @Test
    public void webPage() throws Exception {
        WebActivity a = start(WebActivity.class, WebActivity.getIntents(RuntimeEnvironment.getApplication(), "https://service.example/h5/activity"));
        // The WebView has no id of its own, so it is taken as the first child of the container.
        WebView web = (WebView) ((ViewGroup) a.findViewById(R.id.js_web_container)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://service.example/h5/activity", shadow.getLastLoadedUrl());
        // the screen makes no new windows, so links for one (and window.open) must load in this page
        assertFalse(web.getSettings().supportMultipleWindows());
        // ShadowWebView loads nothing, so the test fires the chrome client's title and progress
        // callbacks itself; the checks below expect the title to reach the top bar and progress
        // 100 to leave the loading bar GONE.
        shadow.getWebChromeClient().onReceivedTitle(web, "活动详情");
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("活动详情", ((TextView) a.findViewById(R.id.topTitle)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.loading_progress).getVisibility());

        // With history present, back must call goBack exactly once and keep the screen open; with
        // none, the same back press finishes it.
        shadow.setCanGoBack(true);
        a.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(a.isFinishing());
        shadow.setCanGoBack(false);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aboutUsAndTheGuide() throws Exception {
        login(newAccount());
        AboutUsActivity a = start(AboutUsActivity.class);
        // The expected version is built from BuildConfig.VERSION_NAME, so the check follows
        // whatever version the build carries.
        assertTrue(texts(a), texts(a).contains("当前版本：V" + BuildConfig.VERSION_NAME));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_phone).getVisibility());
        // The phone number is read from Preferences at check time, so the screen must show
        // whatever value is stored there.
        assertTrue(texts(a), texts(a).contains("客服电话 | " + com.base.common.Preferences.getInstance().getPhone()));
        shot(a.getWindow().getDecorView(), "jobs1_about");
        a.findViewById(R.id.tv_privacy).performClick();
        WebActivity web = (WebActivity) follow(a);
        WebView view = (WebView) ((ViewGroup) web.findViewById(R.id.js_web_container)).getChildAt(0);
        // The privacy link must open WebActivity on the agreement page.
        assertEquals("https://service.example/app/agreement/law.html", shadowOf(view).getLastLoadedUrl());

        OperatingGuideActivity g = start(OperatingGuideActivity.class);
        assertTrue(texts(g), texts(g).contains("操作指南 | 1. 在首页地图上找到附近的换电柜"));
    }

    /** A picture is picked and uploaded, then the description is sent; an empty one is refused. */
    @Test
    public void sendFeedbackWithAPicture() throws Exception {
        login(newAccount());
        // Permissions are granted before the screen starts, so tapping the add cell can go
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity a = start(FeedbackActivity.class);
        RecyclerView grid = a.findViewById(R.id.recyclerview);
        grid.getChildAt(0).performClick(); // + 添加图片
        // The picker's intent is only peeked, never started; its result is delivered by hand
        // below.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null); // the picker
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 40×30 PNG is written so that generateLocalMedia reads an existing file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), png.getAbsolutePath());
        picked.setRealPath(png.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // the picker hands its result to the listener given to forResult, on the main thread
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Two items means the picked picture plus the add cell.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // A non-empty thumbnail path must have been set on the picked media; the path is also the
        // failure message.
        assertTrue(picked.getVideoThumbnailPath(), picked.getVideoThumbnailPath().length() > 0);

        ((TextView) a.findViewById(R.id.et_des)).setText("   ");
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请描述问题！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        ((TextView) a.findViewById(R.id.et_des)).setText("柜门打不开");
        a.findViewById(R.id.tv_commit).performClick();
        // Sending is asynchronous; the toast is checked only after the screen has finished.
        waitFor(a::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
