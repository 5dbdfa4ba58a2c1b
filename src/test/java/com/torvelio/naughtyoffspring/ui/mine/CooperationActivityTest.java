/*
 * Checks that the merchant cooperation form refuses to submit without a seller name, and that once
 * complete it stores one application on the server, closes, and keeps the region picked by
 * confirming the region dialog's default choice.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CooperationActivityTest {

    @Test
    public void applicationIsKeptOnceComplete() {
        ShopServer server = Shop.server();
        Shop.login("1");
        CooperationActivity activity = Robolectric.buildActivity(CooperationActivity.class).setup().get();
        Shop.settle();
        // Each other field gets text made from its own id, leaving the seller name as the only
        // empty required field.
        int[] fields = {R.id.person_et, R.id.mobile_et, R.id.det_address_et, R.id.content_et};
        for (int field : fields) {
            ((EditText) activity.findViewById(field)).setText("填写" + field);
        }
        Shop.click(activity, "所在地区");
        // Confirming without changing the picker stores the default province, city and county
        // checked at the end.
        Shop.click(activity, "确定");
        Shop.click(activity, "提交");
        Shop.settleRequests();
        assertEquals("请输入商家名称", ShadowToast.getTextOfLatestToast());
        // The rejected submit wrote nothing to the server.
        assertEquals(0, server.table("cooperations").size());

        ((EditText) activity.findViewById(R.id.seller_name_et)).setText("小明童装店");
        Shop.click(activity, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        JsonObject kept = server.table("cooperations").get(0).getAsJsonObject();
        assertEquals("小明童装店 江西省 南昌市 南昌县", kept.get("seller_name").getAsString() + " " + kept.get("province").getAsString()
                + " " + kept.get("city").getAsString() + " " + kept.get("country").getAsString());
    }
}
