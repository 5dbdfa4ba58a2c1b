/*
 * Robolectric test of the cart screen against ShopServer data. cart writes rows straight into the
 * server's cart table, open reaches the screen the way a user does from the home tab, and row
 * clicks a view inside one list row. The single test walks through selection totals, quantity
 * changes, the mixed-type checkout refusal, deletion in edit mode, and the intents that checkout
 * and 去逛逛 send.
 */
package com.torvelio.naughtyoffspring.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CartListActivityTest {

    /** Cart rows as addCart keeps them: {id, user_id, goods_id, option_id, nums}. */
    static void cart(ShopServer server, String... goodsAndNums) {
        // Arguments come in goods id / quantity pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException. Every row belongs to user 1 and has no option.
        for (int i = 0; i < goodsAndNums.length; i += 2) {
            JsonObject row = new JsonObject();
            row.addProperty("id", server.nextId("cart"));
            row.addProperty("user_id", "1");
            row.addProperty("goods_id", goodsAndNums[i]);
            row.addProperty("option_id", "");
            row.addProperty("nums", goodsAndNums[i + 1]);
            server.table("cart").add(row);
        }
    }

    /** The cart opened from the home tab's cart button, as a logged-in user does. */
    static CartListActivity open() {
        MainActivity main = Shop.launch();
        main.findViewById(R.id.shopping_iv).performClick();
        // Under Robolectric the click only records the started intent, so the cart activity is
        // built from that intent by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        CartListActivity cart = Robolectric.buildActivity(CartListActivity.class, intent).setup().get();
        Shop.settleRequests();
        return cart;
    }

    static void row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.cart_list_rv);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and the looper is run first.
        list.scrollToPosition(position);
        Shop.settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        Shop.settleRequests();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cartListsSelectsCountsDeletesAndChecksOut() {
        ShopServer server = Shop.server();
        Shop.login("1");
        // Three lines: goods 1 twice, and goods 5 and goods 6 once each.
        cart(server, "1", "2", "5", "1", "6", "1");
        CartListActivity activity = open();

        List<String> texts = Shop.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("购物车(3)", "淘气堡畅玩单次票", "¥39.90", "核销商品", "木质益智积木", "物流商品")));
        row(activity, 1, R.id.select_iv);
        // Only row 1 is selected, which is goods 5 at ¥89.00 for one unit.
        assertEquals("总计:¥89.00", text(activity, R.id.money_all));
        row(activity, 1, R.id.num_add);
        assertEquals("2", server.find("cart", "goods_id", "5").get("nums").getAsString());
        // Two units of goods 5: 2 × 89.00 = 178.00.
        assertEquals("总计:¥178.00", text(activity, R.id.money_all));
        row(activity, 1, R.id.num_reduce);
        // The first reduce brings goods 5 back to 1. The second is refused with a toast, and the
        // server count stays at 1.
        row(activity, 1, R.id.num_reduce);
        assertEquals("商品数量不能少于1件", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.find("cart", "goods_id", "5").get("nums").getAsString());

        Shop.click(activity, "全选");
        // All three lines are now selected, with goods 5 back at one unit.
        assertEquals("总计:¥237.80", text(activity, R.id.money_all));
        Shop.click(activity, "结算(3)");
        assertEquals("物流商品和核销商品不可以同时下单", ShadowToast.getTextOfLatestToast());
        // Delivered goods and write-off goods cannot be ordered together, so no screen is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Delete the two delivered lines, then check out the one that is left.
        Shop.click(activity, "全选");
        // The second 全选 click cleared every mark, so only rows 1 and 2 end up selected.
        row(activity, 1, R.id.select_iv);
        row(activity, 2, R.id.select_iv);
        Shop.click(activity, "编辑");
        Shop.click(activity, "删除(2)");
        PromptDialog dialog = (PromptDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dlg_prompt_confirm).performClick();
        Shop.settleRequests();
        assertEquals(1, server.table("cart").size());
        assertEquals("购物车(1)", text(activity, R.id.title_bar_title));
        Shop.click(activity, "完成");
        row(activity, 0, R.id.select_iv);
        Shop.click(activity, "结算(1)");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrdersCreateActivity.class.getName(), next.getComponent().getClassName());
        // Checkout passes the server id of the remaining row as the only cart_ids entry.
        assertEquals(Arrays.asList(server.table("cart").get(0).getAsJsonObject().get("id").getAsString()),
                next.getStringArrayListExtra("cart_ids"));

        Shop.click(activity, "去逛逛");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // 去逛逛 goes back to MainActivity with type classify.
        assertEquals("classify", next.getStringExtra("type"));
    }
}
