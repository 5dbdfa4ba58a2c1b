/*
 * Shows the user's earnings summary and leads to withdrawal, bank cards, earnings details and the
 * earnings introduction. requestData asks MyProfitPresenter for data, and MyProfitSuc fills the
 * amount views and keeps the withdrawable amount, the minimum withdrawal and the withdrawal fare,
 * which the withdraw button later hands to WithdrawActivity. Clicks from the bound buttons and
 * from the title bar's right icon all end in the one onClick switch. onRestart calls startRefresh
 * whenever the user comes back to this screen.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.MyProfitBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.MyProfitPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.MyProfitView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.toast.ToastUtil;

@BindLayoutRes(R.layout.act_my_profit)
public class MyProfitActivity extends BaseActivity<MyProfitPresenter> implements MyProfitView, View.OnClickListener {

    @BindView(R.id.withdrawPorfit)
    TextView withdrawPorfit;
    @BindView(R.id.total_porfit)
    TextView total_porfit;
    @BindView(R.id.lastMonthCalPorfit)
    TextView lastMonthCalPorfit;
    @BindView(R.id.lastMonthEvaluatePorfit)
    TextView lastMonthEvaluatePorfit;
    @BindView(R.id.thisMonthCalPorfit)
    TextView thisMonthCalPorfit;
    @BindView(R.id.thisMonthEvaluatePorfit)
    TextView thisMonthEvaluatePorfit;

    /**
     * Raw strings from the last successful load, forwarded unchanged to WithdrawActivity; all
     * three stay empty until MyProfitSuc runs.
     */
    private String withdraw_porfit = "";
    private String minWithdrawPorfit = "";
    private String withdrawFare = "";

    @Override
    public MyProfitPresenter initPresenter() {
        return new MyProfitPresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar();
    }

    /**
     * Styles the base title bar with a theme-coloured background, white title and back arrow, adds
     * a right icon that opens the earnings introduction, and hides the view with id line.
     */
    private void initTitleBar() {
        setTitleBar("我的收益");
        title_bar.setBackgroundResource(R.color.theme_color);
        title_bar_title.setTextColor(ContextCompat.getColor(this, R.color.white));
        title_bar_back.setImageResource(R.mipmap.back_white);

        title_bar_right_img.setImageResource(R.drawable.earnings_icon_introduce);
        title_bar_right_img.setVisibility(View.VISIBLE);
        // The icon is wired here rather than through @OnClick, so it reaches onClick through
        // View.OnClickListener and is handled by the title_bar_right_img case.
        title_bar_right_img.setOnClickListener(this);
        findViewById(R.id.line).setVisibility(View.GONE);
    }

    @Override
    public void requestData() {
        getPresenter().memberMyPorfitUs();
    }

    @Override
    public void MyProfitSuc(MyProfitBean bean) {
        MyProfitBean.UserInfoBean userInfo = bean.getUserInfo();
        withdraw_porfit = userInfo.getWithdrawPorfit();
        minWithdrawPorfit = bean.getWithdrawInfo().getMinWithdrawPorfit();
        withdrawFare = bean.getWithdrawInfo().getWithdrawFare();
        // Each amount is shown with a currency prefix, while the unprefixed withdrawable amount is
        // the one kept in withdraw_porfit.
        withdrawPorfit.setText("¥" + userInfo.getWithdrawPorfit());
        total_porfit.setText("累计结算收益:¥" + userInfo.getTotal_porfit());
        lastMonthCalPorfit.setText("¥" + userInfo.getLastMonthCalPorfit());
        lastMonthEvaluatePorfit.setText("¥" + userInfo.getLastMonthEvaluatePorfit());
        thisMonthCalPorfit.setText("¥" + userInfo.getThisMonthCalPorfit());
        thisMonthEvaluatePorfit.setText("¥" + userInfo.getThisMonthEvaluatePorfit());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.bank_rl, R.id.profit_detail, R.id.withdraw, R.id.withdraw_detail})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_rl:
                gotoActivity(BankListActivity.class);
                break;
            case R.id.profit_detail:
                gotoActivity(ProfitDetailActivity.class);
                break;
            case R.id.withdraw:
                // The check compares text, not numbers: only the exact strings "0" and "0.00" stop
                // the navigation and show a toast.
                if ("0".equals(withdraw_porfit) || "0.00".equals(withdraw_porfit)) {
                    ToastUtil.normal("可提现金额为0");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("withdraw_porfit", withdraw_porfit);
                bundle.putString("minWithdrawPorfit", minWithdrawPorfit);
                bundle.putString("withdrawFare", withdrawFare);
                gotoActivity(WithdrawActivity.class, bundle);
                break;
            case R.id.withdraw_detail:
                gotoActivity(WithdrawDetailActivity.class);
                break;
            case R.id.title_bar_right_img:
                gotoActivity(ProfitAboutActivity.class);
                break;
        }
    }

    /**
     * onRestart runs only when the activity returns from the stopped state and never on first
     * launch, so the refresh is restarted each time the user comes back from a screen such as
     * WithdrawActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        startRefresh();
    }
}
