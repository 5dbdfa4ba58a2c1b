/*
 * Shows the user agreement. requestData asks the presenter for it, and ProtocolDetailSuc loads the
 * returned regProtocol info into the web view, whose title is fixed in initView. Presenter errors
 * appear as toasts, and the web view is released when the screen is destroyed.
 */
package com.torvelio.naughtyoffspring.ui.login;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.login.bean.ProtocolDetailBean;
import com.torvelio.naughtyoffspring.ui.login.mvp.ProtocolDetailPresenter;
import com.torvelio.naughtyoffspring.ui.login.mvp.ProtocolDetailView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.widget.CustomWebView;

@BindLayoutRes(R.layout.act_protocol_detail)
public class ProtocolDetailActivity extends BaseActivity<ProtocolDetailPresenter> implements ProtocolDetailView {

    @BindView(R.id.protocol_web)
    CustomWebView protocol_web;

    @Override
    public ProtocolDetailPresenter initPresenter() {
        return new ProtocolDetailPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("顽淘亲子用户协议");
    }

    @Override
    public void requestData() {
        getPresenter().regProtocolUs();
    }

    @Override
    public void ProtocolDetailSuc(ProtocolDetailBean bean) {
        // The literal "baseUrl" is passed as the base, so the HTML content comes entirely from the
        // response's regProtocol info.
        protocol_web.loadDataWithBaseURL("baseUrl",bean.getRegProtocol().getInfo());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the field is set to null, so a repeated teardown skips the view instead of
        // touching it again.
        if (protocol_web != null) {
            protocol_web.onDestroy();
            protocol_web = null;
        }
    }
}
