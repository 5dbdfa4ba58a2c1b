/*
 * Tests the order detail, logistics and write-off code screens against orders held by ShopServer.
 * It borrows start, texts, tap, next and unpaid from the order list and order creation tests. open
 * starts a screen with the order or line id as its "id" extra. buttons turns the visible bottom
 * buttons into a digit string, which each test compares for a given order state. Some tests edit
 * server records directly, shifting pay or creation times, to move an order into a later state and
 * then reopen it.
 */
package com.torvelio.naughtyoffspring.ui.order;

import static com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest.next;
import static com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest.tap;
import static com.torvelio.naughtyoffspring.ui.orderlist.OrderListTest.start;
import static com.torvelio.naughtyoffspring.ui.orderlist.OrderListTest.texts;
import static com.torvelio.naughtyoffspring.ui.orderlist.OrderListTest.unpaid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.OrderListTest;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @After
    public void close() {
        OrderListTest.closeStarted();
    }


    static <T extends Activity> T open(Class<T> type, String id) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id));
    }

    /** The detail's bottom buttons that show: 1 confirm, 2 pay, 3 logistics, 4 cancel, 5 delete. */
    static String buttons(OrderDetailActivity detail) {
        String shown = "";
        int[] ids = {R.id.msg_1, R.id.msg_2, R.id.msg_3, R.id.msg_4, R.id.msg_5};
        for (int i = 0; i < ids.length; i++) {
            // Appends the 1-based index of each shown button, or nothing when the bottom bar is
            // hidden. msg_1 and msg_3 shown gives "13", and a hidden bar gives "".
            shown += detail.findViewById(R.id.bottom_ll).isShown() && detail.findViewById(ids[i]).isShown() ? i + 1 : "";
        }
        return shown;
    }

    @Test
    public void shippedOrderCopiesCallsOpensGoodsRefundAndLogisticsThenConfirmsReceipt() {
        ShopServer server = Shop.server();
        Shop.login("1");
        OrderDetailActivity detail = open(OrderDetailActivity.class, "4");
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待收货", "商家已发货，请注意查收", "王小明", "13800000001",
                "江西省 南昌市 南昌县 莲塘镇澄湖北大道 88 号", "木质益智积木", "遥控工程车", "¥218.00", "-¥0.00",
                "订单编号:  202612100930004", "申请售后")));
        // The shipped order offers confirm receipt and logistics.
        assertEquals("13", buttons(detail));

        tap(detail, "复制订单号");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("202612100930004", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(detail, "联系商家");
        assertEquals("tel:" + server.db.getAsJsonObject("settings").get("tel").getAsString(),
                shadowOf(detail).getNextStartedActivity().getData().toString());
        tap(detail, "遥控工程车");
        // Each tap must start the right screen with the matching id: goods 8 for the tapped line,
        // and order 4 for refund and logistics.
        assertEquals("8", next(detail, GoodsDetailActivity.class).getStringExtra("id"));
        tap(detail, "申请售后");
        assertEquals("4", next(detail, OrderRefundActivity.class).getStringExtra("id"));
        tap(detail, "查看物流");
        assertEquals("4", next(detail, OrderLogisticsActivity.class).getStringExtra("id"));

        tap(detail, "确认收货");
        tap(detail, "确定");
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // After confirming, the server's status for order 4 is expected to read "40", and only the
        // logistics button stays.
        assertEquals("40", server.find("orders", "id", "4").get("status").getAsString());
        assertTrue(texts(detail).containsAll(Arrays.asList("已完成", "已确认收货，交易成功")));
        assertEquals("3", buttons(detail));
        tap(detail, "查看物流");
        OrderLogisticsActivity logistics = start(OrderLogisticsActivity.class, next(detail, OrderLogisticsActivity.class));
        assertTrue(texts(logistics).contains("物流公司：中通快递"));
    }

    @Test
    public void unpaidOrderCountsDownAndPaysThenTheSellerShipsIt() {
        ShopServer server = Shop.server();
        Shop.login("1");
        // Order 8 is made unpaid first, so the detail shows a countdown with pay and cancel.
        unpaid("5");
        OrderDetailActivity detail = open(OrderDetailActivity.class, "8");
        assertTrue(texts(detail).contains("待付款"));
        // Allows up to a minute to pass between creating the order and reading the title: 00:30:00
        // down to 00:29:00.
        assertTrue(((android.widget.TextView) detail.findViewById(R.id.status_title)).getText().toString().matches("剩余00:(30:00|29:\\d\\d)"));
        assertEquals("24", buttons(detail));
        assertFalse(texts(detail).contains("申请售后"));
        // A second detail closed while its countdown runs stops counting.
        android.widget.TextView left = open(OrderDetailActivity.class, "8").findViewById(R.id.status_title);
        OrderListTest.STARTED.remove(0).pause().stop().destroy();
        String shown = left.getText().toString();
        // Two seconds of main looper time pass. The text must not change, so the destroyed
        // screen's countdown no longer updates it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(shown, left.getText().toString());

        tap(detail, "去支付");
        tap(detail, "确认支付");
        // Payment is finished by entering the pay password through the order creation test's
        // helper.
        OrdersCreateActivityTest.pass(detail, "123456");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(detail).containsAll(Arrays.asList("待发货", "等待商家发货", "申请售后")));
        // A paid order waiting to ship shows no bottom buttons.
        assertEquals("", buttons(detail));

        // Ten minutes after payment the stand-in ships it with its first carrier.
        JsonObject order = server.find("orders", "id", "8");
        // Subtracting 600 from the stored pay time puts the payment ten minutes back.
        order.addProperty("pay_time", String.valueOf(Long.parseLong(order.get("pay_time").getAsString()) - 600));
        // Reopened, the order now offers confirm and logistics, and its waybill is built from SF
        // and the order number.
        assertEquals("13", buttons(open(OrderDetailActivity.class, "8")));
        OrderLogisticsActivity logistics = open(OrderLogisticsActivity.class, "8");
        assertTrue(texts(logistics).toString(), texts(logistics).containsAll(Arrays.asList("物流状态：运输中",
                "物流公司：顺丰速运", "运输单号：SF" + order.get("order_sn").getAsString(), "商家已发货，包裹等待揽收")));
    }

    @Test
    public void eachStateAllowsItsActions() {
        ShopServer server = Shop.server();
        Shop.login("1");
        unpaid("8");
        JsonObject order = server.find("orders", "id", "8");
        // The creation time is pushed back 1800, the full length of the 00:30:00 countdown, so
        // order 8 is expected to show as closed with only delete.
        order.addProperty("add_time", String.valueOf(Long.parseLong(order.get("add_time").getAsString()) - 1800));
        // Each case is the order id, a status text that must show, and the expected button string.
        String[][] cases = {{"1", "已完成", "3"}, {"3", "已完成", "3"}, {"5", "待发货", ""}, {"8", "已关闭", "5"}};
        for (String[] c : cases) {
            OrderDetailActivity detail = open(OrderDetailActivity.class, c[0]);
            assertTrue(c[0] + texts(detail), texts(detail).contains(c[1]));
            assertEquals(c[0], c[2], buttons(detail));
        }
        // A line with a refund under way is not refunded again; a delivered line has no code.
        assertFalse(texts(open(OrderDetailActivity.class, "5")).contains("申请售后"));
        assertTrue(texts(open(OrderDetailActivity.class, "1")).contains("申请售后"));
        assertFalse(texts(open(OrderDetailActivity.class, "3")).contains("申请售后"));

        OrderDetailActivity closed = open(OrderDetailActivity.class, "8");
        tap(closed, "删除订单");
        tap(closed, "确定");
        // Deleting removes the order from the server and finishes the screen.
        assertEquals(null, server.find("orders", "id", "8"));
        assertTrue(closed.isFinishing());

        // The test expects order 7 to be reported missing for user 1, and the screen to finish.
        OrderDetailActivity other = open(OrderDetailActivity.class, "7");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
    }

    @Test
    public void writeOffOrderShowsItsContactAndEachLinesCode() {
        ShopServer server = Shop.server();
        Shop.login("1");
        OrderDetailActivity detail = open(OrderDetailActivity.class, "6");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("待消费", "请到店出示核销码消费",
                "王小明", "13800000001", "淘气堡畅玩单次票", "婴儿游泳体验课", "¥138.80", "核销码")));
        assertEquals("", buttons(detail));
        tap(detail, "核销码");
        assertEquals("7", next(detail, OrderVerifyActivity.class).getStringExtra("id"));

        OrderVerifyActivity verify = open(OrderVerifyActivity.class, "7");
        String code = server.find("orders", "id", "6").getAsJsonArray("goods").get(0).getAsJsonObject().get("verify_code").getAsString();
        assertTrue(code.matches("\\d{12}"));
        assertTrue(texts(verify).toString(), texts(verify).containsAll(Arrays.asList("淘气堡畅玩单次票", "202612150800006",
                "13800000001", "2", "79.80", "核销码：" + code)));
        assertEquals(View.GONE, verify.findViewById(R.id.qr_rl).getVisibility());
        assertTrue(texts(open(OrderVerifyActivity.class, "7")).contains("核销码：" + code));

        verify = open(OrderVerifyActivity.class, "8");
        assertEquals(View.VISIBLE, verify.findViewById(R.id.qr_rl).getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.verify_code).getVisibility());
        assertTrue(server.find("orders", "id", "6").getAsJsonArray("goods").get(1).getAsJsonObject().get("verify_qr")
                .getAsString().startsWith(server.url() + "files/"));

        open(OrderVerifyActivity.class, "4");
        // A line without a code gets a toast.
        assertEquals("该商品没有可用的核销码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logisticsShowTheCarrierAndTheTraceNewestFirst() {
        Shop.server();
        Shop.login("1");
        List<String> texts = texts(open(OrderLogisticsActivity.class, "4"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("物流状态：运输中", "物流公司：中通快递", "运输单号：ZTO75120884123")));
        // A smaller index means shown earlier, so the newer trace line must come before the
        // shipping line.
        assertTrue(texts.indexOf("快件已到达【南昌转运中心】") < texts.indexOf("商家已发货，包裹等待揽收"));
        open(OrderLogisticsActivity.class, "5");
        // Order 5 has not shipped, so logistics gives a toast instead of a trace.
        assertEquals("订单尚未发货，暂无物流信息", ShadowToast.getTextOfLatestToast());
    }
}
