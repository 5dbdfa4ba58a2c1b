/*
 * Shows a list of image paths or URLs full screen in a ViewPager, one page per image, with a
 * "current/total" counter that follows the selected page. start packs the list and the first
 * position into the intent, and initView reads them back. An inline PagerAdapter builds each page
 * on demand, loads it with GlideUtil and closes the screen when the image is tapped. The counter
 * is set once after the first page is chosen, and after that by the page change listener.
 */
package com.yang.base.widget.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：大图浏览，左右滑动翻看图片，点击图片关闭
 */
@BindLayoutRes(R.layout.act_show_larger)
public class ShowLargerActivity extends BaseActivity {

    private static final String KEY_IMAGES = "images";
    private static final String KEY_POSITION = "position";

    private List<String> mImages;
    private TextView mIndexTv;

    /**
     * @param images   图片地址或文件路径
     * @param position 先显示的图片
     */
    public static void start(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ShowLargerActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGES, images);
        intent.putExtra(KEY_POSITION, position);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mImages = getIntent().getStringArrayListExtra(KEY_IMAGES);
        // A missing extra becomes an empty list, so getCount returns 0 and showIndex prints an
        // empty counter instead of failing.
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        mIndexTv = findViewById(R.id.show_larger_index);
        ViewPager viewPager = findViewById(R.id.show_larger_vp);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is enough here and destroyItem can cast the key back to a View.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                GlideUtil.loadImg(ShowLargerActivity.this, mImages.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        viewPager.setCurrentItem(position, false);
        // The first counter text is set here because onPageSelected does not fire when the pager
        // stays on page 0. It uses getCurrentItem, not the extra, because ViewPager clamps an
        // out-of-range position: with three images and position 5 the counter reads 3/3.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        mIndexTv.setText(mImages.isEmpty() ? "" : (position + 1) + "/" + mImages.size());
    }

    @Override
    public void requestData() {
    }
}
