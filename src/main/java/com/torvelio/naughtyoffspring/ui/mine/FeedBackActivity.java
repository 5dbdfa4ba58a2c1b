/*
 * Collects feedback text and a contact value and submits them through the presenter. A TextWatcher
 * on the feedback field updates a length counter and trims input once it goes past text_max_num.
 * The submit click checks that both fields are non-empty after trimming before it calls
 * feedBackUs. FeedBackSuc shows a toast and closes the screen.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.mvp.FeedBackPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.FeedBackView;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.toast.ToastUtil;

@BindLayoutRes(R.layout.act_feed_back)
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {

    @BindView(R.id.feedback_et)
    EditText mEditText;
    @BindView(R.id.feedback_tv)
    TextView mTextView;
    @BindView(R.id.mobile_et)
    EditText mobile_et;
    /**
     * Limit used both for the counter text and for the trimming check.
     */
    private int text_max_num = 150;

    @Override
    public FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(FeedBackActivity.this);
    }

    @Override
    public void initView() {
        setTitleBar("意见反馈");
        initMaxLin();
    }

    /**
     * 最大输入限制
     */
    public void initMaxLin() {
        mEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Saves the current text so that afterTextChanged can compare its length with the
                // limit.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over the limit, so 12 characters gives
                // "12/150".
                mTextView.setText(String.format("%s/%s", s.length(), text_max_num));
                selectionStart = mEditText.getSelectionStart();
                selectionEnd = mEditText.getSelectionEnd();
                // Past 150 characters, this deletes from one character before the selection start
                // to the selection end, writes the text back, and puts the cursor at position 150.
                if (wordNum.length() > text_max_num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    mEditText.setText(s);
                    mEditText.setSelection(text_max_num);
                }
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void FeedBackSuc() {
        ToastUtil.success("提交成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.feedback_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_commit://提交
                String content = mEditText.getText().toString().trim(); //意见反馈内容
                String phone = mobile_et.getText().toString().trim();
                // Content is checked first, so if both fields are empty only the content toast
                // shows; each return stops before the presenter call.
                if (CheckUtil.isEmpty(content)) {
                    ToastUtil.normal("请输入内容");
                    return;
                } else if (CheckUtil.isEmpty(phone)) {
                    ToastUtil.normal("请输入联系方式");
                    return;
                }
                getPresenter().feedBackUs(content, phone);
                break;
        }
    }
}
