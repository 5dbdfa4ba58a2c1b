/*
 * Withdrawal screen: it shows the balance, minimum amount and fee passed in through the intent,
 * and lets the user choose the weixin_rb option or a bank card as the payout method, picking the
 * card in another screen. On confirm it collects the pay password in a dialog and sends the
 * request through the presenter. The presenter answers through WithdrawSuc, which posts a
 * member-info refresh and closes the screen, or through showErrorMsg. The fields type and
 * bank_card_id hold the choices made in the UI until the password is entered.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.event.MemberInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.member.mvp.WithdrawPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.WithdrawView;
import com.torvelio.naughtyoffspring.ui.password.PayPasswordActivity;
import com.torvelio.naughtyoffspring.widget.PassDiaog.PayPassDialog;
import com.torvelio.naughtyoffspring.widget.PassDiaog.PayPassView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.toast.ToastUtil;

@BindLayoutRes(R.layout.act_withdraw)
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawView {
    @BindView(R.id.withdrawPorfit)
    TextView withdrawPorfit;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.bank_card)
    TextView bank_card;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.tis)
    TextView tis;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.bank_ll)
    LinearLayout bank_ll;
    private PayPassDialog payPassDialog;//支付对话框
    private String withdraw_porfit = "";
    private String minWithdrawPorfit = "";//最小提现金额
    private String withdrawFare = "";//手续费
    /**
     * Id of the card picked in SelectBankCardActivity; it stays empty until a result arrives with
     * request code 200.
     */
    private String bank_card_id = "";
    /**
     * Payout method sent with the request: "1" for the weixin_rb option and "2" for bank card. It
     * stays "1" until the radio group reports a change.
     */
    private String type = "1";

    @Override
    public WithdrawPresenter initPresenter() {
        return new WithdrawPresenter(this);
    }


    @Override
    public void initView() {
        setTitleBar("提现");
        // These extras are only displayed, except withdraw_porfit, which the all_withdraw button
        // also copies into the amount field.
        withdraw_porfit = getIntent().getStringExtra("withdraw_porfit");
        minWithdrawPorfit = getIntent().getStringExtra("minWithdrawPorfit");
        withdrawFare = getIntent().getStringExtra("withdrawFare");

        withdrawPorfit.setText("可提现余额：" + withdraw_porfit);
        tis.setText("温馨提示：" + "1、" + "提现金额不能小于" + minWithdrawPorfit + "元, " + "2、" + "提现到银行卡手续费 " + withdrawFare + "%");
        initRadioGroup();
    }


    private void initRadioGroup() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.weixin_rb:
                        // 微信提现
                        type = "1";
                        // Hiding bank_ll removes the card picker, but bank_card_id keeps any card
                        // chosen earlier.
                        bank_ll.setVisibility(View.GONE);
                        break;
                    case R.id.bank_card_rb:
                        // 银行卡提现
                        type = "2";
                        bank_ll.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {

    }


    @OnClick({R.id.all_withdraw, R.id.confirm, R.id.bank_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_withdraw:
                money.setText(withdraw_porfit);
                break;
            case R.id.bank_ll:
                // Request code 200 is the code onActivityResult checks before it reads the chosen
                // card.
                gotoActivity(SelectBankCardActivity.class, 200);
                break;
            case R.id.confirm:
                showPayPassDialog();
                break;
        }
    }

    @Override
    public void WithdrawSuc() {
        // Posting the event lets listeners for MemberInfoRefreshEvent reload member data before
        // this screen closes.
        EventBusUtil.post(new MemberInfoRefreshEvent());
        ToastUtil.success("提交成功");
        finish();
    }


    /**
     * 支付密码对话框
     */
    private void showPayPassDialog() {

        // Each confirm tap builds a new dialog. The listener refers to the field, so onPayClose
        // dismisses the most recently created one.
        payPassDialog = new PayPassDialog(this);
        payPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // Once the password is complete, the amount goes out as the raw text of the field,
                // with the current card id and type. The result comes back through WithdrawSuc or
                // showErrorMsg.
                getPresenter().withdrawUs(bank_card_id, passContent, money.getText().toString(), type);
            }

            @Override
            public void onPayClose() {
                payPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                gotoActivity(PayPasswordActivity.class);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the card picker started with code 200 updates the stored card id
        // and the name and number shown.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            bank_card_id = data.getStringExtra("id");
            bank_name.setText(data.getStringExtra("name"));
            bank_card.setText(data.getStringExtra("bank_number"));
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);

    }
}
