/*
 * Robolectric tests of the effect demos, plus helpers that FunctionTest reuses. idle advances the
 * main looper's clock, host places a menu fragment in a bare AppCompatActivity, clickEachRow walks
 * the menu's rows, and pull plays a finger drag. The h800dp qualifier gives each test an
 * 800dp-tall screen, within which pull's y positions such as 600 fall. The tests check menu
 * routing, a five-page banner that moves only while started, a refresh layout with a pinned
 * header, paged news with an empty view, and a view pager whose second tab pages pictures.
 */
package com.torvelio.naughtyoffspring.ui.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.function.bean.FunctionBean;
import com.yang.base.utils.system.ClickUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class EffectTest {

    /**
     * Runs the main looper tasks that fall due within the given seconds of fake time, so posted
     * delays such as banner timers and refresh endings fire.
     */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A plain activity hosting the menu, as its caller would. */
    public static AppCompatActivity host(Fragment menu) {
        // setup() takes the activity through create, start and resume before the fragment is
        // added; commitNow attaches the fragment at once, so its rows exist on return.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        return host;
    }

    /** Clicks each row: a row with a screen opens it (declared in the manifest), one without toasts its title. */
    public static void clickEachRow(AppCompatActivity host, List<FunctionBean> rows) throws Exception {
        // the repeat-click guard as a new process has it (the test clock starts again in each test)
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        for (FunctionBean row : rows) {
            // One second of looper time between rows moves the clock on, so the guard sees the
            // clicks as spaced apart.
            idle(1);
            Shop.click(host, row.getTitle());
            // getNextStartedActivity consumes the intent, so each row sees only what its own click
            // started, or null when nothing was.
            Intent next = shadowOf(host).getNextStartedActivity();
            if (row.getActClass() == null) {
                assertNull(next);
                assertEquals(row.getTitle(), ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals(row.getActClass().getName(), next.getComponent().getClassName());
                // A non-null resolveActivity shows the target is declared in the manifest, not
                // just named in the intent.
                assertNotNull(host.getPackageManager().resolveActivity(next, 0));
            }
        }
    }

    /** A finger drags over the view from y1 to y2 and lets go. */
    static void pull(View view, float y1, float y2) {
        // All events share the down time t. Ten moves step evenly from y1 to y2, 10 ms apart, and
        // the up comes at t+120. Example: pull(view, 20, 600) moves 58 per step, through 78, 136
        // and on to 600. Half a second of looper time afterwards lets the release settle.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y1, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y1 + (y2 - y1) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, y2, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void menuRowsOpenTheirScreensOrToastTheirTitles() throws Exception {
        EffectFragment menu = new EffectFragment();
        clickEachRow(host(menu), menu.listFunction);
    }

    @Test
    public void bannerPagesWithTitlesAndPlaysOnlyWhileStarted() {
        // The pager holds five pages, matched by five indicator children under the banner's second
        // child.
        ActivityController<BannerActivity> controller = Robolectric.buildActivity(BannerActivity.class).setup();
        ViewGroup banner = controller.get().findViewById(R.id.act_banner_banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, ((ViewGroup) ((ViewGroup) banner.getChildAt(1)).getChildAt(0)).getChildCount());
        assertTrue(Shop.texts(banner).contains("10000001"));
        // After two seconds the banner is on page 1 with its title. Pausing and stopping freezes
        // it even across five seconds, and starting again lets it reach page 2.
        idle(2);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(Shop.texts(banner).contains("10000002"));
        controller.pause().stop();
        idle(5);
        assertEquals(1, pager.getCurrentItem());
        controller.start();
        idle(2);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void placedTopRefreshesAndLoadsMoreUnderItsHeader() {
        PlacedTopActivity activity = Robolectric.buildActivity(PlacedTopActivity.class).setup().get();
        View refresh = activity.findViewById(R.id.mSmartRefreshLayout);
        View root = activity.getWindow().getDecorView();
        // A downward drag from 20 to 600 starts a refresh, whose header text shows until five
        // seconds of looper time finish it.
        pull(refresh, 20, 600);
        assertTrue(Shop.texts(root).contains("正在刷新..."));
        idle(5);
        assertTrue(Shop.texts(root).contains("下拉可以刷新"));
        ((ViewGroup) refresh).getChildAt(0).scrollBy(0, 100000);
        pull(refresh, 600, 20);
        assertTrue(Shop.texts(root).contains("正在加载..."));
        idle(5);
        assertTrue(Shop.texts(root).contains("上拉加载更多"));
        // After both actions the pinned header is still the first text in the window.
        assertEquals("置顶悬浮", Shop.texts(root).get(0));
    }

    @Test
    public void refreshPagesTheNewsAndShowsTheEmptyViewWhenThereIsNone() {
        // Twelve rows, padded by copying the first, give a first page of ten and a second page of
        // two.
        JsonArray news = Shop.server().table("news");
        while (news.size() < 12) {
            news.add(news.get(0).deepCopy());
        }
        RefreshActivity activity = Robolectric.buildActivity(RefreshActivity.class).setup().get();
        Shop.settleRequests();
        RecyclerView list = activity.findViewById(R.id.act_refresh_rv);
        View refresh = activity.findViewById(R.id.mPullRefreshLayout);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.mPullEmptyLayout).getVisibility());
        // Scrolling to the last loaded row before dragging up makes the drag load more rather than
        // refresh.
        list.scrollToPosition(9);
        idle(1);
        pull(refresh, 600, 20);
        Shop.settleRequests();
        assertEquals(12, list.getAdapter().getItemCount());
        // With the table emptied, a pull down from the top refreshes to no rows, which shows the
        // empty view.
        while (news.size() > 0) {
            news.remove(0);
        }
        list.scrollToPosition(0);
        idle(1);
        pull(refresh, 20, 600);
        Shop.settleRequests();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mPullEmptyLayout).getVisibility());
    }

    @Test
    public void viewPagerLoadsTheHomePageAndPagesThePicturesOnItsSecondTab() {
        Shop.server();
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        Shop.settle();
        List<String> texts = Shop.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("请求数据", "取消预加载", "亲子游乐", "淘气堡畅玩单次票")));
        // 取消预加载 moves the pager to index 1, and only then are the picture requests settled.
        Shop.click(activity, "取消预加载");
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.mViewPager)).getCurrentItem());
        Shop.settleRequests();
        RecyclerView grid = activity.findViewById(R.id.mPullRefreshView);
        assertTrue(grid.isShown());
        assertEquals(10, grid.getAdapter().getItemCount());
        assertTrue(Shop.texts(grid).contains("• 作者：淘气堡乐园"));
        grid.scrollToPosition(9);
        idle(1);
        pull((View) grid.getParent(), 600, 20);
        Shop.settleRequests();
        // The second page adds nine pictures to the first ten.
        assertEquals(19, grid.getAdapter().getItemCount());
    }
}
