/*
 * Opens the share screen for a signed-in user, checks the rules page loaded into its WebView, and
 * checks that choosing 微信好友 in the share dialog closes the dialog and shows the install-WeChat
 * toast.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineShareActivityTest {

    @Test
    public void shareShowsTheRulesAndOffersWeChat() {
        Shop.server();
        Shop.login("1");
        MineShareActivity activity = Robolectric.buildActivity(MineShareActivity.class).setup().get();
        Shop.settle();
        WebView info = activity.findViewById(R.id.info);
        // The rules are read back from the last loadDataWithBaseURL call on the WebView's shadow.
        assertTrue(shadowOf(info).getLastLoadDataWithBaseURL().data.contains("好友通过你的链接注册"));

        Shop.click(activity, "立即分享");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Shop.find(dialog.getWindow().getDecorView(), "微信好友").performClick();
        // The dialog must be closed by the option click itself, before the toast is checked.
        assertFalse(dialog.isShowing());
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
