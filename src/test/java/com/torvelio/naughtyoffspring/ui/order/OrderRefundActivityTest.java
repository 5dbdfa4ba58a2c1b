/*
 * Drives the order refund screens against the test shop server and checks what each step stores
 * there and shows on screen. The reason and carrier helpers run the two choosers: the reason
 * dialog, and the carrier list, which is opened for a result. The read helper downloads an
 * uploaded image so it can be compared byte for byte with the file picked. Every screen is built
 * through OrderListTest.start, which records its controller in the shared STARTED list, so the
 * @After method must tear them down. Order, refund and user ids come from the server's seed data,
 * and new refunds take the next id.
 */
package com.torvelio.naughtyoffspring.ui.order;

import static com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest.next;
import static com.torvelio.naughtyoffspring.ui.cart.OrdersCreateActivityTest.tap;
import static com.torvelio.naughtyoffspring.ui.order.OrderDetailActivityTest.open;
import static com.torvelio.naughtyoffspring.ui.orderlist.OrderListTest.start;
import static com.torvelio.naughtyoffspring.ui.orderlist.OrderListTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.orderlist.OrderListTest;
import com.yang.base.widget.photopicker.PhotoPickerActivity;
import com.yang.base.widget.photopicker.ShowLargerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrderRefundActivityTest {

    /**
     * STARTED is static and shared with other test classes, so screens left open would carry over
     * into the next test.
     */
    @After
    public void close() {
        OrderListTest.closeStarted();
    }

    /**
     * The reason row only opens a chooser; the chosen reason counts only once the chooser is
     * confirmed, so the three taps must come in this order.
     */
    static void reason(Activity apply, String reason) {
        tap(apply, "退款原因");
        tap(apply, reason);
        tap(apply, "确定");
    }

    /** The refund express screen after the carrier list's choice of the carrier. */
    static ExpressListActivity carrier(OrderRefundExpressActivity express, String name) {
        tap(express, "物流公司");
        // Robolectric records the request but does not launch the list, so the test builds it from
        // the recorded intent.
        ShadowActivity.IntentForResult choose = shadowOf(express).getNextStartedActivityForResult();
        // The list receives its carriers as a string array extra; the count of six is asserted so
        // a change to the offered carriers fails here first.
        assertEquals(6, choose.intent.getStringArrayExtra("array").length);
        ExpressListActivity list = start(ExpressListActivity.class, choose.intent);
        tap(list, name);
        // Only a tap that finished the list has a result to hand back; choosing 其他 leaves the list
        // open and starts another screen instead, as the second test relies on.
        if (list.isFinishing()) {
            // Delivers the list's result code and intent to the express screen's onActivityResult,
            // as the platform would after the list finishes.
            shadowOf(express).receiveResult(choose.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        }
        return list;
    }

    /**
     * Reads the URL's stream to its end one byte at a time; try-with-resources closes the stream
     * even if a read throws.
     */
    static byte[] read(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void aReturnIsAppliedForWithPhotosShownAndShippedWithACarrier() throws IOException {
        ShopServer server = Shop.server();
        Shop.login("1");
        OrderRefundActivity apply = open(OrderRefundActivity.class, "4");
        assertTrue(texts(apply).toString(), texts(apply).containsAll(Arrays.asList("申请退货退款", "木质益智积木", "X1", "¥89.00",
                "最多¥89.00", "爆款商品退款需扣除一定的手续费哦~")));
        // With no reason chosen, submitting is refused by a toast.
        tap(apply, "提交");
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        GridView grid = apply.findViewById(R.id.image_gv);
        // Clicking the first cell of the empty grid starts the photo picker for a result, with a
        // limit of 9 photos.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(9, pick.intent.getIntExtra("max_num", 0));
        ArrayList<String> paths = new ArrayList<>();
        // Two temp files with different three-byte contents, so the uploaded copy can later be
        // matched to one of them.
        byte[][] photos = {{1, 2, 3}, {4, 5, 6}};
        for (byte[] photo : photos) {
            File file = File.createTempFile("proof", ".png");
            Files.write(file.toPath(), photo);
            paths.add(file.getPath());
        }
        // The picker answers with the file paths under "picker_result".
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picker_result", paths));
        Shop.settle();
        // Two photos plus the add cell make three cells.
        assertEquals(3, grid.getChildCount());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        next(apply, ShowLargerActivity.class);
        // After the delete the adapter holds one photo and the add cell; the upload check below
        // shows the first photo was the one removed.
        tap(apply, "删除");
        assertEquals(2, grid.getAdapter().getCount());

        reason(apply, "商品质量问题");
        ((EditText) apply.findViewById(R.id.content_et)).setText("外壳开裂");
        tap(apply, "提交");
        // Refund 1 is already seeded, so the new application gets id 2.
        JsonObject refund = server.find("refunds", "id", "2");
        // The refund price is the line's full ¥89.00 and only one image is kept after the delete.
        assertEquals(Arrays.asList("2", "2", "商品质量问题", "外壳开裂", "89.00", 1), Arrays.asList(refund.get("status").getAsString(),
                refund.get("refund_type").getAsString(), refund.get("reason").getAsString(), refund.get("content").getAsString(),
                refund.get("refund_price").getAsString(), refund.getAsJsonArray("images").size()));
        // The server stores each image as a URL, and reading it back must give the second photo's
        // bytes.
        assertArrayEquals(photos[1], read(refund.getAsJsonArray("images").get(0).getAsString()));
        assertEquals("2", next(apply, OrderRefundDetailActivity.class).getStringExtra("id"));

        OrderRefundDetailActivity detail = open(OrderRefundDetailActivity.class, "2");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("请退货并填写物流信息", "商家已同意退货申请",
                "请尽快寄回商品，并填写物流单号", "木质益智积木", "外壳开裂", "撤销申请", "填写物流")));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.refund_images)).getChildCount());
        tap(detail, "填写物流");
        // 填写物流 starts the express screen; next returns its intent and start builds it.
        OrderRefundExpressActivity express = start(OrderRefundExpressActivity.class, next(detail, OrderRefundExpressActivity.class));
        assertTrue(texts(express).contains("202612100930004"));
        // Submitting with no carrier is refused first; once a carrier is set, an empty tracking
        // number is refused.
        tap(express, "提交");
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        carrier(express, "中通快递");
        tap(express, "提交");
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) express.findViewById(R.id.express_sn)).setText("ZTO123456789");
        tap(express, "提交");
        // The carrier's code and name are stored together with the tracking number, and the status
        // moves on from "2" to "3".
        assertEquals(Arrays.asList("3", "ZTO", "中通快递", "ZTO123456789"), Arrays.asList(refund.get("status").getAsString(),
                refund.get("express").getAsString(), refund.get("express_com").getAsString(), refund.get("express_sn").getAsString()));
        assertTrue(express.isFinishing());
        // A reopened detail shows the carrier and number and no longer offers 填写物流.
        detail = open(OrderRefundDetailActivity.class, "2");
        assertTrue(texts(detail).containsAll(Arrays.asList("请等待商家收货", "物流公司:  中通快递", "物流单号:  ZTO123456789")));
        assertFalse(texts(detail).contains("填写物流"));
    }

    @Test
    public void refundChecksCancellingAndAnotherCarrier() {
        ShopServer server = Shop.server();
        Shop.login("1");
        // Order 6 already has refund 1 open, and order 2 does not allow refunds; each case only
        // shows a toast.
        open(OrderRefundActivity.class, "6");
        assertEquals("该商品已申请退款", ShadowToast.getTextOfLatestToast());
        open(OrderRefundActivity.class, "2");
        assertEquals("该订单不能申请退款", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(open(OrderRefundActivity.class, "7")).containsAll(Arrays.asList("申请退款", "¥79.80")));

        // Refund 1 is still waiting for the merchant, so there is no 填写物流 button yet.
        OrderRefundDetailActivity detail = open(OrderRefundDetailActivity.class, "1");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("请等待商家处理", "颜色选错了", "撤销申请")));
        assertFalse(texts(detail).contains("填写物流"));
        // Cancelling asks for a confirmation; once it is confirmed, refund 1's status becomes "5"
        // and the detail closes.
        tap(detail, "撤销申请");
        tap(detail, "确定");
        assertEquals("5", server.find("refunds", "id", "1").get("status").getAsString());
        assertTrue(detail.isFinishing());
        // The refund held the paid order back; now it ships, and its line takes a return.
        assertTrue(texts(open(OrderDetailActivity.class, "5")).contains("待收货"));
        // Once refund 1 is cancelled, order 6 can be applied for again; a reason with no photos is
        // enough, and the new refund 2 starts at status "2".
        OrderRefundActivity apply = open(OrderRefundActivity.class, "6");
        reason(apply, "不想要了");
        tap(apply, "提交");
        assertEquals("2", server.find("refunds", "id", "2").get("status").getAsString());

        OrderRefundExpressActivity express = open(OrderRefundExpressActivity.class, "2");
        ExpressListActivity list = carrier(express, "其他");
        // Choosing 其他 keeps the list open and starts the screen where a carrier name is typed.
        OtherExpressActivity other = start(OtherExpressActivity.class, next(list, OtherExpressActivity.class));
        ((EditText) other.findViewById(R.id.name)).setText("德邦物流");
        tap(other, "确定");
        // The other-carrier screen answers by starting the express screen again with an intent
        // rather than returning a result.
        Intent back = next(other, OrderRefundExpressActivity.class);
        // Robolectric does not route that intent to the existing express screen, so the test finds
        // its controller in STARTED and delivers the intent through newIntent.
        for (ActivityController<?> controller : OrderListTest.STARTED) {
            if (controller.get() == express) {
                controller.newIntent(back);
            }
        }
        assertTrue(texts(express).contains("德邦物流"));
        ((EditText) express.findViewById(R.id.express_sn)).setText("DB0001");
        tap(express, "提交");
        JsonObject refund = server.find("refunds", "id", "2");
        // A typed carrier is stored under the code OTHER together with the typed name.
        assertEquals(Arrays.asList("OTHER", "德邦物流", "DB0001"), Arrays.asList(refund.get("express").getAsString(),
                refund.get("express_com").getAsString(), refund.get("express_sn").getAsString()));
    }
}
