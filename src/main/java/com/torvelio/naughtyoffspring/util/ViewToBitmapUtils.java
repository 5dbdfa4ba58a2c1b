package com.torvelio.naughtyoffspring.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvelio.naughtyoffspring.R;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each chosen picture into a poster (picture, QR code of share_url, the user's name and
 * avatar) drawn from the same view the large-picture pages show, saves the posters to the
 * device's pictures and shares them to WeChat (type "1" moments, otherwise a friend chat).
 */
public class ViewToBitmapUtils {

    private static final int POSTER_WIDTH = 720;

    public ViewToBitmapUtils(final Activity activity, final List<String> list, final String share_url, final String type) {
        ToastUtil.normal("正在生成图片");
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> pictures = new ArrayList<>();
                for (String url : list) {
                    Bitmap bitmap = download(activity, url);
                    if (bitmap != null) {
                        pictures.add(bitmap);
                    }
                }
                final Bitmap avatar = download(activity, (String) SPUtil.get("user_avatar", ""));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap qrCode = ZXingUtils.createQRImage(share_url, 160, 160);
                        String name = (String) SPUtil.get("user_name", "");
                        ArrayList<Uri> uris = new ArrayList<>();
                        for (Bitmap picture : pictures) {
                            Uri uri = DownloadImageThread.saveToPictures(activity,
                                    createPoster(activity, picture, qrCode, name, avatar));
                            if (uri != null) {
                                uris.add(uri);
                            }
                        }
                        DownloadImageThread.shareSaved(activity, uris, type);
                    }
                });
            }
        });
    }

    private static Bitmap download(Activity activity, String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        try {
            return Glide.with(activity.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap createPoster(Activity activity, Bitmap picture, Bitmap qrCode, String name, Bitmap avatar) {
        View view = View.inflate(activity, R.layout.item_ad_show_larger, null);
        ((ImageView) view.findViewById(R.id.image)).setImageBitmap(picture);
        ((ImageView) view.findViewById(R.id.QR_code)).setImageBitmap(qrCode);
        ((TextView) view.findViewById(R.id.name)).setText(name);
        if (avatar != null) {
            ((ImageView) view.findViewById(R.id.avatar)).setImageBitmap(avatar);
        }
        return viewToBitmap(view, POSTER_WIDTH);
    }

    /**
     * Lays the view out at the given width and its own height, then draws it on white.
     */
    private static Bitmap viewToBitmap(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
