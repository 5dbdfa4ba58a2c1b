/*
 * Launches MainActivity on the server's home data, checks the home texts and the three-page
 * banner, then clicks each bottom tab and checks both the pager page and a text that only that
 * tab's page shows.
 */
package com.torvelio.naughtyoffspring.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.Shop;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheHomeTabFromTheServerAndSwitchesTabs() {
        Shop.server();
        MainActivity activity = Shop.launch();

        List<String> home = Shop.texts(activity.getWindow().getDecorView());
        assertTrue(home.toString(), home.containsAll(Arrays.asList("亲子游乐", "儿童摄影", "淘气堡畅玩单次票", "少儿创意绘画月卡")));
        ViewGroup banner = activity.findViewById(R.id.main_banner);
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        ViewPager pages = activity.findViewById(R.id.act_main_vp);
        // Each row is a tab label and a text from its page; tab i lands on page i + 1.
        String[][] tabs = {{"商品分类", "年龄"}, {"会员中心", "可提现收益"}, {"一键发圈", "营销素材"}};
        for (int i = 0; i < tabs.length; i++) {
            Shop.click(activity, tabs[i][0]);
            assertEquals(i + 1, pages.getCurrentItem());
            assertTrue(Shop.texts(activity.getWindow().getDecorView()).contains(tabs[i][1]));
        }

        // Logged out, the mine tab still moves the pager to page 3 and also starts
        // LoginSelectActivity.
        Shop.click(activity, "我的");
        assertEquals(3, pages.getCurrentItem());
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
