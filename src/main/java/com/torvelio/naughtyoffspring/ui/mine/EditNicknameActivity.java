/*
 * Lets the user type a new nickname and hands it back to the calling activity; the presenter is
 * not used to save it. Confirm trims the input. An empty result shows a toast and keeps the screen
 * open; otherwise the text goes into the "nickname" extra with RESULT_OK and the activity
 * finishes. requestData and EditNicknameSuc are empty.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.EditNicknameBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.EditNicknamePresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.EditNicknameView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUtil;

@BindLayoutRes(R.layout.act_edit_nickname)
public class EditNicknameActivity extends BaseActivity<EditNicknamePresenter> implements EditNicknameView {
    @BindView(R.id.nickname)
    EditText nickname;

    @Override
    public EditNicknamePresenter initPresenter() {
        return new EditNicknamePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改昵称");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void EditNicknameSuc(EditNicknameBean bean) {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick(R.id.confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Trimming means input made only of spaces, such as "  ", counts as empty.
                String s_nickname = nickname.getText().toString().trim();
                if (CheckUtil.isEmpty(s_nickname)) {
                    ToastUtil.normal("昵称不能为空");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("nickname",s_nickname);
                    // The caller gets the value only through the "nickname" extra of this result.
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }
}
