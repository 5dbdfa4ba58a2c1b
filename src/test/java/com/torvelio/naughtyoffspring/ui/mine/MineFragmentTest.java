package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.orderlist.OnlineOrderListActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static JsonObject order(String id, String itemType, String status) {
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("user_id", "1");
        order.addProperty("item_type", itemType);
        order.addProperty("status", status);
        return order;
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() {
        ShopServer server = Shop.server();
        server.table("orders").add(order("1", "1", "10"));
        server.table("orders").add(order("2", "2", "20"));
        server.table("orders").add(order("3", "1", "90"));
        Shop.login("1");
        MainActivity activity = Shop.launch();
        Shop.click(activity, "我的");

        View root = activity.getWindow().getDecorView();
        List<String> texts = Shop.texts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王小明", "500.00", "2", "0")));
        int[] badges = {R.id.order_counta, R.id.order_countb, R.id.order_countc, R.id.order_countd, R.id.order_countf};
        int[] shown = {View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < badges.length; i++) {
            assertEquals("badge " + i, shown[i], activity.findViewById(badges[i]).getVisibility());
        }

        String[][] entries = {{"设置", "SettingsActivity"}, {"余额", "BalanceActivity"}, {"优惠券", "CouponListActivity"},
                {"购物车", "CartListActivity"}, {"物流订单", "OfflineOrderListActivity"}, {"我的收藏", "MineCollectActivity"},
                {"收货地址", "AddressListActivity"}, {"我的邀请人", "InviteCodeActivity"}, {"我要推广", "MineShareActivity"},
                {"商家合作", "CooperationActivity"}, {"意见反馈", "FeedBackActivity"}};
        for (String[] entry : entries) {
            Shop.click(activity, entry[0]);
            assertTrue(entry[0], shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("." + entry[1]));
        }
        activity.findViewById(R.id.head_iv).performClick();
        Shop.settle();
        assertEquals(MineInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Shop.click(activity, "待消费");
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlineOrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("type", 0));

        Shop.click(activity, "联系客服");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void aUserWithAnInviterSeesTheInviter() {
        Shop.server();
        Shop.login("2");
        MainActivity activity = Shop.launch();
        Shop.click(activity, "我的");
        Shop.click(activity, "我的邀请人");
        assertEquals(InviteInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
