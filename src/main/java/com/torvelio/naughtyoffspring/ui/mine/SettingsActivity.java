/*
 * Settings screen with entries for the payment password, version check, logout, cache clearing and
 * the about page. The version check goes through the presenter, and UpdateSuc compares the
 * installed version name with the server's Android version. If they differ, an update dialog is
 * offered that downloads from the returned URL. Logout and cache clearing each run only after the
 * user confirms a prompt dialog.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.main.MainActivity;
import com.torvelio.naughtyoffspring.ui.mine.bean.SettingsBean;
import com.torvelio.naughtyoffspring.ui.mine.bean.UpdateVersionBean;
import com.torvelio.naughtyoffspring.ui.mine.mvp.SettingsPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.SettingsView;
import com.torvelio.naughtyoffspring.ui.password.PayPasswordActivity;
import com.torvelio.naughtyoffspring.util.DataCleanUtil;
import com.torvelio.naughtyoffspring.util.UserBiz;
import com.torvelio.naughtyoffspring.widget.UpdateVersionDialog;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.swipeBack.ActivityLifecycleManage;
import com.yang.base.utils.system.VersionUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.versionUpdate.AppUpdate;
import com.yang.base.widget.dialog.PromptDialog;

@BindLayoutRes(R.layout.act_settings)
public class SettingsActivity extends BaseActivity<SettingsPresenter> implements SettingsView {

    @BindView(R.id.version_name)
    TextView version_name;

    @Override
    public SettingsPresenter initPresenter() {
        return new SettingsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("设置");
        version_name.setText(VersionUtil.getVersionName(this));
    }

    @Override
    public void requestData() {

    }

    @Override
    public void SettingsSuc(SettingsBean bean) {

    }

    @Override
    public void UpdateSuc(UpdateVersionBean bean) {
        // The versions are compared as exact strings. Any difference, including an older server
        // version, counts as an update. For example, installed "1.2.0" against server "1.2.1"
        // shows the dialog, and "1.2.0" against "1.2.0" shows the up-to-date toast.
        String versionName = VersionUtil.getVersionName(this);
        String version = bean.getAndroid().getVersion();
        if (versionName.equals(version)) {
            ToastUtil.success("您已经是最新版了");
        } else {
            // The dialog shows the release text from the response. Cancel just closes it.
            UpdateVersionDialog dialog = new UpdateVersionDialog(this, bean.getAndroid().getRelease());
            dialog.setOnDialogClickListener(new UpdateVersionDialog.OnDialogClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    AppUpdate appUpdate = new AppUpdate(SettingsActivity.this.mContext);

                    // The download address is the share_url field of the Android section of the
                    // response.
                    appUpdate.updateApp(bean.getAndroid().getShare_url());

                }
            });
            dialog.show();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.set_pay, R.id.update_version, R.id.out_login, R.id.clean_cache, R.id.about_us})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_pay:
                //设置交易密码
                gotoActivity(PayPasswordActivity.class);
                break;
            case R.id.update_version:
                //最新版本
                getPresenter().versionUpdateUs();
                break;
            case R.id.out_login:
                //退出登录
                showOutLoginDialog();
                break;
            case R.id.clean_cache:
                //清除缓存
                cleanCache();
                break;
            case R.id.about_us:
                //关于我们
                gotoActivity(AboutUsActivity.class);
                break;
        }
    }

    private void showOutLoginDialog() {
        PromptDialog promptDialog = new PromptDialog(this, "确定退出该账号吗？");
        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The stored login is cleared first, then every open activity is finished, and a
                // fresh MainActivity is started. This leaves no screen from the old session in the
                // back stack.
                UserBiz.outLogin();
                ActivityLifecycleManage.getInstance().finishAllActivity();
                SettingsActivity.this.gotoActivity(MainActivity.class);
            }
        });
        promptDialog.show();
    }

    private void cleanCache() {
        PromptDialog mCleanCachDialog = new PromptDialog(mContext, "确定要清除缓存吗？");
        mCleanCachDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // This clears the app's caches as implemented in DataCleanUtil, and the success
                // toast is shown right after without checking the result.
                DataCleanUtil.clearAllCache(SettingsActivity.this);
                ToastUtil.success("清除成功");
            }
        });
        mCleanCachDialog.show();
    }

}
