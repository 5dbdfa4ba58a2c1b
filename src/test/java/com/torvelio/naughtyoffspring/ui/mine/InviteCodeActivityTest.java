/*
 * Checks binding an inviter by invite code for the user
 * LoginSelectActivityTest.weChatUserBindsPhone creates, reusing that test's helpers to reach the
 * invite screen and step between screens. Binding needs the agreement box ticked, an unknown code
 * leaves the user's inviter_id untouched, and only confirming on the next screen sets inviter_id,
 * logs the user in and closes both screens. Afterwards the inviter info screen shows the inviter's
 * name, code and level.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivityTest;
import com.torvelio.naughtyoffspring.util.UserBiz;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    @Test
    public void newUserBindsAnInviterByCode() {
        ShopServer server = Shop.server();
        InviteCodeActivity invite = LoginSelectActivityTest.weChatUserBindsPhone(server);
        // This object is read again after the binds, so it must be the stored row the server
        // updates.
        JsonObject user = server.find("users", "openid", "wx-c0de");
        EditText code = invite.findViewById(R.id.invite_et);

        // The box starts ticked, so this first click unticks it and the bind below is refused.
        LoginSelectActivityTest.click(invite, "我已阅读并同意");
        code.setText("WT0001");
        LoginSelectActivityTest.click(invite, "绑定");
        assertEquals("请同意《顽淘亲子用户协议》", ShadowToast.getTextOfLatestToast());
        LoginSelectActivityTest.click(invite, "我已阅读并同意");
        code.setText("WT9999");
        LoginSelectActivityTest.click(invite, "绑定");
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        // The unknown code left inviter_id empty.
        assertEquals("", user.get("inviter_id").getAsString());

        code.setText("WT0001");
        LoginSelectActivityTest.click(invite, "绑定");
        InviteConfirmActivity confirm = LoginSelectActivityTest.next(invite, InviteConfirmActivity.class);
        assertTrue(Shop.texts(confirm.getWindow().getDecorView()).contains("王小明"));
        LoginSelectActivityTest.click(confirm, "确认");
        assertTrue(ShadowToast.showedToast("绑定成功"));
        // inviter_id now holds user 1, the owner of code WT0001.
        assertEquals("1", user.get("inviter_id").getAsString());
        assertTrue(UserBiz.loginStatus());
        assertTrue(invite.isFinishing() && confirm.isFinishing());

        // The mine tab's "inviter" entry now shows who invited the user.
        InviteInfoActivity info = Robolectric.buildActivity(InviteInfoActivity.class).setup().get();
        Shop.settleRequests();
        List<String> texts = Shop.texts(info.getWindow().getDecorView());
        // The inviter's level is shown with the level_20 string.
        assertTrue(texts.toString(), texts.contains("王小明") && texts.contains("WT0001") && texts.contains(info.getString(R.string.level_20)));
    }
}
