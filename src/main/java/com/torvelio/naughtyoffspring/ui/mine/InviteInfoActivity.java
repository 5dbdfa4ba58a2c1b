/*
 * Loads the current user's inviter and fills in the avatar, nickname, invite code, level label and
 * join date. requestData triggers inviteInfoUs. InviteInfoSuc maps the level code to a string
 * resource and formats in_time as yyyy-MM-dd.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.InviteInfoBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.InviteInfoPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.InviteInfoView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.widget.RoundImageView;

@BindLayoutRes(R.layout.act_invite_info)
public class InviteInfoActivity extends BaseActivity<InviteInfoPresenter> implements InviteInfoView {
    @BindView(R.id.avatar)
    RoundImageView avatar;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.invite_code)
    TextView invite_code;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.in_time)
    TextView in_time;

    @Override
    public InviteInfoPresenter initPresenter() {
        return new InviteInfoPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("邀请人信息");
    }

    @Override
    public void requestData() {
        getPresenter().inviteInfoUs();
    }

    @Override
    public void InviteInfoSuc(InviteInfoBean bean) {
        // getInviter() is used without a check, so the response must contain an inviter.
        InviteInfoBean.InviterBean inviterBean = bean.getInviter();
        GlideUtil.loadImg(this,inviterBean.getAvatar(),avatar);
        nickname.setText(inviterBean.getNickname());
        invite_code.setText(inviterBean.getInvite_code());
        // Only "10", "20", "30" and "40" set a label; any other value leaves the level view's
        // existing text, and a null level throws in the switch.
        switch (inviterBean.getLevel()) {
            case "10":
                level.setText(getString(R.string.level_10));
                break;
            case "20":
                level.setText(getString(R.string.level_20));
                break;
            case "30":
                level.setText(getString(R.string.level_30));
                break;
            case "40":
                level.setText(getString(R.string.level_40));
                break;
        }
        in_time.setText(DateUtil.timesToDay(inviterBean.getIn_time(),"yyyy-MM-dd"));
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }
}
