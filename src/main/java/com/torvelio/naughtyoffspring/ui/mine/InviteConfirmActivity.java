/*
 * Shows the inviter passed in the intent extras and lets the user confirm or cancel the binding.
 * Confirm sends the stored invite code to the presenter with "2". On success it posts refresh,
 * login and bottom-bar events and finishes the two login screens, the invite-code screen and
 * itself. An error closes only this screen after its toast, which returns the user to the
 * invite-code screen.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.login.LoginSelectActivity;
import com.torvelio.naughtyoffspring.ui.login.PhoneLoginActivity;
import com.torvelio.naughtyoffspring.ui.login.event.LoginSuccessEvent;
import com.torvelio.naughtyoffspring.ui.main.event.MainBottomEvent;
import com.torvelio.naughtyoffspring.ui.mine.bean.InviteConfirmBean;
import com.torvelio.naughtyoffspring.ui.mine.event.UserInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.mine.mvp.InviteConfirmPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.InviteConfirmView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.toast.ToastUtil;

@BindLayoutRes(R.layout.act_invite_confirm)
public class InviteConfirmActivity extends BaseActivity<InviteConfirmPresenter> implements InviteConfirmView {
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;

    /**
     * Replaced in initView by the "invite_code" extra that InviteCodeActivity sets; it becomes
     * null if that extra is absent.
     */
    String invite_code = "";

    @Override
    public InviteConfirmPresenter initPresenter() {
        return new InviteConfirmPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("确认邀请人");
        invite_code = getIntent().getStringExtra("invite_code");
        GlideUtil.loadImg(this,getIntent().getStringExtra("avatar"),avatar);
        nickname.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    public void requestData() {

    }

    @Override
    public void InviteConfirmSuc(InviteConfirmBean bean) {
        ToastUtil.success("绑定成功");
        // The three events are posted first; then PhoneLoginActivity, LoginSelectActivity and
        // InviteCodeActivity are finished, and this activity last.
        EventBusUtil.post(new UserInfoRefreshEvent());
        EventBusUtil.post(new LoginSuccessEvent());
        EventBusUtil.post(new MainBottomEvent());
        ActivityLifecycleManage.getInstance().finishActivity(PhoneLoginActivity.class);
        ActivityLifecycleManage.getInstance().finishActivity(LoginSelectActivity.class);
        ActivityLifecycleManage.getInstance().finishActivity(InviteCodeActivity.class);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        finish();
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm:
                getPresenter().inviteDealUs("2",invite_code);
                break;
        }
    }
}
