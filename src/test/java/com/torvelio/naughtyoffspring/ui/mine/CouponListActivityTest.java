/*
 * Checks how the coupon list sorts a user's coupons into unused, used and expired tabs, and that
 * an unused coupon's action starts the main screen on its classify tab. Extra coupons are cloned
 * from coupon 1, so they share its other fields and differ only in id, title, end time and status.
 * Coupon 5 carries a status like the unused ones but an end time already past, which is what puts
 * it under expired instead.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    private static void coupon(ShopServer server, String id, String title, String endTime, String status) {
        // Copying first keeps coupon 1 itself unchanged; editing the found object would alter that
        // stored row.
        JsonObject coupon = server.find("coupons", "id", "1").deepCopy();
        coupon.addProperty("id", id);
        coupon.addProperty("title", title);
        coupon.addProperty("end_time", endTime);
        coupon.addProperty("status", status);
        server.table("coupons").add(coupon);
    }

    @Test
    public void couponsAreSortedIntoTheirStatesAndAnUnusedOneLeadsToShopping() {
        ShopServer server = Shop.server();
        // end_time is in Unix seconds; this one lies ahead.
        coupon(server, "4", "满200减20", "1798000000", "2");
        coupon(server, "5", "满80减8", "1700000000", "1"); // unused, but its time is over
        Shop.login("1");
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        Shop.settle();
        List<String> unused = Shop.texts(activity.getWindow().getDecorView());
        // The tab counts include the coupons already stored for user 1 as well as the two added
        // here.
        assertTrue(unused.toString(), unused.containsAll(java.util.Arrays.asList("未使用(2)", "已使用(1)", "已过期(2)", "满100减10", "满300减50")));
        assertFalse(unused.contains("满80减8"));

        Shop.click(activity, "已过期(2)");
        List<String> expired = Shop.texts(activity.getWindow().getDecorView());
        // Expired rows carry no "去使用" button.
        assertTrue(expired.toString(), expired.contains("满50减5") && expired.contains("满80减8") && !expired.contains("去使用"));

        Shop.click(activity, "未使用(2)");
        // Back on the unused tab, its "去使用" button is visible again to be clicked.
        Shop.click(activity, "去使用");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("classify", intent.getStringExtra("type"));
    }
}
