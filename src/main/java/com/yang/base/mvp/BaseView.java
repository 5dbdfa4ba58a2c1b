/*
 * What a presenter may ask of a screen: show an error message, and show or hide the loading
 * dialog.
 */
package com.yang.base.mvp;

/**
 * 描述：View基类,BaseActivity/BaseFragment提供加载框
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void showLoadingDialog();

    void dismissLoadingDialog();
}
