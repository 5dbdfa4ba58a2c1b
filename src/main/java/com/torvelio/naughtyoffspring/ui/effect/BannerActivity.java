/*
 * Shows an auto-playing image carousel. initView builds five image addresses and five matching
 * titles, then configures the Banner widget: its style, indicator position, accordion page
 * animation and a BannerImageLoader. start is called only after all of that is set. onStart and
 * onStop resume and halt automatic paging, so the carousel flips only while the activity is
 * visible.
 */
package com.torvelio.naughtyoffspring.ui.effect;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.util.BannerImage.BannerImageLoader;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_banner)
public class BannerActivity extends BaseActivity {

    @BindView(R.id.act_banner_banner)
    Banner act_banner_banner;

    @Override
    public BasePresenter initPresenter() {
        // Returning null means this screen runs without a presenter; everything is set up locally
        // in initView.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("广告轮播");
        List<String> images = new ArrayList<>();
        images.add("https://qlogo3.store.qq.com/qzone/10000001/10000001/100");
        images.add("https://qlogo3.store.qq.com/qzone/10000002/10000002/100");
        images.add("https://qlogo3.store.qq.com/qzone/10000003/10000003/100");
        images.add("https://qlogo3.store.qq.com/qzone/10000004/10000004/100");
        images.add("https://qlogo3.store.qq.com/qzone/10000005/10000005/100");

        List<String> titles = new ArrayList<>();
        // Titles pair with images by index, so the nth title captions the nth image; both lists
        // hold five entries and must stay the same length.
        titles.add("10000001");
        titles.add("10000002");
        titles.add("10000003");
        titles.add("10000004");
        titles.add("10000005");

        act_banner_banner.setBannerStyle(5);//显示圆形指示器和标题
        act_banner_banner.setIndicatorGravity(6);//设置指示器的位置
        act_banner_banner.setBannerAnimation(Transformer.Accordion);//设置Banner动画效果
        // The loader is set before the images so the banner has a way to fetch each address once
        // it starts.
        act_banner_banner.setImageLoader(new BannerImageLoader());
        act_banner_banner.setImages(images);
        act_banner_banner.setBannerTitles(titles);
        // start comes last so the banner is built from the style, animation, loader, images and
        // titles given above.
        act_banner_banner.start();
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        //开启轮播
        act_banner_banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        act_banner_banner.stopAutoPlay();
    }
}
