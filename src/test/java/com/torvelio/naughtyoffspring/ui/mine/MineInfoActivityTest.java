/*
 * Walks one signed-in user through the profile screen opened from the 我的 tab, and checks that the
 * edits reach both the server and the tab. The nickname, sex, birthday and region are set through
 * the child screen and dialogs and saved together. The avatar then goes through a picker result
 * and a crop intent, and the crop output is written by the test itself. Every step settles the
 * main looper, and network steps use Shop.settleRequests, so the next assertion sees finished
 * work. Finally the server's user record is read back, and the main activity is checked again
 * after the profile screen is destroyed.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {

    /**
     * Clicks the view in the dialog's decor view whose text matches, then settles the looper so
     * the dialog's handler has run before the test goes on.
     */
    private static void tap(Dialog dialog, String text) {
        Shop.find(dialog.getWindow().getDecorView(), text).performClick();
        Shop.settle();
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheMineTab() throws Exception {
        ShopServer server = Shop.server();
        Shop.login("1");
        MainActivity main = Shop.launch();
        Shop.click(main, "我的");
        main.findViewById(R.id.head_iv).performClick();
        // The profile activity is built from the intent that the head icon made MainActivity
        // start, so it receives the same extras as in the app.
        ActivityController<MineInfoActivity> controller =
                Robolectric.buildActivity(MineInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MineInfoActivity activity = controller.get();
        Shop.settle();
        // The seeded user's birthday must already be on screen before any edit, which shows that
        // the profile was loaded.
        assertTrue(Shop.texts(activity.getWindow().getDecorView()).contains("1990-05-01"));

        Shop.click(activity, "昵称");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        EditNicknameActivity nickname = Robolectric.buildActivity(EditNicknameActivity.class, edit).setup().get();
        ((EditText) nickname.findViewById(R.id.nickname)).setText("  ");
        Shop.click(nickname, "保存");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) nickname.findViewById(R.id.nickname)).setText(" 小明妈妈 ");
        Shop.click(nickname, "保存");
        assertEquals(Activity.RESULT_OK, shadowOf(nickname).getResultCode());
        // Robolectric does not send the child's result by itself, so the child's result intent is
        // handed to the profile screen by hand.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, shadowOf(nickname).getResultIntent());

        Shop.click(activity, "性别");
        tap(ShadowDialog.getLatestDialog(), "女");
        Shop.click(activity, "出生日期");
        // The date dialog is confirmed without changes, so the saved birthday is expected to be
        // today's date.
        Shop.click(activity, "确定");
        Shop.click(activity, "所在地区");
        // The region picker is confirmed on its default choice, which the next assertion fixes as
        // 江西省 南昌市 南昌县.
        Shop.click(activity, "确定");
        String region = ((android.widget.TextView) activity.findViewById(R.id.address)).getText().toString();
        assertEquals("江西省 南昌市 南昌县", region);
        Shop.click(activity, "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Shop.click(activity, "头像");
        tap(ShadowDialog.getLatestDialog(), "从手机相册中选择");
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // A real 40×40 PNG is written into the cache so the screen gets a readable file from the
        // picker.
        File picked = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(picked.getPath());
        // The picked paths go back as a string list under picker_result. The screen is expected to
        // answer by starting a crop intent.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picker_result", result));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop's output Uri names the file that the screen will upload, so the test writes a
        // JPEG there itself to act as the crop step.
        File cropped = new File(((android.net.Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        // Waits for the upload request to finish, because the success toast only comes after it.
        Shop.settleRequests();
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());

        JsonObject user = server.find("users", "id", "1");
        assertEquals("小明妈妈", user.get("nickname").getAsString());
        assertEquals("0", user.get("sex").getAsString());
        // Sex is expected to be "0" after choosing 女. The birthday is compared with today in
        // yyyy-MM-dd form, the default that was confirmed above.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), user.get("birthday").getAsString());
        assertEquals(region, user.get("region").getAsString());
        String avatar = user.get("avatar").getAsString();
        // The avatar must be a URL under the server's files/ path, and fetching it must return a
        // non-empty body, so the upload was really stored.
        assertTrue(avatar, avatar.startsWith(server.url() + "files/"));
        okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatar).build()).execute();
        assertTrue(served.body().bytes().length > 0);

        // Destroying the profile screen returns control to MainActivity, whose Mine tab must then
        // show the new nickname.
        controller.pause().stop().destroy();
        Shop.settle();
        assertTrue(Shop.texts(main.getWindow().getDecorView()).contains("小明妈妈"));
    }
}
