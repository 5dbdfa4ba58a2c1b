/*
 * One shared object runs one runtime-permission request at a time. init sets the Activity and
 * empties the list, addPermission fills it, and requestPermissions asks the system only for those
 * still missing. The Activity must forward its result to onRequestPermissionsResult. finish then
 * reports to the view and drops both the view and the Activity. The state lives in the single
 * instance, so a second request started before the first one's answer arrives takes over the
 * stored view and Activity.
 */
package com.yang.base.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：动态权限申请
 * PermissionPresenter.getInstance().init(activity).addPermission(...).requestPermissions(view);
 * the Activity hands its onRequestPermissionsResult on to this class.
 */
public final class PermissionPresenter {

    private static final int REQUEST_CODE = 0x1d1;
    private static final PermissionPresenter INSTANCE = new PermissionPresenter();

    private Activity mActivity;
    private PermissionView mView;
    private final List<String> mPermissions = new ArrayList<>();

    private PermissionPresenter() {
    }

    public static PermissionPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a new request: permissions added before are dropped.
     */
    public PermissionPresenter init(Activity activity) {
        // init must run before requestPermissions, which reads mActivity for every check.
        mActivity = activity;
        mPermissions.clear();
        return this;
    }

    public PermissionPresenter addPermission(String permission) {
        mPermissions.add(permission);
        return this;
    }

    /**
     * Asks only for those not granted yet; with all granted, success comes at once.
     */
    public void requestPermissions(PermissionView view) {
        mView = view;
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            finish(true);
        } else {
            // The answer comes back later through the Activity, tagged with REQUEST_CODE.
            ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes belong to other requests of the Activity. A null view means no
        // request is waiting, for example because its answer was already given.
        if (requestCode != REQUEST_CODE || mView == null) {
            return;
        }
        // An empty grantResults, as in an interrupted request, counts as denied. Otherwise every
        // entry must be granted, so [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        finish(granted);
    }

    private void finish(boolean granted) {
        PermissionView view = mView;
        // The Activity is let go once it has its answer.
        mView = null;
        // After an answer, init is needed again before the next requestPermissions.
        mActivity = null;
        if (granted) {
            view.onAuthSuccess();
        } else {
            view.onAuthFailure();
        }
    }
}
