/*
 * Form that creates or edits a delivery address. The launching intent's "type" picks the mode: "0"
 * creates and any other value edits. A non-empty "id" makes requestData fetch the existing record,
 * which addressDetailSuc copies into the fields. Region parts come from that record or from the
 * AddressPicker callback and are held in province, city and county until commit. Commit sends the
 * trimmed field text and the current status to the presenter's add or edit call, and a successful
 * save returns RESULT_OK to the caller.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddAddressBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.AddressDetailBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.AddAddressPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.AddAddressView;
import com.torvelio.naughtyoffspring.util.AddressPicker;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUtil;

/**
 * 添加地址
 */
@BindLayoutRes(R.layout.act_add_address)
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressView, AddressPicker.OnAddressSelectCallBack {

    @BindView(R.id.shperson_et)
    EditText shperson_et;
    @BindView(R.id.mobile_et)
    EditText mobile_et;
    @BindView(R.id.det_address_et)
    EditText det_address_et;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.default_iv)
    ImageView default_iv;

    private AddressPicker mAddressPicker;
    /**
     * Region parts start empty, so a commit before any pick or fetch sends empty strings rather
     * than null.
     */
    private String province = "", city = "", county = "";
    private String address_id = "";
    private String type;
    /**
     * Default flag toggled by the round icon: "0" shows blackcircleselection and "1" shows
     * circleselection. The address list uses circleselection for an entry whose status is "1".
     */
    private String status = "0";

    @Override
    public AddAddressPresenter initPresenter() {
        return new AddAddressPresenter(this);
    }

    @Override
    public void initView() {
        address_id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Only an exact "0" means add; a missing type (null) gets the edit title and, on commit,
        // goes to editAddressUs.
        if ("0".equals(type)) {
            setTitleBar("添加收货地址");
        } else {
            setTitleBar("修改地址");
        }
        mAddressPicker = new AddressPicker(this, this);
    }

    private void setDefaultIv() {
        if ("0".equals(status)) {
            default_iv.setImageResource(R.drawable.blackcircleselection);
        } else {
            default_iv.setImageResource(R.drawable.circleselection);
        }
    }

    @Override
    public void requestData() {
        // Fetching is skipped when CheckUtil.isNotEmpty rejects the id, so a new address starts
        // with blank fields.
        if (CheckUtil.isNotEmpty(address_id)) {
            getPresenter().addressDetailUs(address_id);
        }
    }

    @Override
    public void AddAddressSuc(AddAddressBean bean) {
        ToastUtil.success("保存成功");
        // RESULT_OK is set before finish so the caller can react to the save; the address list
        // reloads on any returned result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addressDetailSuc(AddressDetailBean bean) {
        AddressDetailBean.AddInfoBean add_info = bean.getAdd_info();
        shperson_et.setText(add_info.getShperson());
        mobile_et.setText(add_info.getMobile());
        det_address_et.setText(add_info.getDetail_info());
        address.setText(add_info.getProvince() + " " + add_info.getCity() + " " + add_info.getCounty());
        // Status is taken from the record, so the icon and a later commit keep the stored default
        // flag.
        status = add_info.getStatus();
        province = add_info.getProvince();
        city = add_info.getCity();
        county = add_info.getCounty();
        setDefaultIv();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.address_rl, R.id.commit,R.id.default_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_iv:
                // Flips between "0" and "1". Any other stored value, such as null from the record,
                // becomes "0" on the first tap.
                status = "0".equals(status) ? "1" : "0";
                setDefaultIv();
                break;
            case R.id.address_rl:
                // The keyboard is closed before the picker opens over the window's content view.
                hideKeyboard();
                mAddressPicker.showAddressPicker("", getWindow().getDecorView().findViewById(android.R.id.content));
                break;
            case R.id.commit:
                String shperson = shperson_et.getText().toString().trim();
                String mobile = mobile_et.getText().toString().trim();
                String detail_info = det_address_et.getText().toString().trim();
                if ("0".equals(type)) {
                    getPresenter().addAddressUs(status, shperson, mobile, province, city, county, detail_info);
                } else {
                    getPresenter().editAddressUs(status, address_id, shperson, mobile, province, city, county, detail_info);
                }
                break;
        }
    }

    @Override
    public void onAddressSelect(String options1, String options2, String options3) {
        address.setText(options1 + " " + options2 + " " + options3);
        this.province = options1;
        this.city = options2;
        this.county = options3;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever field holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
