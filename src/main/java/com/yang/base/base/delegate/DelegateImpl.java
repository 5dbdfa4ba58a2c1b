/*
 * Holds the helpers a screen shares: a main-thread Handler made on first use, Activity launching
 * with optional extras and a right-to-left slide, toasts, and one loading dialog that is reused.
 * The Handler and the dialog live in this instance, so each screen that makes its own DelegateImpl
 * owns its own copies. clearHandler drops pending work when the screen goes away.
 */
package com.yang.base.base.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

import com.yang.base.R;
import com.yang.base.utils.toast.ToastUtil;

/**
 * 描述：IDelegatePublic的实现。One Handler and one loading dialog per screen.
 */
public class DelegateImpl implements IDelegatePublic {

    private Handler mHandler;
    private Dialog mLoadingDialog;

    /**
     * The callback given first stays for the screen's life.
     */
    @Override
    public Handler getHandler(Handler.Callback callback) {
        if (mHandler == null) {
            // It is bound to the main looper, so the callback runs on the UI thread whichever
            // thread makes the first call.
            mHandler = new Handler(Looper.getMainLooper(), callback);
        }
        return mHandler;
    }

    @Override
    public void clearHandler() {
        if (mHandler != null) {
            // A null token removes every pending callback and message. The next getHandler call
            // builds a fresh Handler with the callback given then.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void gotoActivity(Activity activity, Class<? extends Activity> clz) {
        // A requestCode of -1 means a plain startActivity.
        gotoActivity(activity, clz, null, -1);
    }

    @Override
    public void gotoActivity(Activity activity, Class<? extends Activity> clz, Bundle config) {
        gotoActivity(activity, clz, config, -1);
    }

    @Override
    public void gotoActivity(Activity activity, Class<? extends Activity> clz, int requestCode) {
        gotoActivity(activity, clz, null, requestCode);
    }

    /**
     * A requestCode below 0 starts without asking for a result.
     */
    @Override
    public void gotoActivity(Activity activity, Class<? extends Activity> clz, Bundle config, int requestCode) {
        Intent intent = new Intent(activity, clz);
        if (config != null) {
            intent.putExtras(config);
        }
        if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        // The slide transition is applied after both kinds of start.
        activity.overridePendingTransition(R.anim.act_enter_right, R.anim.act_exit_left);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.normal(message);
    }

    @Override
    public void showLoadingDialog(Activity activity) {
        showLoadingDialog(activity, "加载中...");
    }

    /**
     * While one shows, a second call only changes its text. The back key closes it, a touch
     * outside does not.
     */
    @Override
    public void showLoadingDialog(Activity activity, String msg) {
        // For a missing or finishing Activity, the call does nothing and no dialog is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is tied to the Activity of the first call. Later calls with another Activity
        // reuse it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(activity);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.base_loading_dialog);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            Window window = mLoadingDialog.getWindow();
            if (window != null) {
                // A transparent window background means only the loading layout is seen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        ((TextView) mLoadingDialog.findViewById(R.id.base_loading_tv)).setText(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Dismissing keeps the Dialog object, so the next showLoadingDialog shows it again without
        // rebuilding it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
