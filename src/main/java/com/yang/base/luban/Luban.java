/*
 * Collects picture paths through chained calls, then compresses them one after another on
 * ThreadPoolUtil's pool and reports the result on the main thread. For each path, only the
 * picture's bounds are read first to choose a power-of-two sample size. The picture is then
 * decoded at that size and written as a JPEG at quality 60 to a new file in the app cache folder.
 * onStart runs on the thread that calls launch, then exactly one of onSuccess or onError follows.
 */
package com.yang.base.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.yang.base.utils.thread.ThreadPoolUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：图片压缩。Each picture is scaled down (in powers of two) until its longer side is at most
 * MAX_SIDE and saved as JPEG in the cache folder, off the main thread.
 * Luban.with(context).load(path).setCompressListener(listener).launch();
 */
public final class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private OnCompressListener mListener;

    private Luban(Context context) {
        // Only the application context is kept, since the background work may outlast the screen
        // that started it.
        mContext = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPaths.add(path);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        // Built on the calling thread but bound to the main looper, so results are posted to the
        // UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        if (mListener != null) {
            mListener.onStart();
        }
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<String> result = new ArrayList<>();
                Throwable error = null;
                try {
                    // The first IOException stops the loop. Files already written stay in the
                    // cache, and the listener gets only the error. With no paths loaded, onSuccess
                    // gets an empty list.
                    for (String path : mPaths) {
                        result.add(compress(path));
                    }
                } catch (IOException e) {
                    error = e;
                }
                final Throwable failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read again when the result is posted, so setting it to
                        // null in between drops the answer.
                        if (mListener == null) {
                            return;
                        }
                        if (failure != null) {
                            mListener.onError(failure);
                        } else {
                            mListener.onSuccess(result);
                        }
                    }
                });
            }
        });
    }

    private String compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // With inJustDecodeBounds set, only outWidth and outHeight are filled. A size of zero or
        // less means the file could not be read as a picture.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        int sample = 1;
        // Integer division is used. For 4000x3000, 4000/1 and 4000/2 exceed 1280, and 4000/4=1000
        // does not, so sample is 4. A picture of 1280 or less keeps sample 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("can't decode " + path);
        }
        // nanoTime gives each output file a distinct name.
        File out = new File(mContext.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // The finally block closes the stream and frees the bitmap even when writing throws.
            stream.close();
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
