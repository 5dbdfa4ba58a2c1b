/*
 * Demonstrates the shared dialogs: initView wires three buttons to this activity's onClick, which
 * picks a dialog by view id. The prompt button opens two PromptDialogs in one click: a short one
 * with its cancel button hidden, and a long one with its title shown. The common button opens a
 * CommonDialog listing three actions and toasts the chosen position. No presenter is used.
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.view.View;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.dialog.CommonDialog;
import com.yang.base.widget.dialog.PromptDialog;

@BindLayoutRes(R.layout.act_dialog)
public class DialogActivity extends BaseActivity implements View.OnClickListener {


	@Override
	public BasePresenter initPresenter() {
		return null;
	}

	@Override
	public void initView() {
		setTitleBar("公共弹窗框");

		findViewById(R.id.act_dialog_prompt).setOnClickListener(this);
		findViewById(R.id.act_dialog_common).setOnClickListener(this);
		findViewById(R.id.act_dialog_basepopupwindow).setOnClickListener(this);
	}

	@Override
	public void requestData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.act_dialog_prompt:
				// 关于提示对话框
				PromptDialog promptDialog = new PromptDialog(mContext, "是否确定删除该商品？");
				// hiddenCancel runs before show, so this dialog opens without a cancel button.
				promptDialog.hiddenCancel();// 隐藏取消按钮
				promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {

					}
				});
				promptDialog.show();

				// 长内容 提示对话框
				PromptDialog longPromptDialog = new PromptDialog(mContext, "是否确定删除该商品，删除后将不能恢复，删除后将不能恢复？？？");
				longPromptDialog.setTitleVisible(View.VISIBLE);
				// Both listeners in this case are empty, so confirm or cancel in either prompt
				// runs no action here.
				longPromptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {

					}
				});
				longPromptDialog.show();
				break;
			case R.id.act_dialog_common: // 公共对话框
				// The array order sets the entries' order in the dialog.
				String[] titles = {"添加", "编辑", "删除"};
				CommonDialog mCommonDialog = new CommonDialog(this, titles);
				mCommonDialog.setOnClickListener(new CommonDialog.OnClickListener() {
					@Override
					public void onItemClick(int position) {
						// Toasts the index the dialog reports for the tapped entry, turned into
						// text. titles is not consulted, so the toast shows a number rather than
						// the action name.
						ToastUtil.normal(position + "");
					}
				});
				mCommonDialog.show();
				break;
		}
	}
}
