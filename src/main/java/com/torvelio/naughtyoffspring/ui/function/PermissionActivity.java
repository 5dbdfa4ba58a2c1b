/*
 * Demonstrates runtime permission requests through the PermissionPresenter singleton. A button
 * click registers four permissions and starts the request. The system result is forwarded back to
 * that singleton, which reports to this activity's onAuthSuccess or onAuthFailure. Success shows a
 * toast; failure offers to open the app's settings page and exit.
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.permission.PermissionPresenter;
import com.yang.base.permission.PermissionView;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.widget.dialog.PromptDialog;

/**
 * 描述：动态权限申请
 */
@BindLayoutRes(R.layout.act_permission)
public class PermissionActivity extends BaseActivity implements PermissionView {
	
	@Override
	public BasePresenter initPresenter() {
		return null;
	}

	@Override
	public void initView() {
		setTitleBar("动态获取权限");
	}

	@Override
	public void requestData() {
	
	}

	@OnClick({R.id.act_permission_btn})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.act_permission_btn:
				requestPermissions();
				break;
		}
	}

	// 动态设置所需要的权限
	private void requestPermissions() {
		// init(this) comes first in the chain, then each addPermission, then requestPermissions.
		// The same singleton instance later receives the result in onRequestPermissionsResult.
		PermissionPresenter.getInstance().init(this)
				.addPermission(Manifest.permission.READ_PHONE_STATE) //添加-手机设备号
				.addPermission(Manifest.permission.READ_EXTERNAL_STORAGE)//添加-读取 存储卡
				.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)//添加-写入 存储卡
				.addPermission(Manifest.permission.CAMERA)//添加-调用相机
				.requestPermissions(this);
	}

	/**
	 * 系统回调方法,交给权限管理处理结果
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarding after super hands the request code, permissions and grant results to the same
		// singleton that made the request.
		PermissionPresenter.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	//权限授权成功
	@Override
	public void onAuthSuccess() {
		showToast("授权成功,继续执行操作");
	}

	//权限授权失败
	@Override
	public void onAuthFailure() {
		// The dialog appears each time the presenter reports a failure, and the app's next step
		// depends on the user's choice.
		PromptDialog mDialog = new PromptDialog(mContext, "抱歉，需允许权限才能正常使用APP，是否退出应用并前往设置？");
		mDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
			// Cancel does nothing, leaving the user on this screen with the permissions still not
			// granted.
			@Override
			public void onCancel() {

			}

			@Override
			public void onConfirm() {
				//启动权限设置页面
				Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				// The settings screen is started before AppExit is called on the activity
				// lifecycle manager.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The URI has the "package" scheme and this app's package name, which selects this
				// app's details page in settings.
				intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
				startActivity(intent);
				//退出应用
				ActivityLifecycleManage.getInstance().AppExit(mContext);
			}
		});
		mDialog.show();
	}



}
