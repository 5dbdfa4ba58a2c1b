/*
 * Shows the earnings introduction: requestData asks ProfitAboutPresenter for it, ProfitAboutSuc
 * loads the returned info text into a CustomWebView, and errors appear as a toast.
 */
package com.torvelio.naughtyoffspring.ui.member;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.ProfitAboutBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.ProfitAboutPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.ProfitAboutView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.widget.CustomWebView;

@BindLayoutRes(R.layout.act_profit_about)
public class ProfitAboutActivity extends BaseActivity<ProfitAboutPresenter> implements ProfitAboutView {

    @BindView(R.id.profit_about_web)
    CustomWebView profit_about_web;

    @Override
    public ProfitAboutPresenter initPresenter() {
        return new ProfitAboutPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("收益介绍");
    }

    @Override
    public void requestData() {
        getPresenter().profitIntroUs();
    }

    @Override
    public void ProfitAboutSuc(ProfitAboutBean bean) {
        profit_about_web.loadDataWithBaseURL("baseUrl", bean.getPorfitIntro().getInfo());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    /**
     * Frees the web view after the base teardown and clears the field, so the activity stops
     * holding it; the null check keeps a repeated pass from calling onDestroy twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (profit_about_web != null) {
            profit_about_web.onDestroy();
            profit_about_web = null;
        }
    }
}
