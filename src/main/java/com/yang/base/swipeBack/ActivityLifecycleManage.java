/*
 * Keeps every live Activity in creation order, adding on create and removing on destroy. It can
 * finish all of them, all of one class, or every Activity above the newest instance of a class.
 * Every finishing loop walks a copy of the list, because finishing leads to onActivityDestroyed,
 * which removes from the live list. A single shared instance holds the list.
 */
package com.yang.base.swipeBack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Activity管理。BaseApp registers it, so it knows every live Activity, oldest first.
 */
public final class ActivityLifecycleManage implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycleManage INSTANCE = new ActivityLifecycleManage();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityLifecycleManage() {
    }

    public static ActivityLifecycleManage getInstance() {
        return INSTANCE;
    }

    public void finishAllActivity() {
        // Walking a copy keeps the loop safe while onActivityDestroyed changes the list.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }

    /**
     * Finishes every live instance of the class.
     */
    public void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class must match exactly, so subclasses of clz are left alone.
            if (activity.getClass() == clz) {
                activity.finish();
            }
        }
    }

    /**
     * Goes back to the newest instance of the class by finishing every Activity opened after it.
     * Nothing happens when none is live.
     */
    public void returnToActivity(Class<? extends Activity> clz) {
        // The scan runs from newest to oldest. For [A, B, A, C, D], returnToActivity(A) stops at
        // index 2 and finishes C and D. The first A and B stay.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).getClass() == clz) {
                // subList is a view of the live list, so it is copied before any finish call.
                for (Activity activity : new ArrayList<>(mActivities.subList(i + 1, mActivities.size()))) {
                    activity.finish();
                }
                return;
            }
        }
    }

    /**
     * 退出应用
     */
    public void AppExit(Context context) {
        finishAllActivity();
        // The process is killed straight after the finish calls, so the destroy callbacks may
        // never run.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove matches by equals, so only this instance leaves the list.
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
