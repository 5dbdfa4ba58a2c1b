/*
 * Exercises the 一键发圈 tab of MainActivity, with its recommended and marketing feeds, against the
 * data held by ShopServer. Each test calls open first, which sets the shared server and activity
 * fields; every helper reads them. Helpers reach a page's views by searching the child fragments
 * of the main activity's tabs, and clicks go through settleRequests so feed reloads are finished
 * before texts are read. Share flows are checked through the device content resolver, where saved
 * pictures are inserted, through the clipboard, the latest toast and dialog, and the hits counters
 * stored on the server's share_posts. Pictures are checked by the colour at their middle, compared
 * with a value derived from the picture name.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.widget.AdShowLarger.AdShowLargerActivity;
import com.torvelio.naughtyoffspring.widget.OneKeyShareImageDialog;
import com.torvelio.naughtyoffspring.widget.OneKeyShareMarketDialog;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.widget.photopicker.ShowLargerActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/** The one-key share tab: its two feeds, copy, share and the large pictures, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneKeyShareTest {

    /**
     * Set by open; null until a test calls it.
     */
    private ShopServer server;
    private MainActivity activity;

    /** The app started (logged in as user 1 or not) and its "一键发圈" tab open on the recommended feed. */
    private void open(boolean login) {
        server = Shop.server();
        if (login) {
            Shop.login("1");
        }
        activity = Shop.launch();
        click("一键发圈");
    }

    private View page(Class<? extends Fragment> type) {
        // Pages sit one level down: each top-level fragment's child fragments are searched for the
        // first of the given type.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return fragment.getView();
                }
            }
        }
        // Fails with the type's simple name when no page of that type is attached.
        throw new AssertionError(type.getSimpleName());
    }

    private RecyclerView feed(Class<? extends Fragment> type) {
        return page(type).findViewById(R.id.mRecyclerView);
    }

    private void click(String text) {
        Shop.click(activity, text);
        // Feed and chip changes load over the network, so requests are settled before returning.
        Shop.settleRequests();
    }

    private List<String> texts() {
        return Shop.texts(activity.getWindow().getDecorView());
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
        Shop.settleRequests();
    }

    private String hits(String id) {
        // Reads the post's current hits counter straight from the server data, as a string.
        return server.find("share_posts", "id", id).get("hits").getAsString();
    }

    /** A finger drag on the page's refresh layout from y1 to y2. */
    private void pull(Class<? extends Fragment> type, float y1, float y2) {
        View layout = page(type).findViewById(R.id.mPullRefreshLayout);
        // Each MOVE is 10 ms later than the last and moves a tenth of the way. For 400 to 20, the
        // first MOVE is at y = 400 − 380 × 1/10 = 362 and the tenth is at 20.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y1, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y1 + (y2 - y1) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, y2, 0));
        Shop.settleRequests();
        // After the load, a further second is idled on the main looper so the refresh layout's
        // timed work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the looper until the latest toast is the text (work on other threads ends in it). */
    private static void awaitToast(String text) {
        // Gives up after 40 settle rounds, and the assertion below then shows the last toast seen.
        for (int i = 0; i < 40 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Shop.settle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The pictures saved to the device's pictures, read back. */
    private Bitmap saved(int n) throws Exception {
        // Reads the image row whose id is n. The tests read ids 1 to 3 in the order the pictures
        // were saved.
        return BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, n)));
    }

    /** The picture's middle shows the colour that the stand-in serves for the seed picture. */
    private void assertShows(String picture, Bitmap bitmap) {
        // The pixel is taken at half the width, and at half the smaller side in height, so it
        // falls in the top square of a tall poster.
        int want = picture.hashCode(), got = bitmap.getPixel(bitmap.getWidth() / 2, Math.min(bitmap.getHeight(), bitmap.getWidth()) / 2);
        for (int shift = 0; shift < 24; shift += 8) {
            // Shifts 0, 8 and 16 compare the blue, green and red bytes. Each must be within 11 of
            // the hash's byte: for a hash of 0x12345678 the wanted channels are 0x78, 0x56 and
            // 0x34.
            assertTrue(picture, Math.abs((want >> shift & 0xFF) - (got >> shift & 0xFF)) < 12);
        }
    }

    private int savedCount() {
        // Counts insert statements recorded by the shadow content resolver, that is, how many
        // pictures were saved so far.
        return shadowOf(activity.getContentResolver()).getInsertStatements().size();
    }

    private String clipboard() {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The shown dialog's picture grid: taps the pictures at the positions, then the share icon. */
    private static void choose(Dialog dialog, int... positions) {
        RecyclerView grid = dialog.findViewById(R.id.image_rv);
        for (int position : positions) {
            tap(grid.getChildAt(position), R.id.image);
        }
        // The toast is cleared first, so a toast seen afterwards was caused by the share icon.
        // With no positions, only the icon is pressed.
        ShadowToast.reset();
        dialog.findViewById(R.id.icon).performClick();
        Shop.settle();
    }

    @Test
    public void recommendedFeedShowsPostsPagesOnAndRefreshes() {
        open(false);
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("红谷滩", "新建", "更多…", "游乐场馆", "摄影工作室",
                "建议 09:00 分享", "36次分享", "周末带娃去哪儿？淘气堡畅玩单次票只要39.9元，室内恒温，雨天也能放电！", "户外露营亲子套餐")));
        // The entry two after the share count on the first post must be its publish time.
        assertTrue(shown.get(shown.indexOf("36次分享") + 2).startsWith("发布时间：2025-12-1"));
        assertFalse(shown.contains("湾里"));
        RecyclerView feed = feed(OneKeyShareCommendFragment.class);
        // The first page holds 10 posts. The first post has 3 pictures and no share link, and the
        // second shows no picture list.
        assertEquals(10, feed.getAdapter().getItemCount());
        RecyclerView pictures = feed.getChildAt(0).findViewById(R.id.image_list);
        assertEquals(3, pictures.getAdapter().getItemCount());
        assertEquals(View.GONE, feed.getChildAt(0).findViewById(R.id.share_url).getVisibility());
        assertEquals(View.GONE, feed.getChildAt(1).findViewById(R.id.image_list).getVisibility());

        ((NestedScrollView) feed.getParent().getParent()).scrollTo(0, 100000);
        pull(OneKeyShareCommendFragment.class, 400, 20);
        // Paging appends to the 10 shown, giving 12 items.
        assertEquals(12, feed.getAdapter().getItemCount());
        assertTrue(texts().contains("绘画月卡限时立减两百元，名额不多。"));

        // Changing the count on the server shows that the refresh below reloads data rather than
        // reusing the list.
        server.find("share_posts", "id", "1").addProperty("hits", "99");
        ((NestedScrollView) feed.getParent().getParent()).scrollTo(0, 0);
        pull(OneKeyShareCommendFragment.class, 20, 400);
        // Refreshing from the top replaces the list with the first page again, so the count drops
        // back to 10.
        assertEquals(10, feed.getAdapter().getItemCount());
        assertTrue(texts().contains("99次分享"));

        server.find("share_posts", "id", "1").addProperty("hits", "100");
        // A login event alone must also reload the feed, picking up the new count of 100.
        EventBusUtil.post(new LoginSuccessEvent());
        Shop.settleRequests();
        assertTrue(texts().contains("100次分享"));
    }

    @Test
    public void marketingFeedShowsMaterialWithoutFilters() {
        open(false);
        click("营销素材");
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("新店开业海报，转发朋友圈领取十元券。", "64次分享")));
        // The marketing page has no area chips, so 红谷滩 must be absent.
        assertFalse(shown.contains("红谷滩"));
        assertEquals(4, feed(OneKeyShareMarketFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void copyPutsThePostTextOnTheClipboard() {
        open(false);
        click("复制文案");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The test expects the first post's text to be copied.
        assertEquals("周末带娃去哪儿？淘气堡畅玩单次票只要39.9元，室内恒温，雨天也能放电！", clipboard());
    }

    @Test
    public void shareSavesPostersOrPicturesHandsThemToWeChatAndCountsTheShare() throws Exception {
        open(true);
        RecyclerView feed = feed(OneKeyShareCommendFragment.class);
        // Sharing the first post to moments opens the picture dialog and copies the post text to
        // the clipboard before anything is chosen.
        tap(feed.getChildAt(0), R.id.moments);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OneKeyShareImageDialog);
        assertEquals("周末带娃去哪儿？淘气堡畅玩单次票只要39.9元，室内恒温，雨天也能放电！", clipboard());
        choose(ShadowDialog.getLatestDialog(), 0, 2);
        awaitToast("请安装微信客户端");
        assertEquals(2, savedCount());
        // Pictures 0 and 2 are saved in that order. The first saved one is taller than wide, and
        // each shows the colour of its source picture.
        assertTrue(saved(1).getHeight() > saved(1).getWidth());
        assertShows("img/share-1-1.png", saved(1));
        assertShows("img/share-1-3.png", saved(2));
        // The share raises post 1's count from 36 to 37.
        assertEquals("37", hits("1"));

        // The second post shows no pictures, and its WeChat share goes straight to the toast while
        // still counting a share.
        tap(feed.getChildAt(1), R.id.wechat);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("19", hits("2"));

        click("营销素材");
        tap(feed(OneKeyShareMarketFragment.class).getChildAt(0), R.id.wechat);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OneKeyShareMarketDialog);
        choose(ShadowDialog.getLatestDialog(), 1);
        awaitToast("请安装微信客户端");
        assertEquals(3, savedCount());
        // Marketing pictures are saved square. Picking position 1 saves the second picture of post
        // 14, whose count goes from 64 to 65.
        assertEquals(saved(3).getHeight(), saved(3).getWidth());
        assertShows("img/share-14-2.png", saved(3));
        assertEquals("65", hits("14"));

        tap(feed(OneKeyShareMarketFragment.class).getChildAt(0), R.id.moments);
        Dialog moments = ShadowDialog.getLatestDialog();
        assertTrue(moments instanceof OneKeyShareMarketDialog);
        assertTrue(Shop.texts(moments.getWindow().getDecorView()).contains("分享到微信朋友圈"));
    }

    @Test
    public void pictureOpensLargePostersOrLargePictures() {
        open(true);
        RecyclerView pictures = feed(OneKeyShareCommendFragment.class).getChildAt(0).findViewById(R.id.image_list);
        // The second of three pictures opens the large poster screen, which shows the user's name,
        // the position 2/3 and a QR bitmap.
        pictures.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdShowLargerActivity.class.getName(), intent.getComponent().getClassName());
        AdShowLargerActivity large = Robolectric.buildActivity(AdShowLargerActivity.class, intent).setup().get();
        Shop.settle();
        List<String> shown = Shop.texts(large.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("王小明", "2/3")));
        ImageView qr = large.findViewById(R.id.QR_code);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);

        click("营销素材");
        RecyclerView material = feed(OneKeyShareMarketFragment.class).getChildAt(0).findViewById(R.id.image_list);
        material.getChildAt(2).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowLargerActivity.class.getName(), intent.getComponent().getClassName());
        // Marketing pictures open the plain large picture screen with the tapped position and the
        // post's 3 picture URLs.
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(3, intent.getStringArrayListExtra("images").size());
    }

    @Test
    public void chipsExpandCollapseAndFilterTheFeed() {
        open(false);
        click("更多…");
        assertTrue(texts().containsAll(Arrays.asList("湾里", "朝阳", "收起↑")));
        click("收起↑");
        assertFalse(texts().contains("湾里"));
        assertTrue(texts().contains("更多…"));

        RecyclerView feed = feed(OneKeyShareCommendFragment.class);
        click("红谷滩");
        // 红谷滩 limits the feed to 3 posts, and adding 摄影工作室 narrows it to 1. Tapping 摄影工作室 again
        // drops only that filter.
        assertEquals(3, feed.getAdapter().getItemCount());
        assertFalse(texts().contains("早教机构"));
        click("摄影工作室");
        assertEquals(1, feed.getAdapter().getItemCount());
        assertTrue(texts().contains("儿童写真套系，含精修二十张，节假日也可预约。"));
        click("摄影工作室");
        assertEquals(3, feed.getAdapter().getItemCount());

        click("更多…");
        click("天河");
        // The test expects 天河 to take the place of 红谷滩, since untapping it brings back the full
        // first page of 10.
        assertEquals(1, feed.getAdapter().getItemCount());
        assertTrue(texts().contains("遥控工程车"));
        click("天河");
        assertEquals(10, feed.getAdapter().getItemCount());
    }

    @Test
    public void sharingAndLargePicturesAskForLoginAndPicturesMustBeChosen() {
        open(false);
        RecyclerView feed = feed(OneKeyShareCommendFragment.class);
        tap(feed.getChildAt(0), R.id.moments);
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // While logged out, sharing starts login and leaves the hits counter at 36. Opening a
        // picture also starts login.
        assertEquals("36", hits("1"));
        ((RecyclerView) feed.getChildAt(0).findViewById(R.id.image_list)).getChildAt(0).performClick();
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Shop.login("1");
        tap(feed.getChildAt(0), R.id.wechat);
        Dialog dialog = ShadowDialog.getLatestDialog();
        choose(dialog);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // Tapping the same picture twice leaves none chosen, so the toast repeats and the dialog
        // stays open. One chosen picture closes it.
        choose(dialog, 1, 1);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        choose(dialog, 1);
        assertFalse(dialog.isShowing());
    }
}
