/*
 * Merchant cooperation form: when commit is tapped, five text fields and a region chosen through
 * AddressPicker go to the presenter in one call. Region parts are held in province, city and
 * country, which onAddressSelect sets. They start empty, so a commit with no pick sends empty
 * strings. requestData is empty because the screen loads nothing, and a successful submit shows a
 * toast and closes.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.mvp.CooperationPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.CooperationView;
import com.torvelio.naughtyoffspring.util.AddressPicker;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.toast.ToastUtil;

/**
 * 商家合作
 */
@BindLayoutRes(R.layout.act_cooperation)
public class CooperationActivity extends BaseActivity<CooperationPresenter> implements CooperationView, AddressPicker.OnAddressSelectCallBack {

    @BindView(R.id.seller_name_et)
    EditText seller_name_et;
    @BindView(R.id.person_et)
    EditText person_et;
    @BindView(R.id.mobile_et)
    EditText mobile_et;
    @BindView(R.id.det_address_et)
    EditText det_address_et;
    @BindView(R.id.content_et)
    EditText content_et;
    @BindView(R.id.address)
    TextView address;
    private AddressPicker mAddressPicker;
    private String province = "", city = "", country = "";

    @Override
    public CooperationPresenter initPresenter() {
        return new CooperationPresenter(this);
    }

    @Override
    public void initView() {
        softKeyboardAdaptive();
        setTitleBar("商家合作");
        mAddressPicker = new AddressPicker(this, this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void CooperationSuc() {
        ToastUtil.success("提交成功");
        finish();
    }


    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.address_rl, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_rl:
                // The keyboard is closed before the picker opens over the window's content view;
                // the empty first argument is passed as it stands.
                hideKeyboard();
                mAddressPicker.showAddressPicker("", getWindow().getDecorView().findViewById(android.R.id.content));
                break;
            case R.id.commit:
                String seller_name = seller_name_et.getText().toString().trim();
                String person = person_et.getText().toString().trim();
                String mobile = mobile_et.getText().toString().trim();
                String det_address = det_address_et.getText().toString().trim();
                String content = content_et.getText().toString().trim();
                // Fields are trimmed and passed as they are, in this order: seller name, person,
                // mobile, province, city, country, detail address, content.
                getPresenter().cooperation(seller_name, person, mobile, province, city, country, det_address, content);
                break;
        }
    }

    @Override
    public void onAddressSelect(String options1, String options2, String options3) {
        // The label joins the three parts with single spaces, for example "A B C", while each part
        // is stored on its own.
        address.setText(options1 + " " + options2 + " " + options3);
        this.province = options1;
        this.city = options2;
        this.country = options3;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever field holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

}
