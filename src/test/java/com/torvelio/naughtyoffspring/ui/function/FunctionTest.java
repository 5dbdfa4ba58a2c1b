/*
 * Robolectric tests of the function demos, reusing EffectTest's idle, host and clickEachRow
 * helpers on the same 800dp screen. tap surrounds each click by id with a second of looper time,
 * and dialogTexts and clickInDialog act on the most recent dialog. The tests cover permission
 * results, list and grid adapters with headers, prompt and common dialogs, a version update that
 * fails, EventBus registration across the activity lifecycle, and the web view's title, links and
 * back key.
 */
package com.torvelio.naughtyoffspring.ui.function;

import static com.torvelio.naughtyoffspring.ui.effect.EffectTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.effect.EffectTest;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class FunctionTest {

    /** Clicks the view with the id; ButterKnife takes the next click only once the looper ran. */
    private static void tap(Activity activity, int id) {
        // The second before the click lets an earlier click's guard pass; the second after runs
        // what the click posted.
        idle(1);
        activity.findViewById(id).performClick();
        idle(1);
    }

    /**
     * Only the most recently shown dialog is read, so an earlier dialog still on screen is
     * ignored.
     */
    private static List<String> dialogTexts() {
        return Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void clickInDialog(String text) {
        View view = Shop.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // The view found by text is often a label inside a row or button, so the loop climbs
        // parents until one takes clicks.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(1);
    }

    @Test
    public void menuRowsOpenTheirScreensOrToastTheirTitles() throws Exception {
        FunctionFragment menu = new FunctionFragment();
        EffectTest.clickEachRow(EffectTest.host(menu), menu.listFunction);
    }

    @Test
    public void permissionsRefusedLeadToTheSettingsGrantedToast() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        tap(activity, R.id.act_permission_btn);
        // All four permissions are asked in a single request, in this order.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // The third result, -1, denies WRITE_EXTERNAL_STORAGE. That brings up a dialog whose 确定
        // opens this app's details in system settings and finishes the activity.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, -1, 0});
        clickInDialog("确定");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getData().getSchemeSpecificPart());
        assertTrue(activity.isFinishing());

        // With all four granted at the application level, a fresh activity's button ends in the
        // success toast.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        tap(activity, R.id.act_permission_btn);
        assertEquals("授权成功,继续执行操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commonAdaptersFillTheListAndTheGridUnderTwoHeaders() {
        CommonAdapterActivity activity = Robolectric.buildActivity(CommonAdapterActivity.class).setup().get();
        assertEquals(20, ((ListView) activity.findViewById(R.id.act_common_adapter_lv)).getAdapter().getCount());
        RecyclerView grid = activity.findViewById(R.id.act_common_adapter_rv);
        assertEquals(27, grid.getAdapter().getItemCount());
        List<String> texts = Shop.texts(grid);
        assertEquals(Arrays.asList("Header 1", "Header 2", "RecyclerView1", "RecyclerView2"), texts.subList(0, 4));
        // Position 1, the second header, takes two spans, while position 2, the first regular row,
        // takes one.
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        assertEquals(2, spans.getSpanSize(1));
        assertEquals(1, spans.getSpanSize(2));
    }

    @Test
    public void dialogsShowPromptsAndCommonRowsToastTheirPosition() {
        DialogActivity activity = Robolectric.buildActivity(DialogActivity.class).setup().get();
        Shop.click(activity, "提示对话框");
        // The prompt leaves two dialogs shown. The first has no 取消, and the latest holds the
        // message with 取消 and 确定.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertFalse(Shop.texts(ShadowDialog.getShownDialogs().get(0).getWindow().getDecorView()).contains("取消"));
        assertEquals(Arrays.asList("是否确定删除该商品，删除后将不能恢复，删除后将不能恢复？？？", "取消", "确定"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        Shop.click(activity, "公共对话框");
        assertTrue(dialogTexts().containsAll(Arrays.asList("添加", "编辑", "删除")));
        // The 编辑 row is the second of the three, and its click toasts its position, 1.
        clickInDialog("编辑");
        assertEquals("1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionUpdateEndsInTheFailureMessageWithNoServer() throws Exception {
        VersionUpdateActivity activity = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        tap(activity, R.id.act_version_update_btn);
        // The loop waits in real time as well as looper time, up to 300 rounds of 100 ms, until a
        // toast appears. With no server reachable, that toast is the download failure.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            idle(1);
        }
        assertEquals("下载失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eventBusShowsEachPostedEventWhileRegistered() {
        ActivityController<EventBusActivity> controller = Robolectric.buildActivity(EventBusActivity.class).setup();
        // Two posts raise the received count to 2. After destroy the activity is no longer
        // registered with the default bus.
        Shop.click(controller.get(), "发送事件");
        Shop.click(controller.get(), "发送事件");
        assertTrue(Shop.texts(controller.get().getWindow().getDecorView()).contains("已收到事件: 2次"));
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(controller.get()));
    }

    @Test
    public void webViewShowsThePageTitleOpensLinksInPlaceAndGoesBack() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView view = activity.findViewById(R.id.act_webview_cwv);
        ShadowWebView web = shadowOf(view);
        // The page is loaded as data with a base URL, so its HTML is read from the shadow's last
        // loadDataWithBaseURL call.
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<title>HTML</title>") && html.contains("<a href='https://www.baidu.com/'"));
        // Feeding a received title to the chrome client sets the title bar text.
        web.getWebChromeClient().onReceivedTitle(view, "HTML");
        assertEquals("HTML", ((android.widget.TextView) activity.findViewById(R.id.title_bar_title)).getText().toString());
        // The client returns true for the link and loads it itself into the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://www.baidu.com/"));
        assertEquals("https://www.baidu.com/", web.getLastLoadedUrl());
        // With a back history faked, the back key steps back in the page once.
        web.setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
    }
}
