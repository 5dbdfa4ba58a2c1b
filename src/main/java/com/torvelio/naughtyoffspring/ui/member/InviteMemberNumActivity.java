/*
 * Shows one of two paged member lists chosen by the boolean "invite" intent extra, which defaults
 * to false. That flag, read once in initView, sets the title, the empty-state text, the first
 * argument sent to the presenter ("10" when true, "20" when false) and which timestamp each row
 * shows. Responses refresh or extend the shared list the same way on every page, and errors keep
 * the current rows.
 */
package com.torvelio.naughtyoffspring.ui.member;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.member.bean.InviteMemberNumBean;
import com.torvelio.naughtyoffspring.ui.member.mvp.InviteMemberNumPresenter;
import com.torvelio.naughtyoffspring.ui.member.mvp.InviteMemberNumView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.divider.ListDivider;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayoutRes(R.layout.act_invite_member_num)
public class InviteMemberNumActivity extends BaseActivity<InviteMemberNumPresenter> implements InviteMemberNumView {

    @BindView(R.id.invite_rv)
    RecyclerView invite_rv;

    private CommonAdapter<InviteMemberNumBean.ListBean> mAdapter;
    private List<InviteMemberNumBean.ListBean> mList=new ArrayList<>();
    /**
     * Fixed for the life of the screen; both convert and requestData read it.
     */
    private boolean invite=false;

    @Override
    public InviteMemberNumPresenter initPresenter() {
        return new InviteMemberNumPresenter(this);
    }

    @Override
    public void initView() {
        invite=getIntent().getBooleanExtra("invite",false);
        setTitleBar(invite?"已邀用户":"浏览粉丝");
        initRefresh();
        setEmptyLayout(R.drawable.empty_user,invite?"还未邀请过人":"还未有浏览粉丝");
        mAdapter=new CommonAdapter<InviteMemberNumBean.ListBean>(this,mList,R.layout.item_team_rv) {
            @Override
            public void convert(ViewHolder holder, InviteMemberNumBean.ListBean item, int position) {
                holder.loadImage(InviteMemberNumActivity.this,item.getAvatar(),R.id.avatar);
                holder.setText(R.id.nickname,item.getNickname());
                if (invite){
                    // Invited rows show end_time and other rows reg_time, each formatted by
                    // DateUtil.timesToDay as a yyyy-MM-dd day.
                    holder.setText(R.id.time, "到期时间:"+DateUtil.timesToDay(item.getEnd_time(),"yyyy-MM-dd"));
                }else {
                    holder.setText(R.id.time, "加入时间:"+DateUtil.timesToDay(item.getReg_time(),"yyyy-MM-dd"));
                }
                // The shared row layout's center view is hidden on every row of this list.
                holder.setVisible(R.id.center,false);
            }
        };
        invite_rv.setLayoutManager(new LinearLayoutManager(this));
        invite_rv.addItemDecoration(ListDivider.get( R.color.gray2));
        invite_rv.setAdapter(mAdapter);
    }

    @Override
    public void requestData() {
        getPresenter().inviteUserListUs(invite?"10":"20",getPage());
    }

    @Override
    public void InviteMemberNumSuc(InviteMemberNumBean bean) {
        // A refresh replaces the rows and a load-more appends; the resulting adapter count goes to
        // successAfter.
        if (isRefresh()){
            mList.clear();
        }
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
        // Hands back the unchanged row count after the error toast.
        failureAfter(mAdapter.getItemCount());
    }
}
