/*
 * Drives the settings screen for a signed-in user through each of its rows in one pass: the shown
 * version 1.0 and the pay password entry, then checking for updates, clearing the cache, about us,
 * and logging out. The update check is run twice, and between the runs the server's settings
 * version is raised so the second run finds a newer release. The cache row and the logout row both
 * ask for confirmation, which confirm() gives. After logout the started MainActivity is built, and
 * its Mine tab must send the user to login.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.password.PayPasswordActivity;
import com.torvelio.naughtyoffspring.util.UserBiz;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Presses 确定 in the newest dialog and settles, so the confirmed action has finished before
     * assertions run.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Shop.find(dialog.getWindow().getDecorView(), "确定").performClick();
        Shop.settle();
    }

    @Test
    public void settingsCheckTheVersionClearTheCacheShowAboutUsAndLogOut() throws Exception {
        ShopServer server = Shop.server();
        Shop.login("1");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(Shop.texts(activity.getWindow().getDecorView()).contains("1.0"));
        Shop.click(activity, "支付密码");
        assertEquals(PayPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Shop.click(activity, "检查更新");
        Shop.settleRequests();
        assertEquals("您已经是最新版了", ShadowToast.getTextOfLatestToast());
        // Changing the server's settings object makes the next check see version 1.1 against the
        // app's shown 1.0, so an update dialog with notes appears instead of a toast.
        server.db.getAsJsonObject("settings").addProperty("version", "1.1");
        Shop.click(activity, "检查更新");
        assertTrue(Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修复已知问题"));
        // Closes the update dialog before the cache steps, which open their own confirmation
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // A file is made under cache/pictures so the test can see that clearing reaches files in
        // subfolders, not just the top of the cache.
        File cached = new File(activity.getCacheDir(), "pictures/one.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        Shop.click(activity, "清除缓存");
        confirm();
        assertFalse(cached.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        Shop.click(activity, "关于我们");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Shop.settle();
        // The about page text is read from the WebView's last loadDataWithBaseURL data.
        assertTrue(shadowOf((WebView) about.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL().data.contains("亲子游乐"));

        Shop.click(activity, "退出登录");
        confirm();
        // Logging out must clear the login state and start MainActivity. That new main screen then
        // treats the Mine tab as needing login.
        assertFalse(UserBiz.loginStatus());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        Shop.settle();
        Shop.click(main, "我的");
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
