/*
 * Shows a swipeable, full-screen run of images. start packs the image list, the starting index and
 * a share url into the intent, and initView reads them back. initView inflates one page view per
 * image and hands the views, images and url to GalleryImageViewPagerAdapter. A text indicator
 * shows the current page as "n/total": it is set once after jumping to the start index, then again
 * on every page change.
 */
package com.torvelio.naughtyoffspring.widget.AdShowLarger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through pictures as share posters (picture, QR code of the share url, the user's name and
 * avatar), starting at the tapped one. A tap on a picture closes the screen.
 */
@BindLayoutRes(R.layout.act_ad_show_larger)
public class AdShowLargerActivity extends BaseActivity {

    /**
     * These keys are shared by start and initView, so renaming one without the other makes
     * initView read nothing.
     */
    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_SHARE_URL = "share_url";

    public static void start(Context context, ArrayList<String> images, int position, String share_url) {
        Intent intent = new Intent(context, AdShowLargerActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_SHARE_URL, share_url);
        // A context that is not an Activity, such as the application, has no task to launch into,
        // so Android requires FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter: the screen makes no requests, which is also why requestData is empty.
        return null;
    }

    @Override
    public void initView() {
        final ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        // Setup stops here when checkDataNull reports the list unusable; everything below calls
        // images.size().
        if (checkDataNull(images)) return;
        // Defaults to 0 when the caller passed no index.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        final TextView indicator = (TextView) findViewById(R.id.indicator);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);

        // One inflated view per image, so page i and image i share an index; for example, 3 images
        // give 3 pages.
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            pages.add(View.inflate(this, R.layout.item_ad_show_larger, null));
        }
        GalleryImageViewPagerAdapter adapter = new GalleryImageViewPagerAdapter(this, pages, images,
                getIntent().getStringExtra(EXTRA_SHARE_URL));
        adapter.setOnViewPagerItemClick(new GalleryImageViewPagerAdapter.OnViewPagerItemClick() {
            @Override
            public void onClick() {
                finish();
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager counts from 0 and the indicator from 1, so position 2 of 5 shows
                // "3/5".
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        viewPager.setCurrentItem(position);
        // The listener may not fire when the start page is already the current one (index 0), so
        // the text is set directly as well.
        indicator.setText((position + 1) + "/" + images.size());
    }

    @Override
    public void requestData() {

    }
}
