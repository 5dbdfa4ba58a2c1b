/*
 * Banner image loader that passes each item's toString() to GlideUtil.loadImg, so the banner data
 * can be URLs or any object whose string form is an image path.
 */
package com.torvelio.naughtyoffspring.util.BannerImage;

import android.content.Context;
import android.widget.ImageView;

import com.yang.base.glide.GlideUtil;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context mContext, Object path, ImageView mImageView) {
        GlideUtil.loadImg(mContext, path.toString(),mImageView);
    }


}
