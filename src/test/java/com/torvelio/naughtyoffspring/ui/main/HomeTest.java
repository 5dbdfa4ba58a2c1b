/*
 * Tests the home tab and the screens it opens: the cart badge and the coupon dialog, the update
 * download, search with history and hot words, choosing a city, the news ticker and gift packs.
 * Helpers find a shown dialog by its text, tap the nearest clickable ancestor of a text, and build
 * the next started activity from the intent it was started with, settling requests after each
 * step. Fixtures come from the ShopServer tables, and a test edits them before launch when it
 * needs extra data, such as a cart line or a newer version.
 */
package com.torvelio.naughtyoffspring.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.ui.mine.SettingsActivity;
import com.yang.base.utils.system.SPUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    public static List<String> texts(Activity activity) {
        return Shop.texts(activity.getWindow().getDecorView());
    }

    /** The shown dialog that shows the text. */
    public static Dialog dialogWith(String text) {
        // Walks every dialog Robolectric recorded as shown and skips those since dismissed; it
        // throws instead of returning null, so a missing dialog fails with the text that was
        // sought.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Shop.find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    public static void tap(Dialog dialog, String text) {
        View view = Shop.find(dialog.getWindow().getDecorView(), text);
        // The matched text is often a label inside a clickable row, so parents are climbed until
        // the view that holds the click listener is reached.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Shop.settleRequests();
    }

    /** Shop.click, then waits for the requests that the click sent. */
    public static void click(Activity activity, String text) {
        Shop.click(activity, text);
        Shop.settleRequests();
    }

    public static MainActivity launch() {
        MainActivity activity = Shop.launch();
        Shop.settleRequests();
        return activity;
    }

    /** The activity that the given one started last, created as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Shop.settleRequests();
        return activity;
    }

    static void tapRow(Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Shop.settleRequests();
    }

    @Test
    public void homeShowsCartCountAndUnreadCouponsOnceAndItsCategoriesOpenClassifyAndGiftPacks() {
        ShopServer server = Shop.server();
        JsonObject line = new JsonObject();
        line.addProperty("id", "1");
        line.addProperty("user_id", "1");
        line.addProperty("goods_id", "5");
        line.addProperty("option_id", "8");
        line.addProperty("nums", "2");
        // A cart line of 2 units for user 1 is added before login and launch, so the badge reads
        // 2.
        server.table("cart").add(line);
        Shop.login("1");
        MainActivity activity = launch();

        assertEquals("2", ((TextView) activity.findViewById(R.id.shopping_mv)).getText().toString());
        Dialog couponDialog = dialogWith("满100减10");
        List<String> coupons = Shop.texts(couponDialog.getWindow().getDecorView());
        // The coupon dialog lists 满100减10 and 满300减50 but not 满50减5, and showing it marks coupon 2
        // as read on the server.
        assertTrue(coupons.toString(), coupons.contains("满100减10") && coupons.contains("满300减50") && !coupons.contains("满50减5"));
        assertEquals("1", server.find("coupons", "id", "2").get("is_read").getAsString());
        couponDialog.dismiss();

        click(activity, "客服");
        // The customer-service entry starts a dial intent whose data is the tel: URI.
        assertEquals("tel:400-800-1234", shadowOf(activity).getNextStartedActivity().getData().toString());

        click(activity, "早教培训");
        // The category click starts an intent back to MainActivity; delivering it through
        // onNewIntent switches the pager to page 1, which shows only that category's goods.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, shadowOf(activity).getNextStartedActivity());
        Shop.settleRequests();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.act_main_vp)).getCurrentItem());
        List<String> classify = texts(activity);
        assertTrue(classify.toString(), classify.containsAll(java.util.Arrays.asList("早教培训", "婴儿游泳体验课", "少儿创意绘画月卡")));
        assertFalse(classify.contains("木质益智积木"));

        click(activity, "首页");
        // Row 4 of the home list is the gift-pack entry, which starts SetMealActivity.
        tapRow(activity, R.id.main_item_rv, 4);
        assertEquals(SetMealActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedThroughTheUpdateDialog() throws Exception {
        ShopServer server = Shop.server();
        // Raising the server's version to 1.1 makes launch show the update dialog with its release
        // notes.
        server.db.getAsJsonObject("settings").addProperty("version", "1.1");
        launch();
        Dialog dialog = dialogWith("修复已知问题");

        tap(dialog, "立即更新");
        // The download finishes asynchronously, so the loop settles up to 50 times until the
        // dialog closes rather than waiting a fixed time.
        for (int i = 0; i < 50 && dialog.isShowing(); i++) {
            Shop.settle();
        }
        assertFalse(dialog.isShowing());
        // Nothing is left subscribed to Integer events on the default bus after the download ends.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(Integer.class));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved as update/update.apk in the cache dir, and its bytes are the body
        // the server sent, "package 1.1".
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update/update.apk");
        assertEquals("package 1.1", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // With the server back at 1.0, the manual check on the settings screen finds no update and
        // says so in a toast.
        server.db.getAsJsonObject("settings").addProperty("version", "1.0");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.update_version).performClick();
        Shop.settleRequests();
        assertEquals("您已经是最新版了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchShowsHistoryAndHotWordsFindsGoodsKeepsTheKeywordAndClearsAfterConfirming() {
        ShopServer server = Shop.server();
        Shop.login("1");
        MainActivity home = launch();
        click(home, "搜索商品");
        SearchActivity search = next(home, SearchActivity.class);
        assertTrue(texts(search).containsAll(java.util.Arrays.asList("绘画", "淘气堡", "积木")));

        click(search, "搜索");
        // An empty keyword is rejected with a toast before any search runs.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        EditText keyword = search.findViewById(R.id.search_et);
        keyword.setText("积木");
        // Pressing Enter in the field runs the search, just as the search button does.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Shop.settleRequests();
        assertTrue(texts(search).contains("木质益智积木"));
        assertFalse(texts(search).contains("淘气堡畅玩单次票"));

        // A fresh SearchActivity shows 积木 as its first history tag, so the earlier search was
        // saved.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Shop.settleRequests();
        assertEquals("积木", ((TextView) ((RecyclerView) search.findViewById(R.id.history_rv)).getChildAt(0)
                .findViewById(R.id.tag_tv)).getText().toString());
        // Tapping the hot word 淘气堡 searches for it directly.
        click(search, "淘气堡");
        assertTrue(texts(search).contains("淘气堡畅玩单次票"));

        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Shop.settleRequests();
        click(search, "清空");
        // Clearing needs a confirmation; after 确定 the history block is hidden and the searches
        // table is empty.
        tap(dialogWith("确定清除历史记录吗？"), "确定");
        assertEquals(View.GONE, search.findViewById(R.id.search_history_rl).getVisibility());
        assertEquals(0, server.table("searches").size());
    }

    @Test
    public void choosingACityKeepsItAndReloadsHomeAndClassifyForIt() {
        Shop.server();
        MainActivity home = launch();
        home.findViewById(R.id.select_city).performClick();
        // The city screen was started for a result; its request intent builds it, and
        // receiveResult hands its result back as the system would.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, request.intent).setup().get();
        Shop.settleRequests();
        click(city, "广州");
        // Picking 广州 saves area_id 2 right away, before the result returns.
        assertEquals("2", SPUtil.get("area_id", ""));
        shadowOf(home).receiveResult(request.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        Shop.settleRequests();

        assertEquals("广州", ((TextView) home.findViewById(R.id.select_city)).getText().toString());
        // Home and classify are reloaded for the new area: Guangzhou goods and districts show, and
        // the other city's goods and districts do not.
        assertTrue(texts(home).contains("遥控工程车"));
        assertFalse(texts(home).contains("淘气堡畅玩单次票"));
        click(home, "商品分类");
        List<String> classify = texts(home);
        assertTrue(classify.toString(), classify.containsAll(java.util.Arrays.asList("天河", "越秀", "遥控工程车")));
        assertFalse(classify.contains("红谷滩") || classify.contains("木质益智积木"));
    }

    @Test
    public void theTickerOpensTheNewsListAndAnArticleCountsItsReading() {
        Shop.server();
        MainActivity home = launch();
        home.findViewById(R.id.news_switcher).performClick();
        MainNewsActivity news = next(home, MainNewsActivity.class);
        // The news list shows each item's read count and the end-of-list text after its one page.
        assertTrue(texts(news).containsAll(java.util.Arrays.asList("亲子乐园周末开放夜场", "128人阅读", "没有更多数据了")));

        click(news, "冬季游泳课报名开始");
        List<String> article = texts(next(news, MainNewsDetailActivity.class));
        assertTrue(article.toString(), article.containsAll(java.util.Arrays.asList("冬季游泳课报名开始", "阅读：87人", "来源：顽淘亲子")));
    }

    @Test
    public void giftPacksShowTheirPageAdAndMoreListAndOpenTheirGoods() {
        Shop.server();
        Shop.login("1");
        MainActivity home = launch();
        dialogWith("满100减10").dismiss();
        home.findViewById(R.id.set_meal).performClick();
        SetMealActivity meal = next(home, SetMealActivity.class);
        // The page background is set to the opaque colour the server's page data gives.
        assertEquals(0xFFFF8800, ((ColorDrawable) meal.findViewById(R.id.background).getBackground()).getColor());
        assertEquals(2, ((RecyclerView) meal.findViewById(R.id.set_meal_rv)).getAdapter().getItemCount());
        meal.findViewById(R.id.show_ad).performClick();
        Shop.settleRequests();
        // Tapping the ad button opens a dialog that shows the member's name.
        dialogWith("王小明");

        click(meal, "开店更多礼遇");
        SetMealListActivity list = next(meal, SetMealListActivity.class);
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        tapRow(list, R.id.mRecyclerView, 1);
        Intent goods = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // Row 1 of the more list starts GoodsDetailActivity with that goods' id, 10, as a string
        // extra.
        assertEquals("10", goods.getStringExtra("id"));
    }
}
