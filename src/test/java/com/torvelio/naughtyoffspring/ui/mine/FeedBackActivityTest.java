/*
 * Checks the feedback form's validation order, content before contact, its 150-character cap with
 * the live counter, and that a complete submit stores the content and phone on the server and
 * closes the screen.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackNeedsContentAndPhoneKeepsAtMost150CharactersAndIsKept() {
        ShopServer server = Shop.server();
        Shop.login("1");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText content = activity.findViewById(R.id.feedback_et);
        EditText phone = activity.findViewById(R.id.mobile_et);

        Shop.click(activity, "提交");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // new char[150] is all '\0', so the replace yields 150 copies of one character.
        String text = new String(new char[150]).replace('\0', '好');
        content.setText(text);
        content.setSelection(150);
        // The 151st character is dropped, so the text and the counter both stay at 150.
        content.getText().append("多");
        assertEquals(text, content.getText().toString());
        assertEquals("150/150", ((TextView) activity.findViewById(R.id.feedback_tv)).getText().toString());
        Shop.click(activity, "提交");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit reached the server.
        assertEquals(0, server.table("feedbacks").size());

        phone.setText("13800000001");
        Shop.click(activity, "提交");
        Shop.settleRequests();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        JsonObject kept = server.table("feedbacks").get(0).getAsJsonObject();
        // All 150 characters are stored unchanged.
        assertEquals(text, kept.get("content").getAsString());
        assertEquals("13800000001", kept.get("mobile").getAsString());
    }
}
