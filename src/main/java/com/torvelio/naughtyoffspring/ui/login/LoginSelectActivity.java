/*
 * Lets the user choose between WeChat sign-in and phone sign-in, and completes the WeChat path
 * itself. A WeChat tap sends an auth request through the shared API held by MyApp, and onNewIntent
 * passes any "code" extra it receives to the presenter. The presenter reports back through
 * LoginSelectSuc, which stores the user via UserBiz. If the account has no bound mobile, the user
 * is sent to PhoneLoginActivity in bind mode; otherwise login events are posted and the screen
 * closes. Closing while still logged out posts a cancel event.
 */
package com.torvelio.naughtyoffspring.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.app.MyApp;
import com.torvelio.naughtyoffspring.ui.login.bean.LoginSelectBean;
import com.torvelio.naughtyoffspring.ui.login.event.LoginCancelEvent;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.login.mvp.LoginSelectPresenter;
import com.torvelio.naughtyoffspring.ui.login.mvp.LoginSelectView;
import com.torvelio.naughtyoffspring.ui.main.event.MainBottomEvent;
import com.torvelio.naughtyoffspring.util.IsInstallWeChatOrAliPay;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.toast.ToastUtil;

@BindLayoutRes(R.layout.act_login_select)
public class LoginSelectActivity extends BaseActivity<LoginSelectPresenter> implements LoginSelectView {


    @Override
    public LoginSelectPresenter initPresenter() {
        return new LoginSelectPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void LoginSelectSuc(LoginSelectBean bean) {
        // The user is stored before the bind-mobile check, so an account that is sent on to bind a
        // phone is already saved by UserBiz.
        UserBiz.loginSuc(bean.getUser_info().getId(),bean.getUser_info().getNickname(),bean.getUser_info().getAvatar(),
                bean.getUser_info().getLevel(),bean.getUser_info().getIs_paypassword(),
                bean.getArea_info().getId(),bean.getArea_info().getTitle(),bean.getTel());//存储用户信息
        // A bind_mobile of "0" opens PhoneLoginActivity with type 0 (bind mode). It passes user_id
        // for the bind request and bindInviteCode, which decides whether the invite-code screen
        // follows. This screen stays open; PhoneLoginActivity closes it later.
        if("0".equals(bean.getUser_info().getBind_mobile())){
            Bundle phoneBundel = new Bundle();
            phoneBundel.putInt("type",0);
            phoneBundel.putString("user_id",bean.getUser_info().getId());
            phoneBundel.putString("bindInviteCode",bean.getUser_info().getBindInviteCode());
            gotoActivity(PhoneLoginActivity.class,phoneBundel);
        }else{

            // Any other bind_mobile value, including null, counts as a finished login: listeners
            // are told and this screen closes.
            EventBusUtil.post(new LoginSuccessEvent());
            EventBusUtil.post(new MainBottomEvent());
            finish();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.weixin_login,R.id.phone_login})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.weixin_login://微信
                // Without WeChat installed, only a toast is shown and no auth request is sent.
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(this)){
                    wxLogin();
                }else{
                    ToastUtil.normal("请安装微信客户端");
                }
                break;
            case R.id.phone_login://手机号
                Bundle phoneBundel = new Bundle();
                // type 1 puts PhoneLoginActivity into phone-login mode; no user_id or
                // bindInviteCode is passed.
                phoneBundel.putInt("type",1);
                gotoActivity(PhoneLoginActivity.class,phoneBundel);
                break;
        }
    }


    public void wxLogin(){
        SendAuth.Req req = new SendAuth.Req();
        // Asks WeChat for the user-info scope, with a fixed state string attached to the request.
        req.scope = "snsapi_userinfo";
        req.state = "app_wx_login";
        MyApp.api.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String code = intent.getStringExtra("code");
        // Intents without a non-empty "code" extra are ignored, so reopening this screen for any
        // other reason starts no login request.
        if(CheckUtil.isNotEmpty(code)){
            getPresenter().appLoginUs(code);
        }

    }

    @Override
    public void finish() {
        super.finish();
        // finish() also runs after a successful login, and the login-status check limits the
        // cancel event to exits that leave the user logged out.
        if(!UserBiz.loginStatus()){
            EventBusUtil.post(new LoginCancelEvent());
        }
    }
}
