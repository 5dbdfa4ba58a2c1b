/*
 * Drives the login flows end to end under Robolectric: the phone-code login opened from the mine
 * tab, a WeChat sign-in that must bind a phone before it completes, and leaving the login screen
 * without logging in. PhoneLoginActivityTest reuses the static helpers click and next. Each UI
 * step is followed by Shop.settleRequests so that the server's answers arrive before anything is
 * asserted. Events are counted only while the test instance is registered on the event bus, so
 * registration brackets exactly the action under test. The ShopServer tables (users, sms) are read
 * after each step to check what the app sent.
 */
package com.torvelio.naughtyoffspring.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.app.MyApp;
import com.torvelio.naughtyoffspring.ui.login.event.LoginCancelEvent;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.mine.InviteCodeActivity;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.torvelio.naughtyoffspring.wxapi.WXEntryActivity;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.system.SPUtil;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LoginSelectActivityTest {

    /** Shop.click, then Shop.settleRequests(). */
    public static void click(Activity activity, String text) {
        Shop.click(activity, text);
        Shop.settleRequests();
    }

    /** The screen that the activity started last, created with the intent it was started with. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the recorded start off the shadow's queue, so a second call
        // sees the following start; with no start recorded it returns null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the new screen sends its first requests;
        // the settle afterwards lets them complete before the caller inspects the screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Shop.settleRequests();
        return activity;
    }

    /** Types the mobile, asks for a code and types the code the server stand-in sent. */
    public static void enterCode(Activity phone, ShopServer server, String mobile) {
        ((EditText) phone.findViewById(R.id.phone_et)).setText(mobile);
        // click settles, so the sms row for this mobile already exists when the next line reads
        // its code; read before the settle, find would return nothing.
        click(phone, "获取验证码");
        ((EditText) phone.findViewById(R.id.code_ed)).setText(server.find("sms", "mobile", mobile).get("code").getAsString());
    }

    /** WeChat's answer to the login request, sent the way the WeChat app sends it, as WXEntryActivity receives it. */
    static Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK together with a non-null code makes this a successful authorisation answer.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "app_wx_login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=" + MyApp.APP_ID;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The wrapper reports WeChat's package name, so send goes out as if the WeChat app had
        // sent it; the target activity is started on the application context that the wrapper
        // wraps.
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The start was made on the application, so its shadow holds the intent for
        // WXEntryActivity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A new WeChat user signs in from the mine tab and binds a phone; answers the invite-code screen that follows. */
    public static InviteCodeActivity weChatUserBindsPhone(ShopServer server) {
        MainActivity main = Shop.launch();
        Shop.settleRequests();
        click(main, "我的");
        // Kept as a controller, not just an activity, so the forwarded WeChat result can later be
        // delivered with newIntent.
        ActivityController<LoginSelectActivity> select = Robolectric.buildActivity(LoginSelectActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        click(select.get(), "微信登录");
        // Robolectric has no WeChat client, so the button only raises the install prompt, and the
        // answer is then injected by hand.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());

        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer("c0de")).setup().get();
        // WXEntryActivity finishes at once and hands the code on by starting another activity;
        // that intent goes to the open select screen.
        assertTrue(entry.isFinishing());
        select.newIntent(shadowOf(entry).getNextStartedActivity());
        Shop.settleRequests();
        // The row for code c0de is stored under openid wx-c0de; bind_mobile 0 is what sends the
        // flow to the bind screen.
        JsonObject user = server.find("users", "openid", "wx-c0de");
        assertEquals("0", user.get("bind_mobile").getAsString());

        PhoneLoginActivity bind = next(select.get(), PhoneLoginActivity.class);
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.title_bar_title)).getText().toString());
        // The user id is already saved, yet loginStatus is false: a WeChat user without a bound
        // phone is not counted as logged in.
        assertEquals(user.get("id").getAsString(), SPUtil.get("user_id", ""));
        assertFalse(UserBiz.loginStatus());
        enterCode(bind, server, "13900000005");
        click(bind, "登录");
        // Binding writes the mobile onto the same WeChat user row and sets bind_mobile to 1.
        assertEquals("13900000005", user.get("mobile").getAsString());
        assertEquals("1", user.get("bind_mobile").getAsString());
        assertFalse(select.get().isFinishing());
        return next(bind, InviteCodeActivity.class);
    }

    @Test
    public void phoneLoginCreatesTheUserAndOpensTheMineTab() {
        ShopServer server = Shop.server();
        MainActivity main = Shop.launch();
        Shop.settleRequests();
        click(main, "我的");
        LoginSelectActivity select = next(main, LoginSelectActivity.class);
        click(select, "手机号登录");
        PhoneLoginActivity phone = next(select, PhoneLoginActivity.class);

        enterCode(phone, server, "13900000009");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // After the code is sent, the button turns into a countdown whose text ends in the resend
        // wording.
        assertTrue(((TextView) phone.findViewById(R.id.get_code)).getText().toString().endsWith("s后重新获取"));
        // Registered only around the login click, so logins counts just the success events posted
        // by this login.
        EventBusUtil.register(this);
        click(phone, "登录");
        EventBusUtil.unregister(this);

        JsonObject user = server.find("users", "mobile", "13900000009");
        assertEquals(1, logins);
        assertEquals(user.get("id").getAsString(), SPUtil.get("user_id", ""));
        // The default name is 用户 plus the last four digits of the mobile: 13900000009 gives
        // 用户0009.
        assertEquals("用户0009", SPUtil.get("user_name", ""));
        assertTrue(UserBiz.loginStatus());
        // Both login screens close after login, so tapping mine again switches the pager to page 4
        // instead of opening login.
        assertTrue(select.isFinishing() && phone.isFinishing());
        click(main, "我的");
        assertEquals(4, ((ViewPager) main.findViewById(R.id.act_main_vp)).getCurrentItem());
    }

    @Test
    public void weChatUserBindsAPhoneAndSkipsTheInviteCode() {
        ShopServer server = Shop.server();
        InviteCodeActivity invite = weChatUserBindsPhone(server);
        // Skipping the invite code completes the login and leaves inviter_id empty on the server.
        click(invite, "没有邀请码，直接登录");
        assertTrue(UserBiz.loginStatus());
        assertTrue(invite.isFinishing());
        assertEquals("", server.find("users", "openid", "wx-c0de").get("inviter_id").getAsString());

        // The same WeChat account signs in again: it has its phone now, so the login ends at once.
        int users = server.table("users").size();
        ActivityController<LoginSelectActivity> select = Robolectric.buildActivity(LoginSelectActivity.class).setup();
        // The code extra alone carries the second sign-in; the bound phone lets the screen finish
        // without the bind step.
        select.newIntent(new Intent().putExtra("code", "c0de"));
        Shop.settleRequests();
        assertTrue(select.get().isFinishing());
        assertEquals(users, server.table("users").size());
    }

    /**
     * JUnit makes a new instance for each test, so both counters start at 0 in every test.
     */
    private int cancels;
    private int logins;

    @Subscribe
    public void onLoginCancelEvent(LoginCancelEvent event) {
        cancels++;
    }

    @Subscribe
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        logins++;
    }

    @Test
    public void leavingLoginPostsCancelAndStaysLoggedOut() {
        Shop.server();
        MainActivity main = Shop.launch();
        Shop.settleRequests();
        click(main, "我的");
        LoginSelectActivity select = next(main, LoginSelectActivity.class);
        EventBusUtil.register(this);
        select.finish(); // where the back key ends (Robolectric's onBackPressed skips the activity's own finish)
        EventBusUtil.unregister(this);
        // A single LoginCancelEvent is posted, the session stays logged out and the pager stays on
        // page 0.
        assertEquals(1, cancels);
        assertTrue(select.isFinishing());
        assertFalse(UserBiz.loginStatus());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.act_main_vp)).getCurrentItem());
    }
}
