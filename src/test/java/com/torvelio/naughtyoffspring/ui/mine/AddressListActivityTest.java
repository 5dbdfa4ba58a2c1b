/*
 * Drives the address list and its add/edit form under Robolectric against the in-process shop
 * server, checking both what the screens show and what lands in the server's addresses table. The
 * save helper builds the form from the intent the list last started, fills and submits it, and
 * only when the form finishes feeds its result code back to the list, the way a real return would.
 * One test opens the list in pick mode and checks the chosen address comes back as the result; the
 * other walks through validation errors, switching the default, editing and deleting.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    /** Fills AddAddressActivity's form as the list opened it, saves it and hands its result back to the list. */
    private static AddAddressActivity save(AddressListActivity list, String name, String mobile, boolean pickRegion) {
        // The form must be built from the exact intent the list started, because receiveResult
        // later uses that same intent to route the result back to the list.
        Intent intent = shadowOf(list).getNextStartedActivity();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        // Lets queued work from the form's setup run before its fields are typed into.
        Shop.settle();
        ((EditText) form.findViewById(R.id.shperson_et)).setText(name);
        ((EditText) form.findViewById(R.id.mobile_et)).setText(mobile);
        ((EditText) form.findViewById(R.id.det_address_et)).setText("幸福路 1 号");
        // Skipping the region lets a test reach the region error; on an edit the form already
        // holds the stored region, so skipping it still saves.
        if (pickRegion) {
            Shop.click(form, "所在地区");
            Shop.click(form, "确定");
        }
        Shop.click(form, "保存");
        // A form that failed validation stays open, so no result is handed back and the caller can
        // still check isFinishing on it.
        if (form.isFinishing()) {
            // No data intent is passed, so whatever the list shows afterwards comes from its own
            // reload, not from the result.
            shadowOf(list).receiveResult(intent, shadowOf(form).getResultCode(), null);
            Shop.settle();
        }
        return form;
    }

    /**
     * row is an index among the RecyclerView's laid-out children, not an adapter position, so the
     * row must be on screen.
     */
    private static void tapRow(AddressListActivity list, int row, int id) {
        ((RecyclerView) list.findViewById(R.id.address_rv)).getChildAt(row).findViewById(id).performClick();
        Shop.settle();
    }

    /**
     * Summarises the table as id:status pairs in table order, e.g. "1:1 2:0"; trim drops the
     * trailing space, and an empty table gives an empty string.
     */
    private static String statuses(ShopServer server) {
        String out = "";
        for (JsonElement address : server.table("addresses")) {
            out += address.getAsJsonObject().get("id").getAsString() + ":" + address.getAsJsonObject().get("status").getAsString() + " ";
        }
        return out.trim();
    }

    @Test
    public void addedAddressIsListedAndChosenForCheckout() {
        Shop.server();
        Shop.login("1");
        // type "0" opens the list in the mode where tapping a row finishes the list with that
        // address as its result.
        Intent checkout = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("type", "0");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, checkout).setup().get();
        Shop.settle();
        Shop.click(list, "新增收货地址");
        save(list, "李四", "13900000009", true);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Shop.texts(list.getWindow().getDecorView()).contains("李四"));

        Shop.click(list, "李四");
        assertTrue(list.isFinishing());
        Intent chosen = shadowOf(list).getResultIntent();
        // Address 1 already exists in the table, so the new one is stored as id 2.
        assertEquals("2", chosen.getStringExtra("id"));
        assertEquals("13900000009", chosen.getStringExtra("mobile"));
        // Only the end is checked, since the part before it comes from the region picker's default
        // choice.
        assertTrue(chosen.getStringExtra("address"), chosen.getStringExtra("address").endsWith("南昌县幸福路 1 号"));
    }

    @Test
    public void oneDefaultAddressAtATimeAndFormErrorsKeepNothing() {
        ShopServer server = Shop.server();
        Shop.login("1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        Shop.settle();
        Shop.click(list, "新增收货地址");
        // A seven-digit mobile fails validation, so the form stays open.
        assertFalse(save(list, "李四", "1390000", true).isFinishing());
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        Shop.click(list, "新增收货地址");
        save(list, "李四", "13900000009", false);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // Neither rejected save wrote a row; status 1 marks the default address.
        assertEquals("1:1", statuses(server));

        Shop.click(list, "新增收货地址");
        save(list, "李四", "13900000009", true);
        assertEquals("1:1 2:0", statuses(server));
        // Row 1 is address 2; making it default clears address 1's flag, so only one row carries
        // status 1.
        tapRow(list, 1, R.id.default_address_iv);
        assertEquals("1:0 2:1", statuses(server));

        tapRow(list, 1, R.id.edit);
        // The edit keeps id 2 and its default flag while changing the name.
        save(list, "李四四", "13900000009", false);
        assertEquals("李四四", server.find("addresses", "id", "2").get("shperson").getAsString());
        assertEquals("1:0 2:1", statuses(server));

        // Deleting the default address 2 hands status 1 back to address 1, the only row left.
        tapRow(list, 1, R.id.delete);
        assertEquals("1:1", statuses(server));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.address_rv)).getAdapter().getItemCount());
    }
}
