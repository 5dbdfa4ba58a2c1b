/*
 * Shows an about page: requestData asks the presenter for its content, and AboutUsSuc hands the
 * returned info string to the web view as page markup. Errors from the presenter surface only as a
 * toast.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.AboutUsBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.AboutUsPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.AboutUsView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.widget.CustomWebView;

/**
 * 关于我们
 */
@BindLayoutRes(R.layout.act_about_us)
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.mWebView)
    CustomWebView mWebView;

    @Override
    public AboutUsPresenter initPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("关于我们");

    }

    @Override
    public void requestData() {
        getPresenter().aboutUs();
    }

    @Override
    public void AboutUsSuc(AboutUsBean bean) {
        // The info field is loaded as page content, with the literal string "baseUrl" as the base;
        // nothing else on the screen changes.
        mWebView.loadDataWithBaseURL("baseUrl", bean.getInfo());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

}
