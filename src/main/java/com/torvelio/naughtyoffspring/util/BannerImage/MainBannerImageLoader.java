/*
 * Banner image loader that shows each page in a rounded RoundImageView: the banner library gets
 * the view from createImageView, then displayImage loads the item's toString() through GlideUtil.
 */
package com.torvelio.naughtyoffspring.util.BannerImage;

import android.content.Context;
import android.widget.ImageView;

import com.yang.base.glide.GlideUtil;
import com.yang.base.widget.RoundImageView;
import com.youth.banner.loader.ImageLoader;

public class MainBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context mContext, Object path, ImageView mImageView) {
        GlideUtil.loadImg(mContext, path.toString(), mImageView);
    }

    @Override
    public ImageView createImageView(Context mContext) {
        RoundImageView mImageView = new RoundImageView(mContext);
        // Round-corner mode with a corner radius value of 10.
        mImageView.setType(RoundImageView.TYPE_ROUND);
        mImageView.setBorderRadius(10);
        return mImageView;
    }


}
