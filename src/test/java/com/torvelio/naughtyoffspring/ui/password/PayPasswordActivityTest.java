/*
 * Walks the pay password menu through setting, changing and recovering the password, checking the
 * toast for each bad input and the user's record on the server. follow clicks a menu button,
 * checks the started intent's target and builds that screen; commit fills fields in the given
 * order, confirms, and waits for the requests. The user record is fetched once and read after
 * every change.
 */
package com.torvelio.naughtyoffspring.ui.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.yang.base.utils.system.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordActivityTest {

    /** The screen that the menu's button opens, started as the menu starts it. */
    static <T extends Activity> T follow(Activity from, String button, Class<T> type) {
        Shop.click(from, button);
        // Robolectric records the start without launching it, so the screen is built from the
        // recorded intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Shop.settle();
        return activity;
    }

    /** Fills the fields in order and presses 确定. */
    static void commit(Activity activity, int[] fields, String... values) {
        // Fields and values are paired by index, so there must be at least as many values as
        // fields.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        Shop.click(activity, "确定");
        Shop.settleRequests();
    }

    @Test
    public void setChangeAndRecoverThePayPassword() {
        ShopServer server = Shop.server();
        Shop.login("2");
        JsonObject user = server.find("users", "id", "2");
        ActivityController<PayPasswordActivity> menu = Robolectric.buildActivity(PayPasswordActivity.class).setup();
        int[] set = {R.id.pwd_et, R.id.confirm_pwd_et};

        SetPayActivity setPay = follow(menu.get(), "设置支付密码", SetPayActivity.class);
        commit(setPay, set, "12345", "12345");
        // Five digits are refused, and two passwords that differ are refused; after both refusals
        // the password is still empty.
        assertEquals("请输入6位数字支付密码", ShadowToast.getTextOfLatestToast());
        commit(setPay, set, "123456", "123457");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.get("pay_password").getAsString());
        commit(setPay, set, "123456", "123456");
        assertEquals("123456", user.get("pay_password").getAsString());
        // A successful set also stores pay_status "1" in preferences and closes the screen.
        assertEquals("1", SPUtil.get("pay_status", "0"));
        assertTrue(setPay.isFinishing());

        // The menu is paused and resumed, as it would be when a screen on top of it closes, before
        // its next button is used.
        menu.pause().resume();
        UpdatePayActivity update = follow(menu.get(), "修改支付密码", UpdatePayActivity.class);
        int[] change = {R.id.old_pwd_et, R.id.pwd_et, R.id.confirm_pwd_et};
        commit(update, change, "000000", "654321", "654321");
        // A wrong old password is refused, and the change goes through only with the current one.
        assertEquals("原支付密码错误", ShadowToast.getTextOfLatestToast());
        commit(update, change, "123456", "654321", "654321");
        assertEquals("654321", user.get("pay_password").getAsString());
        assertTrue(update.isFinishing());

        SPUtil.put("mobile", "13800000002");
        FindPayActivity find = follow(menu.get(), "忘记支付密码", FindPayActivity.class);
        // The recovery screen fills the mobile field from the stored mobile.
        assertEquals("13800000002", ((EditText) find.findViewById(R.id.mobile_et)).getText().toString());
        Shop.click(find, "获取验证码");
        Shop.settleRequests();
        // The code sent is read from the server's sms table for that number.
        String code = server.find("sms", "mobile", "13800000002").get("code").getAsString();
        int[] recover = {R.id.code_et, R.id.pwd_et, R.id.confirm_pwd_et};
        // The wrong code is chosen so it can never equal the real one: 654321 if the real code is
        // 123456, otherwise 123456.
        commit(find, recover, code.equals("123456") ? "654321" : "123456", "246810", "246810");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user.get("pay_password").getAsString());
        commit(find, recover, code, "246810", "246810");
        assertEquals("246810", user.get("pay_password").getAsString());
        assertTrue(find.isFinishing());
    }
}
