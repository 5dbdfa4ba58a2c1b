/*
 * Lets a user enter an invite code and agree to the user protocol before binding. initView hides
 * the login link for a logged-in user; otherwise it colours part of that link and stores a
 * "login_state" flag. Clicking bind sends the code to the presenter with "1". InviteCodeSuc then
 * passes the inviter's id, avatar, invite code and nickname to InviteConfirmActivity, which sends
 * the code again with "2". isProtocol gates both bind and login, and tapping the protocol view
 * toggles it along with the bind button's colour.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.torvelio.naughtyoffspring.ui.login.PhoneLoginActivity;
import com.torvelio.naughtyoffspring.ui.login.ProtocolDetailActivity;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.main.event.MainBottomEvent;
import com.torvelio.naughtyoffspring.ui.mine.bean.InviteConfirmBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.InviteCodePresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.InviteCodeView;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.system.SPUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.tablayout.widget.MsgView;

@BindLayoutRes(R.layout.act_invite_code)
public class InviteCodeActivity extends BaseActivity<InviteCodePresenter> implements InviteCodeView {
    @BindView(R.id.invite_et)
    EditText invite_et;
    @BindView(R.id.protocol)
    TextView protocol;
    @BindView(R.id.bind)
    MsgView bind;
    @BindView(R.id.login)
    TextView login;
    /**
     * Starts true, so the protocol counts as agreed until the user taps it off.
     */
    private boolean isProtocol = true;

    @Override
    public InviteCodePresenter initPresenter() {
        return new InviteCodePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("邀请码");
        //如果登录了，绑定即可
        if (UserBiz.loginStatus()) {
            login.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder style = new SpannableStringBuilder(login.getText());
            // The span runs from character 5 to the end of the login text, so that text must be at
            // least 5 characters long or setSpan throws.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.protocol_text)),5,login.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            login.setText(style);
            login.setVisibility(View.VISIBLE);
            //标识从邀请码登录的
            SPUtil.put("login_state", true);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void InviteCodeSuc(InviteConfirmBean bean) {
        Bundle bundle = new Bundle();
        // All four values come from getInvite_user_info(). InviteConfirmActivity reads them back
        // under the same keys, so the key names must match there.
        bundle.putString("id",bean.getInvite_user_info().getId());
        bundle.putString("avatar",bean.getInvite_user_info().getAvatar());
        bundle.putString("invite_code",bean.getInvite_user_info().getInvite_code());
        bundle.putString("nickname",bean.getInvite_user_info().getNickname());
        gotoActivity(InviteConfirmActivity.class,bundle);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.bind, R.id.login, R.id.protocol, R.id.protocol_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind:
                if (isProtocol) {
                    // The code is trimmed but not checked for emptiness, so an empty field is sent
                    // as it is.
                    getPresenter().inviteDealUs("1",invite_et.getText().toString().trim());
                } else {
                    ToastUtil.normal("请同意《顽淘亲子用户协议》");
                }

                break;
            case R.id.login:
                // The login path skips binding: it posts the login and bottom-bar events, finishes
                // both login screens and then this one.
                if (isProtocol) {
                    EventBusUtil.post(new LoginSuccessEvent());
                    EventBusUtil.post(new MainBottomEvent());
                    ActivityLifecycleManage.getInstance().finishActivity(PhoneLoginActivity.class);
                    ActivityLifecycleManage.getInstance().finishActivity(LoginSelectActivity.class);
                    finish();
                } else {
                    ToastUtil.normal("请同意《顽淘亲子用户协议》");
                }
                break;
            case R.id.protocol:
                if (isProtocol) {
                    // The branch reads the old flag value before it flips below: if the protocol
                    // was agreed, the button turns gray and the circle shows as unselected;
                    // otherwise the button turns back to the theme colour.
                    bind.setBackgroundColor(ContextCompat.getColor(this, R.color.gray2));
                    protocol.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.circlenotselected), null, null, null);
                } else {
                    bind.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
                    protocol.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.colorcirclenotselected), null, null, null);
                }
                isProtocol = !isProtocol;
                break;
            case R.id.protocol_tv:
                // Only opens the protocol text; isProtocol is not changed.
                gotoActivity(ProtocolDetailActivity.class);
                break;
        }
    }
}
