/*
 * Robolectric tests of the order confirmation screen, run against ShopServer. Each test resets the
 * server, adds an empty orders table, logs a seed user in, and opens the screen either from cart
 * ids or from a single goods id. tap looks for a text in the topmost showing dialog, or else in
 * the screen, so the same helper drives the coupon picker, the payment sheet and the password pad.
 * Every tap then settles until the loading dialogs close. The tests check totals, validation
 * toasts, which screen each payment outcome starts, and the order, coupon, cart and balance rows
 * the server ends with.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.mine.AddAddressActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.OfflineOrderListActivity;
import com.torvelio.naughtyoffspring.ui.password.PayPasswordActivity;
import com.torvelio.naughtyoffspring.ui.password.SetPayActivity;
import com.torvelio.naughtyoffspring.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class OrdersCreateActivityTest {

    /** The order screen as goods detail's "buy now" opens it. */
    public static OrdersCreateActivity buy(String goodsId) {
        Bundle extras = new Bundle();
        extras.putString("is_set_meal", "0");
        extras.putString("goods_id", goodsId);
        extras.putString("option_id", "");
        extras.putString("nums", "1");
        return open(extras);
    }

    public static OrdersCreateActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrdersCreateActivity.class).putExtras(extras);
        OrdersCreateActivity activity = Robolectric.buildActivity(OrdersCreateActivity.class, intent).setup().get();
        Shop.settleRequests();
        return activity;
    }

    /** Clicks the shown view with the text, in the last dialog still showing, else in the screen. */
    public static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The loop runs over all shown dialogs without breaking, so the last one still showing
        // wins; a dismissed dialog leaves root unchanged.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            root = dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
        }
        View view = Shop.find(root, text);
        assertNotNull(text + " in " + Shop.texts(root), view);
        // The matched TextView may be a label inside a clickable row or button, so the click goes
        // to the nearest clickable ancestor.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Shop.settleRequests();
    }

    /** Types the six digits on the pay password pad. */
    public static void pass(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            tap(activity, String.valueOf(digit));
        }
    }

    static List<String> texts(Activity activity) {
        return Shop.texts(activity.getWindow().getDecorView());
    }

    public static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity consumes the intent, so each call checks the next screen started
        // after the previous check. When none is left it returns null, and getComponent then
        // throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void cartOrderTakesACouponStoresOnceAndPaysWithBalance() {
        ShopServer server = Shop.server();
        server.db.add("orders", new JsonArray());
        Shop.login("1");
        // Goods 5 twice and goods 8 once, stored as cart ids 1 and 2, which the extras below pass
        // on.
        CartListActivityTest.cart(server, "5", "2", "8", "1");
        Bundle extras = new Bundle();
        extras.putStringArrayList("cart_ids", new ArrayList<>(Arrays.asList("1", "2")));
        OrdersCreateActivity activity = open(extras);
        // 2 × 89.00 for goods 5 plus goods 8 make 307.00 of goods; adding the 12.00 shown gives a
        // payable 319.00 for three items.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(Arrays.asList("王小明", "13800000001",
                "江西省 南昌市 南昌县 莲塘镇澄湖北大道 88 号", "木质益智积木", "X2", "¥89.00", "12.00", "共计3件商品", "¥319.00")));

        tap(activity, "选择优惠券");
        List<String> coupons = Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(coupons.toString(), coupons.containsAll(Arrays.asList("不使用", "10.00元优惠券", "50.00元优惠券", "满300.00元使用")));
        assertFalse(coupons.contains("5.00元优惠券"));
        tap(activity, "50.00元优惠券");
        tap(activity, "确定");
        // Choosing the 50.00 coupon lowers the payable sum from 319.00 to 269.00.
        assertTrue(texts(activity).containsAll(Arrays.asList("50.00元优惠券", "¥269.00")));

        ((EditText) activity.findViewById(R.id.remark_et)).setText("工作日送达");
        tap(activity, "提交订单");
        JsonObject order = server.table("orders").get(0).getAsJsonObject();
        // 307.00 goods + 12.00 − 50.00 coupon = 269.00. Status 10 is the unpaid state that the
        // later tests also check.
        assertEquals(Arrays.asList("269.00", "307.00", "50.00", "10", "江西省 南昌市 南昌县", "工作日送达"), Arrays.asList(
                order.get("price").getAsString(), order.get("goods_price").getAsString(), order.get("discount_price").getAsString(),
                order.get("status").getAsString(), order.get("region").getAsString(), order.get("remark").getAsString()));
        // Submitting also gives coupon 2 status 2 and empties the cart.
        assertEquals("2", server.find("coupons", "id", "2").get("status").getAsString());
        assertEquals(0, server.table("cart").size());
        assertTrue(Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("¥269.00"));
        // A second submit must not store another order.
        Shop.click(activity, "提交订单");
        Shop.settleRequests();
        assertEquals(1, server.table("orders").size());

        tap(activity, "确认支付");
        pass(activity, "123456");
        // Paying by balance moves the order to status 20 and takes 269.00 from user 1: 500.00 −
        // 269.00 = 231.00.
        assertEquals("20", order.get("status").getAsString());
        assertEquals("231.00", server.find("users", "id", "1").get("balance").getAsString());
        Intent success = next(activity, PaySuccessActivity.class);
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        Shop.click(page, "查看订单");
        next(page, OfflineOrderListActivity.class);
    }

    @Test
    public void writeOffOrderChecksContactsThenAWrongPasswordOrTooLittleBalanceFails() {
        ShopServer server = Shop.server();
        server.db.add("orders", new JsonArray());
        // User 3 gets a pay password, so the password pad appears instead of the set-password
        // prompt.
        server.find("users", "id", "3").addProperty("pay_password", "654321");
        Shop.login("3");
        OrdersCreateActivity activity = buy("2");
        assertEquals("13800000003", ((EditText) activity.findViewById(R.id.phone)).getText().toString());
        tap(activity, "选择优惠券");
        // User 3 has no usable coupon, and the screen answers with a toast.
        assertEquals("没有可用优惠卷", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name)).setText("");
        tap(activity, "提交订单");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name)).setText("张妈妈");
        ((EditText) activity.findViewById(R.id.phone)).setText("12345");
        tap(activity, "提交订单");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither failed check sends a request, so the orders table is still empty.
        assertEquals(0, server.table("orders").size());
        ((EditText) activity.findViewById(R.id.phone)).setText("13900000009");
        tap(activity, "提交订单");
        assertEquals("张妈妈", server.table("orders").get(0).getAsJsonObject().get("contact_name").getAsString());

        tap(activity, "确认支付");
        // 忘记密码? opens PayPasswordActivity, and the sheet is then opened again for the real
        // attempt.
        tap(activity, "忘记密码?");
        next(activity, PayPasswordActivity.class);
        tap(activity, "确认支付");
        pass(activity, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1", next(activity, PayFailureActivity.class).getStringExtra("type"));

        // A second order on a fresh screen is submitted, then paid with the right password.
        activity = buy("2");
        Shop.click(activity, "提交订单");
        Shop.settleRequests();
        tap(activity, "确认支付");
        pass(activity, "654321");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        next(activity, PayFailureActivity.class);
        // The 20.00 balance does not cover this order, so nothing is taken and the second order
        // keeps status 10.
        assertEquals("20.00", server.find("users", "id", "3").get("balance").getAsString());
        assertEquals("10", server.table("orders").get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void withoutAddressOrPayPasswordTheUserAddsThemAndWeChatLeavesTheOrderUnpaid() {
        ShopServer server = Shop.server();
        server.db.add("orders", new JsonArray());
        // Per the assertions below, user 2 has no address and no pay password.
        Shop.login("2");
        OrdersCreateActivity activity = buy("5");
        assertTrue(texts(activity).contains("请添加收货地址"));
        tap(activity, "请添加收货地址");
        // The add-address screen is started for a result. The test stores the new address straight
        // into the server table instead of driving that screen.
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddAddressActivity.class.getName(), add.intent.getComponent().getClassName());
        JsonObject address = server.find("addresses", "id", "1").deepCopy();
        address.addProperty("id", "2");
        address.addProperty("user_id", "2");
        address.addProperty("shperson", "李华");
        server.table("addresses").add(address);
        // A RESULT_OK answer makes the screen reload its addresses, and the new one for 李华
        // appears.
        shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        Shop.settleRequests();
        assertTrue(texts(activity).toString(), texts(activity).contains("李华"));

        tap(activity, "提交订单");
        assertEquals("李华", server.table("orders").get(0).getAsJsonObject().get("receiver").getAsString());
        tap(activity, "确认支付");
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        next(activity, SetPayActivity.class);

        tap(activity, "微信支付");
        tap(activity, "确认支付");
        // No WeChat app is installed under Robolectric, so the request only yields this toast.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // A cancelled-payment answer is built and sent the way the WeChat SDK delivers one, so
        // WXPayEntryActivity receives a real ERR_USER_CANCEL response.
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.content = "weixin://sendresp";
        args.token = "com.tencent.mm.openapi.token";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The token extra is added by hand to the captured intent before the entry activity is
        // built from it.
        answer.putExtra("wx_token_key", args.token);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        Shop.settle();
        // A cancel sends the order screen to PayFailureActivity, while the order stays unpaid at
        // status 10.
        next(activity, PayFailureActivity.class);
        assertEquals("10", server.table("orders").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        ShopServer server = Shop.server();
        server.db.add("orders", new JsonArray());
        Shop.login("1");
        OrdersCreateActivity activity = buy("1");
        tap(activity, "提交订单");
        tap(activity, "支付宝支付");
        tap(activity, "确认支付");
        // The looper is run for up to 40 rounds, until the screen is finishing.
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            Shop.settle();
        }
        next(activity, PayFailureActivity.class);
        assertEquals("10", server.table("orders").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals("500.00", server.find("users", "id", "1").get("balance").getAsString());
    }
}
