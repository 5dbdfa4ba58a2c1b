/*
 * Contract for the screen helpers shared by BaseActivity and BaseFragment: a main-thread Handler
 * and its clearing, Activity launches with optional extras and request code, toasts, and a loading
 * dialog with optional text. DelegateImpl implements it.
 */
package com.yang.base.base.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * 描述：BaseActivity/BaseFragment的公共方法
 */
public interface IDelegatePublic {

    Handler getHandler(Handler.Callback callback);

    void clearHandler();

    void gotoActivity(Activity activity, Class<? extends Activity> clz);

    void gotoActivity(Activity activity, Class<? extends Activity> clz, Bundle config);

    void gotoActivity(Activity activity, Class<? extends Activity> clz, int requestCode);

    void gotoActivity(Activity activity, Class<? extends Activity> clz, Bundle config, int requestCode);

    void showToast(String message);

    void showLoadingDialog(Activity activity);

    void showLoadingDialog(Activity activity, String msg);

    void dismissLoadingDialog();
}
