/*
 * Checks user 1's favourites list: the collected goods it shows and in what order, that tapping
 * one opens that goods' detail, that removing a favourite takes it out of both the list and the
 * server table, and that the browse button starts an activity with type "classify". The two
 * favourites are added straight to the collects table before login so the list loads them on
 * setup.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {

    @Test
    public void favouritesListOpenAndRemoveGoods() {
        ShopServer server = Shop.server();
        // Goods 5 is added first, yet the first title asserted below belongs to goods 2, so the
        // list does not follow insertion order.
        for (String goods : new String[]{"5", "2"}) {
            JsonObject collect = new JsonObject();
            collect.addProperty("user_id", "1");
            collect.addProperty("goods_id", goods);
            server.table("collects").add(collect);
        }
        Shop.login("1");
        MineCollectActivity activity = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        Shop.settle();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        List<String> texts = Shop.texts(list);
        assertEquals(texts.toString(), "户外露营亲子套餐", texts.get(0));
        assertTrue(texts.toString(), texts.contains("木质益智积木") && texts.contains("¥299.00"));

        Shop.click(activity, "木质益智积木");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the goods id as a string extra.
        assertEquals("5", detail.getStringExtra("id"));

        // Deleting the first visible row removes that favourite from the server too, leaving one
        // in each place.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        Shop.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, server.table("collects").size());

        Shop.click(activity, "去逛逛");
        assertEquals("classify", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }
}
