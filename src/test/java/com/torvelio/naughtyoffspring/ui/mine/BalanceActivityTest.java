package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    @Test
    public void rechargeByAlipayStaysUnpaidAndTheRecordsPage() {
        ShopServer server = Shop.server();
        JsonObject paid = new JsonObject();
        paid.addProperty("user_id", "1");
        paid.addProperty("payment", "balance");
        paid.addProperty("price", "12.34");
        paid.addProperty("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
        server.table("orders").add(paid);
        Shop.login("1");
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        Shop.settle();
        List<String> texts = Shop.texts(balance.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("余额：¥500.00") && texts.contains("售价:98.00元"));

        Shop.click(balance, "立即充值");
        assertNull(shadowOf(balance).getNextStartedActivity());
        Shop.click(balance, "100.00元");
        Shop.click(balance, "立即充值");
        Intent intent = shadowOf(balance).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("id"));
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        assertTrue(Shop.texts(recharge.getWindow().getDecorView()).contains("¥98.00"));
        Shop.click(recharge, "支付宝支付");
        Shop.click(recharge, "确认支付");
        for (int i = 0; i < 100 && !recharge.isFinishing(); i++) {
            Shop.settle(); // Alipay's SDK answers on a worker thread
        }
        RechargeResultActivity result = Robolectric.buildActivity(RechargeResultActivity.class,
                shadowOf(recharge).getNextStartedActivity()).setup().get();
        assertTrue(Shop.texts(result.getWindow().getDecorView()).contains("充值失败"));
        JsonObject order = server.table("recharge_orders").get(0).getAsJsonObject();
        assertEquals("alipay 98.00 0", order.get("payment").getAsString() + " " + order.get("markprice").getAsString()
                + " " + order.get("status").getAsString());
        assertEquals("500.00", server.find("users", "id", "1").get("balance").getAsString());

        Shop.click(balance, "余额明细");
        BalanceListActivity records = Robolectric.buildActivity(BalanceListActivity.class,
                shadowOf(balance).getNextStartedActivity()).setup().get();
        Shop.settle();
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("-12.34", Shop.texts(list.getChildAt(0)).get(2));
        records.startLoadMore();
        Shop.settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
