/*
 * Tests the order list screens and provides helpers that other test classes import statically.
 * start builds a screen, puts its controller at the front of STARTED and settles pending server
 * requests; closeStarted destroys every recorded screen and empties the list. texts collects the
 * strings a screen shows, unpaid leaves a new order unpaid by dismissing its pay dialog, and open
 * reaches a list through the main screen's mine tab. The tests depend on the server's seed data
 * and on the id given to a new order.
 */
package com.torvelio.naughtyoffspring.ui.orderlist;

import static com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest.next;
import static com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.order.OrderDetailActivity;
import com.torvelio.naughtyoffspring.ui.order.OrderLogisticsActivity;
import com.torvelio.naughtyoffspring.ui.order.OrderRefundDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * Gathers every string under the window's decor view; callers check membership, not order.
     */
    public static List<String> texts(Activity activity) {
        return Shop.texts(activity.getWindow().getDecorView());
    }

    /** An unpaid order of the goods, made at checkout (its pay dialog closed). */
    public static void unpaid(String goodsId) {
        // Buying and submitting creates the order; closing the pay dialog that follows leaves it
        // unpaid.
        tap(OrdersCreateActivityTest.buy(goodsId), "提交订单");
        closeDialogs();
    }

    static void closeDialogs() {
        // Dismisses each dialog shown so far, so a leftover dialog cannot catch the next click.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    /** The mine tab's entry opens the list it names. */
    static <T extends Activity> T open(String entry, Class<T> type) {
        // The package's launch intent starts MainActivity the way the launcher would.
        MainActivity main = start(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        closeDialogs(); // the home tab's new coupons
        Shop.click(main, "我的");
        Shop.click(main, entry);
        // next checks that the main screen started the expected type and returns its intent, which
        // start then builds.
        return start(type, next(main, type));
    }

    /**
     * New controllers are inserted at index 0, so closeStarted destroys the newest screens first.
     */
    public static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** The screen started with the intent, its requests answered; it is closed after the test. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(0, controller);
        // Requests are settled before the screen is returned, so callers read it with server data
        // already shown.
        Shop.settleRequests();
        return controller.get();
    }

    @After
    public void close() {
        closeStarted();
    }


    public static void closeStarted() {
        for (ActivityController<?> controller : STARTED) {
            // Runs the lifecycle down in the platform's order: pause, stop, destroy.
            controller.pause().stop().destroy();
        }
        // Clearing the list keeps the next test from touching screens that are already destroyed.
        STARTED.clear();
    }

    @Test
    public void deliveredOrdersByStateWithTheirActionsAndRefunds() {
        ShopServer server = Shop.server();
        Shop.login("1");
        // The order made here is id 8, as the server lookups below show.
        unpaid("8");
        OfflineOrderListActivity list = open("物流订单", OfflineOrderListActivity.class);
        List<String> all = texts(list);
        assertTrue(all.toString(), all.containsAll(Arrays.asList("待付款", "遥控工程车", "立即支付", "取消订单", "待发货", "¥178.00")));

        // Cancelling sets the order's status to "90" and offers deletion, which removes the record
        // entirely.
        tap(list, "取消订单");
        tap(list, "确定");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("90", server.find("orders", "id", "8").get("status").getAsString());
        assertTrue(texts(list).containsAll(Arrays.asList("已关闭", "删除订单")));
        tap(list, "删除订单");
        tap(list, "确定");
        assertNull(server.find("orders", "id", "8"));

        // Order 4 waits for receipt; confirming it sets status "40" and leaves the tab empty.
        tap(list, "待收货");
        all = texts(list);
        assertTrue(all.toString(), all.containsAll(Arrays.asList("订单号：202612100930004", "共2件商品", "¥218.00", "查看物流")));
        tap(list, "查看物流");
        assertEquals("4", next(list, OrderLogisticsActivity.class).getStringExtra("id"));
        tap(list, "确认收货");
        tap(list, "确定");
        assertEquals("40", server.find("orders", "id", "4").get("status").getAsString());
        assertTrue(texts(list).contains("您暂时还没有订单哦~"));

        // The after-sale tab lists refund 1, and its detail opens with that id.
        tap(list, "售后");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("订单号：TK202612150900001", "仅退款", "待商家处理", "木质益智积木")));
        tap(list, "查看详情");
        assertEquals("1", next(list, OrderRefundDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void writeOffOrdersOpenOnTheTabAskedForAndPayWithBalance() {
        ShopServer server = Shop.server();
        Shop.login("1");
        // Each test starts from a fresh server, so this new order is again id 8.
        unpaid("1");
        OnlineOrderListActivity list = open("待付款", OnlineOrderListActivity.class);
        List<String> unpaid = texts(list);
        assertTrue(unpaid.toString(), unpaid.containsAll(Arrays.asList("淘气堡畅玩单次票", "X1", "¥39.90", "立即支付", "查看详情", "取消订单")));
        // The ¥138.80 order is not unpaid and only appears on the 待消费 tab.
        assertFalse(unpaid.contains("¥138.80"));

        tap(list, "立即支付");
        tap(list, "确认支付");
        // After the pay password is entered, order 8 is paid and the balance left is 460.10 once
        // 39.90 is taken.
        OrdersCreateActivityTest.pass(list, "123456");
        assertEquals("20", server.find("orders", "id", "8").get("status").getAsString());
        assertEquals("460.10", server.find("users", "id", "1").get("balance").getAsString());
        assertTrue(texts(list).contains("您暂时还没有订单哦~"));

        tap(list, "待消费");
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("待消费", "¥39.90", "婴儿游泳体验课", "¥138.80")));
        tap(list, "查看详情");
        assertEquals("8", next(list, OrderDetailActivity.class).getStringExtra("id"));
    }
}
