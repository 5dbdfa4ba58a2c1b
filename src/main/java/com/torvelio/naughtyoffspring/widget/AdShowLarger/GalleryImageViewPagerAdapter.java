/*
 * Supplies a ViewPager with page views that are built elsewhere, one page per entry in the views
 * list. When a page is instantiated it is filled in: its image is loaded from the path at the same
 * position, a QR code is drawn from the share URL, and the user name and avatar are read from
 * SPUtil. Views and paths are matched by position, so the path list needs at least as many entries
 * as the view list. One optional listener is told when any page's image is tapped.
 */
package com.torvelio.naughtyoffspring.widget.AdShowLarger;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.util.ZXingUtils;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.system.SPUtil;

import java.util.List;

/**
 * Description: 处理图片预览ViewPager的数据的适配类
 */
public class GalleryImageViewPagerAdapter extends PagerAdapter {
    private List<View> mLists;  // 图片预览的ViewPager的数据源
    private List<String> mPathLists;
    private Context mContext;
    private String share_url;

    public GalleryImageViewPagerAdapter(Context context, List<View> lists, List<String> paths, String url) {
        mContext = context;
        mLists = lists;
        mPathLists = paths;
        share_url = url;
    }

    @Override
    public int getCount() {
        // Both branches give the list size, so an empty list gives zero pages. A null list would
        // throw here.
        return (mLists.size() > 0) ? mLists.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, because instantiateItem returns contentView as the
        // object.
        return view == object;
    }

    /**
     * The view is only detached from the container and stays in mLists, so a later instantiateItem
     * can re-add the same instance.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 销毁item时直接删除ViewPager中的对应View
        container.removeView(mLists.get(position));
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // 初始化position位置的界面
        final View contentView = mLists.get(position);

        ImageView mImageView = (ImageView) contentView
                .findViewById(R.id.image);
        // The placeholder is set first, so a view reused from mLists does not keep showing its
        // previous image while the path for this position loads.
        mImageView.setImageResource(R.mipmap.placeholder);

        GlideUtil.loadImg(mContext, mPathLists.get(position), mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewPagerItemClick != null) {
                    onViewPagerItemClick.onClick();
                }
            }
        });
        //二维码
        Bitmap bitmap = ZXingUtils.createQRImage(share_url, 80, 80);
        ImageView QR_code = (ImageView) contentView
                .findViewById(R.id.QR_code);
        // The QR bitmap is rebuilt from share_url at 80 by 80 each time a page is instantiated.
        // Every page shows the same code.
        QR_code.setImageBitmap(bitmap);
        //姓名
        TextView name = (TextView) contentView
                .findViewById(R.id.name);

        // The name is read fresh on every instantiation. If nothing is stored, it falls back to an
        // empty string.
        String text = (String) SPUtil.get("user_name", "");
        name.setText(text);

        //头像
        ImageView avatar_iv = (ImageView) contentView
                .findViewById(R.id.avatar);
        String avatar = (String) SPUtil.get("user_avatar", "");
        GlideUtil.loadImg(mContext, avatar, avatar_iv);

        // 向ViewPager中添加View
        container.addView(contentView);
        return contentView;
    }


    /**
     * Stays null until setOnViewPagerItemClick is called. Image taps before then do nothing.
     */
    private OnViewPagerItemClick onViewPagerItemClick = null;

    public void setOnViewPagerItemClick(OnViewPagerItemClick listener) {
        this.onViewPagerItemClick = listener;
    }

    public interface OnViewPagerItemClick {

        void onClick();

    }

}
