/*
 * Shows the promotion page. requestData asks the presenter for the share data, and MineShareSuc
 * renders the share rule as HTML in the web view and builds the share dialog from the returned
 * title, intro and URL. The share button can only open that dialog after a successful response has
 * arrived.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineShareBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.MineSharePresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.MineShareView;
import com.torvelio.naughtyoffspring.widget.ShareDialog;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.widget.CustomWebView;

@BindLayoutRes(R.layout.act_mine_share)
public class MineShareActivity extends BaseActivity<MineSharePresenter> implements MineShareView {

    @BindView(R.id.info)
    CustomWebView info;
    private ShareDialog mShareDialog;

    @Override
    public MineSharePresenter initPresenter() {
        return new MineSharePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我要推广");
    }

    @Override
    public void requestData() {
        getPresenter().spreadUs();
    }

    @Override
    public void MineShareSuc(MineShareBean bean) {
        // The rule comes back as an HTML string and is loaded straight into the web view as page
        // content, not fetched from a URL.
        info.loadDataWithBaseURL("baseUrl", bean.getShare_rule().getInfo());
        // Transparent, so the page background shows behind the HTML.
        info.setBackgroundColor(Color.TRANSPARENT);
        MineShareBean.InfoBean mInfo = bean.getInfo();
        // Each successful response replaces the dialog, so it always carries the title, intro and
        // link from the latest data.
        mShareDialog = new ShareDialog(this, mInfo.getShare_title(), mInfo.getShare_intro(), mInfo.getShare_url());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick(R.id.share)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                // Before the first successful response the dialog is still null, so a tap then
                // does nothing.
                if (mShareDialog != null) {
                    mShareDialog.show();
                }
                break;
        }
    }
}
