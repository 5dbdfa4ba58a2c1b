/*
 * Tests the phone login screen on its own: the agreement link, the order in which inputs are
 * checked before any request is sent, and the rule that only the newest SMS code logs in and only
 * once. Screens are opened the way LoginSelectActivity opens them, and LoginSelectActivityTest's
 * click and next settle the requests after every step.
 */
package com.torvelio.naughtyoffspring.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.yang.base.utils.system.SPUtil;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    /** The phone login screen as LoginSelectActivity opens it. */
    private static PhoneLoginActivity open() {
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        // Settling after setup lets any request the screen sends on start finish before the test
        // acts.
        Shop.settleRequests();
        return phone;
    }

    private static void type(PhoneLoginActivity phone, int id, String text) {
        ((EditText) phone.findViewById(id)).setText(text);
    }

    @Test
    public void agreementShowsTheServersText() {
        ShopServer server = Shop.server();
        PhoneLoginActivity phone = open();
        LoginSelectActivityTest.click(phone, "《顽淘亲子用户协议》");
        ProtocolDetailActivity protocol = LoginSelectActivityTest.next(phone, ProtocolDetailActivity.class);
        assertTrue(Shop.texts(protocol.getWindow().getDecorView()).contains("顽淘亲子用户协议"));
        // The WebView's last loadDataWithBaseURL must carry the server's reg_protocol text
        // unchanged.
        assertEquals(server.db.get("reg_protocol").getAsString(),
                shadowOf((WebView) protocol.findViewById(R.id.protocol_web)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void checksComeBeforeAnyRequest() {
        ShopServer server = Shop.server();
        PhoneLoginActivity phone = open();
        LoginSelectActivityTest.click(phone, "获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The agreement starts out accepted, so this tap clears it and the next login gets the
        // agreement toast; the second tap accepts it again.
        LoginSelectActivityTest.click(phone, "我已阅读并同意");
        LoginSelectActivityTest.click(phone, "登录");
        assertEquals("请同意《顽淘亲子用户协议》", ShadowToast.getTextOfLatestToast());
        LoginSelectActivityTest.click(phone, "我已阅读并同意");
        LoginSelectActivityTest.click(phone, "登录");
        // The checks fire in a fixed order: agreement, then mobile, then code.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.phone_et, "13900000009");
        LoginSelectActivityTest.click(phone, "登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // No sms row, so none of the rejected clicks reached the server.
        assertEquals(0, server.table("sms").size());
        assertFalse(phone.isFinishing());
    }

    @Test
    public void onlyTheLastCodeSentLogsInAndOnlyOnce() {
        ShopServer server = Shop.server();
        int users = server.table("users").size();
        PhoneLoginActivity phone = open();
        type(phone, R.id.phone_et, "13800000002");
        LoginSelectActivityTest.click(phone, "获取验证码");
        String stale = server.find("sms", "mobile", "13800000002").get("code").getAsString();
        // Advancing the main looper 60 s lets the resend countdown run out, so the button reads
        // 重新获取 again.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        LoginSelectActivityTest.click(phone, "重新获取");
        String code = server.find("sms", "mobile", "13800000002").get("code").getAsString();

        // Two wrong codes: the stale first code, and six fixed digits picked to differ from the
        // live code (654321 if the live code happens to be 123456).
        for (String wrong : new String[]{stale, code.equals("123456") ? "654321" : "123456"}) {
            type(phone, R.id.code_ed, wrong);
            LoginSelectActivityTest.click(phone, "登录");
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            assertFalse(UserBiz.loginStatus());
        }
        type(phone, R.id.code_ed, code);
        LoginSelectActivityTest.click(phone, "登录");
        assertTrue(UserBiz.loginStatus());
        // 13800000002 already belongs to user 2, so login reuses that row and the user count does
        // not change.
        assertEquals("2", SPUtil.get("user_id", ""));
        assertEquals(users, server.table("users").size());

        UserBiz.outLogin();
        // After logout the same code is refused: a code that has logged in once cannot be used
        // again.
        PhoneLoginActivity again = open();
        type(again, R.id.phone_et, "13800000002");
        type(again, R.id.code_ed, code);
        LoginSelectActivityTest.click(again, "登录");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserBiz.loginStatus());
    }
}
