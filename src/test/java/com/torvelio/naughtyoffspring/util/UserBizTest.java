/*
 * Checks that UserBiz's stored login state decides whether hasLogin sends the user to the login
 * screen. With no login it starts LoginSelectActivity, after a login with an id it starts nothing,
 * and logging out clears the stored user id.
 */
package com.torvelio.naughtyoffspring.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.yang.base.utils.system.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserBizTest {

    @Test
    public void loginStateGatesTheLoginScreen() {
        Shop.server();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(UserBiz.hasLogin(activity));
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A login with a null user id does not count as logged in.
        UserBiz.loginSuc(null, "x", "", "10", "0", "", "", "");
        assertFalse(UserBiz.loginStatus());
        UserBiz.loginSuc("4", "用户0009", "", "10", "0", "", "", "400-800-1234");
        assertTrue(UserBiz.hasLogin(activity));
        // The earlier login intent was already taken from the queue, so null means this second
        // hasLogin started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("4", SPUtil.get("user_id", ""));

        UserBiz.outLogin();
        assertFalse(UserBiz.loginStatus());
        assertEquals("", SPUtil.get("user_id", ""));
    }
}
