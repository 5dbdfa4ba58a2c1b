/*
 * Collects a cardholder name, card number, opening branch and a bank chosen from a picker, then
 * asks the presenter to add the card. The bank picker is built lazily: the first tap on the bank
 * row asks the presenter for the supported banks, and GetBankListSuc builds and shows the picker
 * from that list, while later taps just show it again. Choosing a row stores that bank's id and
 * shows its name. Confirm passes the three text fields and the stored id to the presenter, and
 * AddBankCardSuc closes the screen after a success toast.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.AddBankCardBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.AddBankCardPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.AddBankCardView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.toast.ToastUtil;

@BindLayoutRes(R.layout.act_add_bank_card)
public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> implements AddBankCardView {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.bank_number)
    EditText bank_number;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.opening_bank)
    EditText opening_bank;

    /**
     * Null until the bank list first arrives; onClick uses null to decide between fetching the
     * list and reusing the picker, so a failed fetch leaves it null and the next tap tries again.
     */
    private OptionsPickerView pvOptions;
    /**
     * Held so the selection callback can map the picked row index back to a bank entry.
     */
    private AddBankCardBean mBankCardBean;
    /**
     * Empty until a bank is picked. Confirm still sends it as it stands.
     */
    private String bank_type_id = "";


    @Override
    public AddBankCardPresenter initPresenter() {
        return new AddBankCardPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("添加银行卡");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void GetBankListSuc(AddBankCardBean bean) {
        mBankCardBean = bean;
        //选项选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                bank_type_id = mBankCardBean.getList().get(options1).getId();
                bank_name.setText(mBankCardBean.getList().get(options1).getName());

            }
        })
                .setLineSpacingMultiplier(1.5f)//设置内容文字行间距倍数
                .setTitleText("请选择开户行")
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(this, R.color.theme_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(mBankCardBean.getList());
        pvOptions.show();
    }

    @Override
    public void AddBankCardSuc() {
        ToastUtil.success("添加成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.bank_name_rl, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_name_rl:
                // Hidden first so the soft keyboard from the text fields does not sit over the
                // picker.
                hideKeyboard();
                if (pvOptions == null) {
                    getPresenter().supportBankUs();
                } else {
                    pvOptions.show();

                }
                break;
            case R.id.confirm:
                getPresenter().addBankCardUs(name.getText().toString(),bank_number.getText().toString(),opening_bank.getText().toString(),bank_type_id);
                break;
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }
}
