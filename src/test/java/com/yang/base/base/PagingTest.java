/*
 * Two hosts build the same list layout and log every requestData call: an activity, and a fragment
 * inside a ViewPager. checkPaging drives either host through the Paged interface, using touch
 * drags on the refresh layout and success or failure reports with the list's new length. The
 * reports come from BaseActivity and BaseFragment, since neither host declares them. The main
 * Looper is idled around each drag so the layout's animations and callbacks finish before the log
 * is read.
 */
package com.yang.base.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.base.R;
import com.yang.base.mvp.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Paging, load-more and the empty view of BaseActivity and BaseFragment, driven by the user's
 * pulls on the SmartRefreshLayout; each request is noted as page + r(efresh) or m(ore).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class PagingTest {

    /**
     * Lets checkPaging treat both hosts alike; only requests is implemented here, while
     * successAfter and failureAfter come from the base classes.
     */
    interface Paged {
        List<String> requests();

        void successAfter(int newLength);

        void failureAfter(int newLength);
    }

    /** A list screen: refresh layout around the list, empty view over it. */
    static View listLayout(android.content.Context context) {
        FrameLayout root = new FrameLayout(context);
        SmartRefreshLayout refresh = new SmartRefreshLayout(context);
        // The base classes and pull both look up the refresh layout by this id.
        refresh.setId(R.id.mPullRefreshLayout);
        refresh.addView(new View(context));
        root.addView(refresh, new FrameLayout.LayoutParams(-1, -1));
        LayoutInflater.from(context).inflate(R.layout.pull_empty, root);
        return root;
    }

    public static class ListActivity extends BaseActivity<BasePresenter> implements Paged {
        final List<String> requests = new ArrayList<>();

        @Override
        protected void setLayoutId() {
            // The layout is set directly here, with no layout resource id involved.
            setContentView(listLayout(this));
        }

        @Override
        public BasePresenter initPresenter() {
            return null;
        }

        @Override
        public void initView() {
            initRefresh();
        }

        @Override
        public void requestData() {
            // Logs the current page and whether the request is a refresh or a load-more, for
            // example "2m".
            requests.add(getPage() + (isRefresh() ? "r" : "m"));
        }

        @Override
        public List<String> requests() {
            return requests;
        }
    }

    public static class ListFragment extends BaseFragment<BasePresenter> implements Paged {
        final List<String> requests = new ArrayList<>();

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return listLayout(getContext());
        }

        @Override
        public BasePresenter initPresenter() {
            return null;
        }

        @Override
        public void initView() {
            initRefresh();
        }

        @Override
        public void requestData() {
            requests.add(getPage() + (isRefresh() ? "r" : "m"));
        }

        @Override
        public List<String> requests() {
            return requests;
        }
    }

    /** Two list pages in a ViewPager, as the app's tab screens hold their fragments. */
    public static class PagerActivity extends AppCompatActivity {
        /**
         * The fragments are created up front, so getItem always returns the same instances and the
         * test can reach pages[1] directly.
         */
        final ListFragment[] pages = {new ListFragment(), new ListFragment()};
        ViewPager pager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pager = new ViewPager(this);
            // FragmentPagerAdapter places fragments by its container's id, so the pager needs an
            // id before the adapter is set.
            pager.setId(View.generateViewId());
            setContentView(pager);
            pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return pages[position];
                }

                @Override
                public int getCount() {
                    return pages.length;
                }
            });
        }
    }

    private static void idle() {
        // Advances the main looper clock by two seconds, running every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A finger drags over the refresh layout from y1 to y2 and lets go. */
    private static void pull(View root, float y1, float y2) {
        idle();
        View layout = root.findViewById(R.id.mPullRefreshLayout);
        // Ten moves, 10 ms apart and evenly spaced, then a release at 120 ms; for pullUp each step
        // moves 38 px upward.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y1, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y1 + (y2 - y1) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, y2, 0));
        idle();
    }

    private static void pullUp(View root) {
        // An upward drag asks for more; the downward drag in checkPaging asks for a refresh.
        pull(root, 400, 20);
    }

    private static int emptyView(View root) {
        return root.findViewById(R.id.mPullEmptyLayout).getVisibility();
    }

    /** The paging rules, the same for both hosts; the first request is already noted. */
    private static void checkPaging(Paged host, View root) {
        // The first refresh request was made when the host started.
        assertEquals("[1r]", host.requests().toString());
        host.successAfter(10);
        assertEquals(View.GONE, emptyView(root));
        pullUp(root);
        assertEquals("[1r, 2m]", host.requests().toString());
        // a failed load-more asks for the same page again
        host.failureAfter(10);
        pullUp(root);
        assertEquals("[1r, 2m, 2m]", host.requests().toString());
        // a full page keeps load-more open
        host.successAfter(20);
        pullUp(root);
        assertEquals("[1r, 2m, 2m, 3m]", host.requests().toString());
        // fewer new items than a page: load-more is finished
        host.successAfter(25);
        pullUp(root);
        // The log stays at four entries: load-more no longer fires.
        assertEquals(4, host.requests().size());
        // a refresh starts again from page 1
        pull(root, 20, 400);
        assertEquals("[1r, 2m, 2m, 3m, 1r]", host.requests().toString());
        // A refresh that returns nothing shows the empty view.
        host.successAfter(0);
        assertEquals(View.VISIBLE, emptyView(root));
        // a refresh with a full first page opens load-more again
        pull(root, 20, 400);
        host.successAfter(10);
        pullUp(root);
        // Paging restarted, so the next load-more asks for page 2 again.
        assertEquals("2m", host.requests().get(host.requests().size() - 1));
    }

    @Test
    public void activityPaging() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Idling lets the startup refresh run before checkPaging asserts "[1r]".
        idle();
        checkPaging(activity, activity.getWindow().getDecorView());
    }

    @Test
    public void fragmentLoadsWhenShownThenPages() {
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class).setup().get();
        idle();
        ListFragment hidden = activity.pages[1];
        // built beside the shown page, but asks for nothing until shown itself
        assertEquals(true, hidden.isAdded());
        assertEquals(0, hidden.requests.size());
        // The page is shown, left and shown again; checkPaging still expects only "1r", so showing
        // it again must not request again.
        activity.pager.setCurrentItem(1, false);
        idle();
        activity.pager.setCurrentItem(0, false);
        activity.pager.setCurrentItem(1, false);
        idle();
        // The fragment's own view serves as the root for finding its layouts.
        checkPaging(hidden, hidden.getView());
    }
}
