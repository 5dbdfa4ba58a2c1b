/*
 * Receives PermissionPresenter's answer: success when every requested permission is granted,
 * failure otherwise.
 */
package com.yang.base.permission;

/**
 * 描述：权限申请结果
 */
public interface PermissionView {

    void onAuthSuccess();

    void onAuthFailure();
}
