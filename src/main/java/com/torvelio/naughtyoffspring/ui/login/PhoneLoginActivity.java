/*
 * Serves two modes picked by the "type" extra: 0 binds a phone to an account already created
 * through WeChat, and 1 signs in by phone. Each mode has its own send-code and submit presenter
 * calls, and each reports back through its own success callback. initView starts a one-shot AMap
 * location fix that fills lat/lng, which only the phone-login request sends. The protocol toggle
 * must be on before submit. A completed login or bind closes LoginSelectActivity as well as this
 * screen.
 */
package com.torvelio.naughtyoffspring.ui.login;

import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.login.bean.BindMobileBean;
import com.torvelio.naughtyoffspring.ui.login.bean.PhoneLoginBean;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.login.mvp.PhoneLoginPresenter;
import com.torvelio.naughtyoffspring.ui.login.mvp.PhoneLoginView;
import com.torvelio.naughtyoffspring.ui.main.event.MainBottomEvent;
import com.torvelio.naughtyoffspring.ui.mine.InviteCodeActivity;
import com.torvelio.naughtyoffspring.util.CountdownUtil;
import com.torvelio.naughtyoffspring.util.PhoneUtils;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.tablayout.widget.MsgView;

@BindLayoutRes(R.layout.act_phone_login)
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginView {


    @BindView(R.id.phone_et)
    EditText phone_et;//手机号
    @BindView(R.id.code_ed)
    EditText code_et;//验证码
    @BindView(R.id.login)
    MsgView login;//登录
    @BindView(R.id.protocol)
    TextView protocol;//同意协议
    @BindView(R.id.get_code)
    MsgView get_code;//获取验证码





    /**
     * Starts as agreed. The protocol click flips it together with the login button's colour, and
     * login is refused while it is false.
     */
    private boolean isProtocol =  true;//协议
    private int type = 0;//0是绑定手机号 1是手机号登录


    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;




    /**
     * Kept as strings for mobileLoginUs. They stay empty until a fix succeeds, because a failed
     * fix only logs.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Read only in bind mode: "0" leads to InviteCodeActivity after binding instead of finishing.
     */
    private String bindInviteCode = "";

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only a zero error code updates lat/lng; otherwise the previous values stay.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    lat = amapLocation.getLatitude()+"";//纬度
                    lng =  amapLocation.getLongitude()+"";//经度
                }else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError","location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    public PhoneLoginPresenter initPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @Override
    public void initView() {
        // Both routes from LoginSelectActivity put "type" in a Bundle. A value other than 0 or 1
        // sets no title, and the click handlers then treat it as login mode, because they only
        // test type == 0.
        type = getIntent().getExtras().getInt("type");
        if(type == 0){
            setTitleBar("绑定手机号");
            // Bind mode clears login_state. bindMobileSuc sets it back to true only on the path
            // that finishes, so it stays false while the invite-code screen is shown.
            SPUtil.put("login_state",false);
            bindInviteCode = getIntent().getExtras().getString("bindInviteCode");
        }else if(type == 1){
            setTitleBar("手机号登录");
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        setUpMap();
    }

    /**
     * Requests a single high-accuracy fix with address and no mock locations, then starts the
     * client; the result reaches mLocationListener.
     */
    private void setUpMap() {
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client was created in initView and is released here, after the base
        // teardown.
        mLocationClient.onDestroy();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void PhoneLoginSuc(PhoneLoginBean bean) {
        UserBiz.loginSuc(bean.getUser_info().getId(),bean.getUser_info().getNickname(),bean.getUser_info().getAvatar(),
                bean.getUser_info().getLevel(),bean.getUser_info().getIs_paypassword(),
                bean.getArea_info().getId(),bean.getArea_info().getTitle(),bean.getTel());
        EventBusUtil.post(new LoginSuccessEvent());
        EventBusUtil.post(new MainBottomEvent());
        // Closing the chooser through ActivityLifecycleManage means going back does not return to
        // the sign-in choice.
        ActivityLifecycleManage.getInstance().finishActivity(LoginSelectActivity.class);
        finish();
    }

    @Override
    public void bindSendCodeSuc() {
        ToastUtil.success("发送成功");
        // Counts down 60000 ms in 1000 ms ticks on get_code, which gives 60 one-second steps.
        CountdownUtil countdownUtil = new CountdownUtil(60000,1000,get_code);
        countdownUtil.start();
    }

    @Override
    public void bindMobileSuc(BindMobileBean bean) {
        // "0".equals tolerates a null bindInviteCode, and null takes the finishing path. Only "0"
        // goes to InviteCodeActivity, and that path leaves login_state false and this screen open.
        if("0".equals(bindInviteCode)){
            gotoActivity(InviteCodeActivity.class);
        }else{
            SPUtil.put("login_state",true);
            EventBusUtil.post(new LoginSuccessEvent());
            EventBusUtil.post(new MainBottomEvent());
            ActivityLifecycleManage.getInstance().finishActivity(LoginSelectActivity.class);
            finish();
        }
    }

    @Override
    public void loginSendCodeSuc() {
        ToastUtil.success("发送成功");
        // Same 60-second countdown as the bind path.
        CountdownUtil countdownUtil = new CountdownUtil(60000,1000,get_code);
        countdownUtil.start();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.protocol_tv,R.id.get_code,R.id.login,R.id.protocol,R.id.tel})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.get_code://获取验证码
                // Only emptiness is checked. type 0 asks for a bind code and any other type asks
                // for a login code.
                String mobile1 = phone_et.getText().toString();
                if(CheckUtil.isEmpty(mobile1)){
                    ToastUtil.normal("请输入手机号");
                    return;
                }
                if(type == 0){
                    getPresenter().bindSendCodeUs(mobile1);
                }else{
                    getPresenter().loginSendCodeUs(mobile1);
                }
                break;
            case R.id.login://登录
                String mobile = phone_et.getText().toString();
                String code = code_et.getText().toString();
                // Checks run in the order protocol, phone, code, and the first failure stops with
                // a toast.
                if(!isProtocol){
                    ToastUtil.normal("请同意《顽淘亲子用户协议》");
                    return;
                }

                if(CheckUtil.isEmpty(mobile)){
                    ToastUtil.normal("请输入手机号");
                    return;
                }

                if(CheckUtil.isEmpty(code)){
                    ToastUtil.normal("请输入验证码");
                    return;
                }

                if(type == 0){
                    // user_id is the extra that LoginSelectActivity put in bind mode; lat/lng are
                    // not sent here.
                    getPresenter().bindMobileUs(mobile,code,getIntent().getStringExtra("user_id"));
                }else{
                    // lat and lng can still be empty strings if the location fix has not succeeded
                    // yet.
                    getPresenter().mobileLoginUs(mobile,code,lat,lng);
                }
                break;
            case R.id.protocol://同意协议
                // The colour and icon are chosen from the old value before the flip: true turns
                // the button grey (not agreed), and false restores the theme colour.
                if(isProtocol){
                    login.setBackgroundColor(ContextCompat.getColor(this,R.color.gray2));
                    protocol.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.circlenotselected), null, null, null);
                }else{
                    login.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_color));
                    protocol.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.colorcirclenotselected), null, null, null);
                }
                isProtocol = !isProtocol;
                break;
            case R.id.protocol_tv://协议内容
                gotoActivity(ProtocolDetailActivity.class);
                break;
            case R.id.tel://客服电话
                // Dials the number saved under "tel", or an empty string if none was stored.
                PhoneUtils.callPhone(this, (String)SPUtil.get("tel","")); // 调用拨号界面，拨打电话
                break;
        }
    }
}
