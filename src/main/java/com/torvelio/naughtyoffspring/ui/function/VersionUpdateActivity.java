/*
 * A single button hands a fixed APK download address to an AppUpdate built with this activity,
 * which performs the update. It uses no presenter and loads no data.
 */
package com.torvelio.naughtyoffspring.ui.function;

import android.view.View;

import com.torvelio.naughtyoffspring.R;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.versionUpdate.AppUpdate;

/**
 * 描述：版本更新
 */
@BindLayoutRes(R.layout.act_version_update)
public class VersionUpdateActivity extends BaseActivity {

	@Override
	public BasePresenter initPresenter() {
		return null;
	}

	@Override
	public void initView() {
		setTitleBar("版本更新");
		findViewById(R.id.act_version_update_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new AppUpdate is created on every tap, so repeated taps each call updateApp
				// with the same address.
				new AppUpdate(VersionUpdateActivity.this).updateApp("http://download.example/Data/upload/attachment/2018/01/5a5d9a40a23bc.apk");
			}
		});
	}

	@Override
	public void requestData() {

	}

}
