/*
 * Robolectric tests of the classify tab of MainActivity. Each test launches the main screen
 * through HomeTest's helpers and switches to the tab by its label. It then drives the filter bar
 * and the goods list, checking the titles the RecyclerView shows. Label clicks go through
 * HomeTest.click, while clicks on views by id go through tap, which also settles pending requests
 * before the next assertion. The tests cover the area, second-row, age and two-level category
 * filters, the price and sales orderings, and paging that ends on a short page.
 */
package com.torvelio.naughtyoffspring.ui.classify;

import static com.torvelio.naughtyoffspring.ui.main.HomeTest.click;
import static com.torvelio.naughtyoffspring.ui.main.HomeTest.launch;
import static com.torvelio.naughtyoffspring.ui.main.HomeTest.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.goods.GoodsDetailActivity;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    /**
     * Shop.server() is called before launch so the screen's first requests already go to that
     * server; the tab is then chosen by its visible label.
     */
    private static MainActivity classifyTab() {
        Shop.server();
        MainActivity activity = launch();
        click(activity, "商品分类");
        return activity;
    }

    /**
     * Reads the title of each child the RecyclerView has laid out, in order, so it sees only bound
     * rows and not the adapter's full count; no rows gives an empty list.
     */
    private static List<String> goods(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.item_rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Settling requests after the click means a filter or sort that fetches again has refreshed
     * the list before the caller reads it.
     */
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        Shop.settleRequests();
    }

    @Test
    public void filtersByAreaTradeAgeAndTwoLevelCategoryAndOpensTheGoods() {
        MainActivity activity = classifyTab();
        // The area row starts collapsed: the first areas and the 更多… toggle show while 湾里 stays
        // hidden until the row expands, and 收起↑ collapses it again.
        assertTrue(texts(activity).containsAll(asList("红谷滩", "新建", "更多…")));
        assertFalse(texts(activity).contains("湾里"));
        click(activity, "更多…");
        assertTrue(texts(activity).containsAll(asList("湾里", "朝阳", "收起↑")));
        click(activity, "收起↑");
        assertFalse(texts(activity).contains("湾里"));

        // Choosing an area narrows the list to four goods and limits the second row to options
        // found in that area, so 早教机构 drops out.
        click(activity, "红谷滩");
        assertEquals(asList("淘气堡畅玩单次票", "儿童写真套系", "创业礼包·亲子乐园店主套餐", "创业礼包·母婴好物店主套餐"), goods(activity));
        assertTrue(texts(activity).containsAll(asList("游乐场馆", "摄影工作室")));
        assertFalse(texts(activity).contains("早教机构"));
        click(activity, "游乐场馆");
        assertEquals(3, goods(activity).size());
        // Filters stack: after the area, 游乐场馆 leaves three goods, and adding 3-6岁 leaves one.
        tap(activity, R.id.age_id_rl);
        click(activity, "3-6岁");
        assertEquals(asList("淘气堡畅玩单次票"), goods(activity));

        tap(activity, R.id.cate_id_rl);
        assertTrue(texts(activity).containsAll(asList("全部", "亲子游乐", "儿童摄影")));
        // While the category panel is open, the back key on the fragment's root view is consumed
        // and closes the panel, which the GONE check on screen_rl confirms.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassifyFragment) {
                assertTrue(fragment.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            }
        }
        assertEquals(View.GONE, activity.findViewById(R.id.screen_rl).getVisibility());
        tap(activity, R.id.cate_id_rl);
        // A first-level category reveals its second level; 户外营地 matches nothing under the current
        // filters and gives an empty list, while 室内乐园 becomes the text of cate_tv.
        click(activity, "亲子游乐");
        assertTrue(texts(activity).containsAll(asList("室内乐园", "户外营地")));
        click(activity, "户外营地");
        assertEquals(new ArrayList<String>(), goods(activity));
        tap(activity, R.id.cate_id_rl);
        click(activity, "室内乐园");
        assertEquals("室内乐园", ((TextView) activity.findViewById(R.id.cate_tv)).getText().toString());
        assertEquals(asList("淘气堡畅玩单次票"), goods(activity));

        // A goods row opens GoodsDetailActivity and passes the goods id as a string extra, here 1.
        click(activity, "淘气堡畅玩单次票");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));

        // Tapping the chosen category again clears it, and its sub-categories go with it.
        tap(activity, R.id.cate_id_rl);
        click(activity, "亲子游乐");
        assertEquals("商品分类", ((TextView) activity.findViewById(R.id.cate_tv)).getText().toString());
        tap(activity, R.id.cate_id_rl);
        assertFalse(texts(activity).contains("户外营地"));
    }

    @Test
    public void priceAndSalesOrdersRunHighLowThenLowHighThenOffAndExcludeEachOther() {
        MainActivity activity = classifyTab();
        // Each pair is the button tapped and the title expected first afterwards. Price cycles
        // high-low, low-high, then off. Tapping sales turns price off, and tapping price turns
        // sales off, so each order restarts at high-low. A third sales tap returns to the default
        // order, led by 淘气堡畅玩单次票.
        String[][] steps = {{"价格", "创业礼包·母婴好物店主套餐"}, {"价格", "淘气堡畅玩单次票"}, {"销量", "木质益智积木"},
                {"销量", "创业礼包·母婴好物店主套餐"}, {"价格", "创业礼包·母婴好物店主套餐"}, {"销量", "木质益智积木"}, {"销量", "创业礼包·母婴好物店主套餐"}, {"销量", "淘气堡畅玩单次票"}};
        for (String[] step : steps) {
            tap(activity, "价格".equals(step[0]) ? R.id.price_rl : R.id.order_rl);
            // step[0] is the assertion message, naming the button whose tap gave the wrong first
            // row.
            assertEquals(step[0], step[1], goods(activity).get(0));
        }
    }

    @Test
    public void pagingStopsAtThePageThatComesBackShort() {
        MainActivity activity = classifyTab();
        // The first page holds ten goods and no end-of-data footer.
        assertEquals(10, goods(activity).size());
        assertFalse(texts(activity).contains("没有更多数据了"));
        // startLoadMore is called on the fragment directly instead of scrolling. The next page
        // brings one goods, short of the ten on the first page, so the list ends and shows the
        // footer.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassifyFragment) {
                ((ClassifyFragment) fragment).startLoadMore();
            }
        }
        Shop.settleRequests();
        assertEquals(11, goods(activity).size());
        assertTrue(texts(activity).contains("没有更多数据了"));
    }
}
