/*
 * Sets up the application process. attachBaseContext runs before onCreate and installs MultiDex.
 * onCreate then registers the WeChat API into the shared static api and gives NineGridView an
 * image loader that delegates to GlideUtil.
 */
package com.torvelio.naughtyoffspring.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.multidex.MultiDex;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.base.BaseApp;
import com.yang.base.glide.GlideUtil;

public class MyApp extends BaseApp {

    /**
     * Static so other classes can reach the handle registered in onCreate; it is null until
     * onCreate has run.
     */
    public static IWXAPI api;

    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";

    @Override
    public void onCreate() {
        super.onCreate();
        regToWx();
        NineGridView.setImageLoader(new GlideImageLoader());
    }

    private void regToWx() {
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    private class GlideImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            GlideUtil.loadImg(context,url,imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            // No cached bitmap is supplied for any url.
            return null;
        }
    }
}
