/*
 * Runs an app self-update in two stages. updateApp hands the download to the shared pool, and the
 * resulting file or failure is passed back to the main thread through a Handler, where install
 * starts the installer or a toast reports the error. The APK is always written to the same cache
 * path, so each download replaces the previous file. Progress values are posted to EventBus from
 * the worker thread.
 */
package com.yang.base.versionUpdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.utils.toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 描述：下载并安装新版本。The APK is downloaded off the main thread; each whole percent (0..100) is
 * posted on EventBus as an Integer, then the file goes to the package installer. A failed download
 * shows an error toast.
 */
public class AppUpdate {

    private final Context mContext;
    /**
     * Bound to the main looper, so install and the toast run on the UI thread even though download
     * runs on a pool thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AppUpdate(Context context) {
        // The application context is kept so the long-running download holds no Activity. Because
        // install starts an activity from this non-Activity context, it must add
        // FLAG_ACTIVITY_NEW_TASK.
        mContext = context.getApplicationContext();
    }

    public void updateApp(final String apkUrl) {
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // download blocks until the whole file is written and closed, and only then is
                    // install posted, so the installer never receives a partly written file.
                    final File apk = download(apkUrl);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                        }
                    });
                } catch (IOException e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("下载失败,请稍后再试");
                        }
                    });
                }
            }
        });
    }

    private File download(String apkUrl) throws IOException {
        File dir = new File(mContext.getCacheDir(), "update");
        dir.mkdirs();
        File apk = new File(dir, "update.apk");
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Any status other than 200 throws before the FileOutputStream is opened, so the
            // previous file is not truncated and updateApp shows the error toast.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // getContentLength gives -1 when the server sends no length, and the percent step
            // below treats any value of 0 or less as unknown.
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                // done is a long so that done * 100 cannot overflow int for large files.
                long done = 0;
                int posted = 0;
                int read;
                // 0 is posted before any bytes arrive, so every download's progress starts at 0
                // even when the first chunk jumps past several percent.
                EventBusUtil.post(0);
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // With no length given, the percent stays at 0 until the end.
                    int percent = total > 0 ? (int) Math.min(99, done * 100 / total) : 0;
                    // Only changed values are posted, and the loop caps at 99, so 100 is sent
                    // exactly once after the last byte. For example, with total 2,000,000 and done
                    // 1,015,000, done * 100 / total gives 50, which is posted if 49 was the last
                    // value.
                    if (percent != posted) {
                        posted = percent;
                        EventBusUtil.post(percent);
                    }
                }
                EventBusUtil.post(100);
            } finally {
                // Both streams close before the outer finally disconnects, whether the copy
                // succeeded or threw.
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        return apk;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        // The APK MIME type is what routes this VIEW intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
