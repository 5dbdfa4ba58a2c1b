/*
 * Loads an image from a URL string into an ImageView through Glide, with the request tied to the
 * given context.
 */
package com.yang.base.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 描述：Glide图片加载
 */
public final class GlideUtil {

    private GlideUtil() {
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
