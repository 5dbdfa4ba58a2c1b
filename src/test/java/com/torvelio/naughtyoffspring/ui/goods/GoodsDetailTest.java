/*
 * Robolectric tests of GoodsDetailActivity against ShopServer. open starts the screen for a goods
 * id and settles its requests. Tests edit server tables before opening and read them back after
 * acting. HomeTest's click, tap, texts and dialogWith drive the screen and its dialogs, and
 * startedClass reads the next started intent. The tests cover the shown goods, sale window and
 * sellers, the login gate and favourite toggle, the spec dialog's choice, stock and limit, goods
 * without options, sale-window blocks, and sharing materials.
 */
package com.torvelio.naughtyoffspring.ui.goods;

import static com.torvelio.naughtyoffspring.ui.main.HomeTest.click;
import static com.torvelio.naughtyoffspring.ui.main.HomeTest.dialogWith;
import static com.torvelio.naughtyoffspring.ui.main.HomeTest.tap;
import static com.torvelio.naughtyoffspring.ui.main.HomeTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.cart.CartListActivity;
import com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivity;
import com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.yang.base.widget.photopicker.ShowLargerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * The id goes in as a string extra, in the same form the classify list sends. Requests are
     * settled before return so the detail fields are filled.
     */
    private static GoodsDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Shop.settleRequests();
        return detail;
    }

    /**
     * Consumes the next started intent, so two calls in a row see two different starts.
     */
    private static String startedClass(GoodsDetailActivity detail) {
        return shadowOf(detail).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
     * must be on screen.
     */
    private static void tapIn(RecyclerView list, int row, int id) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        Shop.settleRequests();
    }

    @Test
    public void detailShowsTheGoodsItsSaleWindowAndSellersAndKeepsTheFavourite() {
        ShopServer server = Shop.server();
        GoodsDetailActivity detail = open("1");
        List<String> shown = texts(detail);
        // Prices show the yuan sign and two decimals, as in 39.90 and 68.00.
        assertTrue(shown.toString(), shown.containsAll(asList("淘气堡畅玩单次票", "¥39.90", "¥68.00", "库存：500", "已售：320",
                "1201人浏览", "适用年龄：3-6岁", "每天 9:00-21:00 开放", "淘气堡红谷滩店")));
        assertFalse(shown.contains("淘气堡湾里营地"));
        TextView market = detail.findViewById(R.id.marketprice);
        assertTrue((market.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        String sale = ((TextView) detail.findViewById(R.id.sale_desc)).getText().toString();
        // The dots in the regex match any character, so only the layout of the start time is
        // pinned, not its exact value.
        assertTrue(sale, sale.matches("开售时间：2025-1.-.. ..:.. 起"));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.info_web)).getLastLoadedUrl().endsWith("goods-1.html"));

        // Favouriting while logged out opens LoginSelectActivity. After Shop.login, the same
        // button toggles a row in the collects table.
        detail.findViewById(R.id.title_bar_right_img).performClick();
        assertEquals(LoginSelectActivity.class.getName(), startedClass(detail));
        Shop.login("1");
        // Expanding the addresses loads the second seller, which was hidden before. Its navigate
        // button toasts that the map app is not installed.
        detail.findViewById(R.id.address_iv).performClick();
        Shop.settleRequests();
        assertTrue(texts(detail).contains("淘气堡湾里营地"));
        tapIn((RecyclerView) detail.findViewById(R.id.address_rv), 1, R.id.go_address);
        assertEquals("没有安装高德地图APP", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.goods_banner)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(ShowLargerActivity.class.getName(), startedClass(detail));

        detail.findViewById(R.id.title_bar_right_img).performClick();
        Shop.settleRequests();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("collects").size());
        detail.findViewById(R.id.title_bar_right_img).performClick();
        Shop.settleRequests();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("collects").size());

        // 微信好友 in the share dialog toasts that the client is missing, 客服 dials the shown number,
        // and 购物车 opens the cart list.
        click(detail, "分享");
        tap(dialogWith("微信好友"), "微信好友");
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(detail, "客服");
        assertEquals("tel:400-800-1234", shadowOf(detail).getNextStartedActivity().getData().toString());
        click(detail, "购物车");
        assertEquals(CartListActivity.class.getName(), startedClass(detail));
    }

    @Test
    public void buyingNeedsASpecKeepsToTheLimitAddsCartLinesAndBuysNow() {
        ShopServer server = Shop.server();
        Shop.login("2");
        GoodsDetailActivity detail = open("1");
        click(detail, "加入购物车");
        // 确定 without a spec chosen is refused with a toast.
        Dialog spec = dialogWith("购买数量");
        tap(spec, "确定");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        // Picking 周末 shows its stock and a limit of 5. Six ＋ taps stop at 5 and three － taps leave
        // 2. That 2 is stored in the cart line for user 2, goods 1 and option 2, and shown on the
        // cart badge.
        tap(spec, "周末");
        assertTrue(Shop.texts(spec.getWindow().getDecorView()).containsAll(asList("库存200件", "周末", "限购5件")));
        for (int i = 0; i < 6; i++) {
            tap(spec, "＋");
        }
        assertEquals("5", ((TextView) spec.findViewById(R.id.num_tv)).getText().toString());
        for (int i = 0; i < 3; i++) {
            tap(spec, "－");
        }
        tap(spec, "确定");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        JsonObject line = server.table("cart").get(0).getAsJsonObject();
        assertEquals(asList("2", "1", "2", "2"), asList(line.get("user_id").getAsString(), line.get("goods_id").getAsString(),
                line.get("option_id").getAsString(), line.get("nums").getAsString()));
        assertEquals("2", ((TextView) detail.findViewById(R.id.cart_num)).getText().toString());

        // The reused dialog still holds 2, so two ＋ taps make 4. Added to the 2 already in the
        // cart, that would reach 6, over the limit of 5, so the add is refused and the line stays
        // at 2.
        click(detail, "加入购物车");
        tap(spec, "＋");
        tap(spec, "＋");
        tap(spec, "确定");
        assertEquals("限购5件", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.table("cart").get(0).getAsJsonObject().get("nums").getAsString());

        // Buying now goes through with the dialog's 4, passed to OrdersCreateActivity as string
        // extras with is_set_meal 0.
        click(detail, "立即购买");
        tap(spec, "确定");
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrdersCreateActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(asList("0", "1", "2", "4"), asList(buy.getStringExtra("is_set_meal"), buy.getStringExtra("goods_id"),
                buy.getStringExtra("option_id"), buy.getStringExtra("nums")));
    }

    @Test
    public void anItemWithoutOptionsIsBoughtInTheQuantityPicked() {
        ShopServer server = Shop.server();
        // Goods 11 has no sale window, so its detail comes without time_arr.
        server.find("goods", "id", "11").remove("sale_start");
        server.find("addresses", "id", "1").addProperty("user_id", "2");
        Shop.login("2");
        GoodsDetailActivity detail = open("11");
        click(detail, "立即购买");
        Dialog spec = dialogWith("购买数量");
        // Two ＋ taps from the starting quantity give 3, which the order screen shows as X3.
        tap(spec, "＋");
        tap(spec, "＋");
        tap(spec, "确定");
        Intent buy = shadowOf(detail).getNextStartedActivity();
        OrdersCreateActivity order = OrdersCreateActivityTest.open(buy.getExtras());
        assertTrue(texts(order).toString(), texts(order).containsAll(asList("儿童防晒渔夫帽", "¥45.00", "X3", "共计3件商品")));
        click(order, "提交订单");
        JsonArray orders = server.table("orders");
        JsonObject stored = orders.get(orders.size() - 1).getAsJsonObject();
        JsonObject line = stored.getAsJsonArray("goods").get(0).getAsJsonObject();
        // With no option, the stored line's option_id is empty, and the goods price is 3 × 45.00 =
        // 135.00.
        assertEquals(asList("11", "", "3", "45.00", "135.00"), asList(line.get("goods_id").getAsString(),
                line.get("option_id").getAsString(), line.get("num").getAsString(), line.get("price").getAsString(),
                stored.get("goods_price").getAsString()));
    }

    @Test
    public void aCombinationThatNoOptionOffersKeepsNoOption() {
        ShopServer server = Shop.server();
        // Goods 6 is not sold in 110cm 蓝色.
        server.find("goods", "id", "6").getAsJsonArray("option").remove(2);
        Shop.login("2");
        GoodsDetailActivity detail = open("6");
        click(detail, "加入购物车");
        Dialog spec = dialogWith("购买数量");
        // 100cm with 蓝色 resolves an option and labels it. Switching to 110cm makes 110cm 蓝色, which
        // has no option, so the label clears and 确定 is refused without a cart line.
        tap(spec, "100cm");
        tap(spec, "蓝色");
        TextView chosen = spec.findViewById(R.id.spec_tv);
        assertEquals("100cm 蓝色", chosen.getText().toString());
        tap(spec, "110cm");
        assertEquals("", chosen.getText().toString());
        tap(spec, "确定");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("cart").size());
    }

    @Test
    public void goodsOutsideTheirSaleWindowCannotBeBought() {
        ShopServer server = Shop.server();
        Shop.login("2");
        // Goods 3 gets a sale_end, so both it and goods 7 as seeded fall outside their sale
        // windows and refuse 立即购买.
        server.find("goods", "id", "3").addProperty("sale_end", "1765000000");
        for (String id : new String[]{"7", "3"}) {
            GoodsDetailActivity detail = open(id);
            click(detail, "立即购买");
            assertEquals("商品未开售", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, server.table("cart").size());
    }

    @Test
    public void shareMaterialsCopyShareAndCountTheirShares() {
        ShopServer server = Shop.server();
        Shop.login("1");
        GoodsDetailActivity detail = open("1");
        // The materials panel shows each text, its share count and a suggested posting time.
        click(detail, "邀请赚说明");
        assertTrue(texts(detail).containsAll(asList("周末带娃去哪儿？淘气堡畅玩单次票 39.9 元起！", "12次分享", "建议 10:00 发圈")));
        RecyclerView materials = detail.findViewById(R.id.mRecyclerView);

        // Copy puts the material's text on the clipboard and toasts.
        tapIn(materials, 0, R.id.copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("周末带娃去哪儿？淘气堡畅玩单次票 39.9 元起！", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The moments button raises material 1's share_num from 12 to 13 and opens a picture
        // dialog. Tapping its icon with no picture picked is refused with a toast.
        tapIn(materials, 0, R.id.moments);
        assertEquals("13", server.find("goods_shares", "id", "1").get("share_num").getAsString());
        Dialog pictures = dialogWith("分享到微信朋友圈");
        pictures.findViewById(R.id.icon).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        pictures.dismiss();

        // The wechat button on row 1 counts a share for material 2, now 4, even though it then
        // toasts that the client is missing.
        tapIn(materials, 1, R.id.wechat);
        assertEquals("4", server.find("goods_shares", "id", "2").get("share_num").getAsString());
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
