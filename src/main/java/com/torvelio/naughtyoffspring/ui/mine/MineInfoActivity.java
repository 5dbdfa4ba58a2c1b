/*
 * Lets the user view and edit their profile: avatar, nickname, sex, birthday and region. The
 * current values are loaded into the views through personInfoUs. Nickname, sex, birthday and
 * region edits change only the views and mSex, and nothing is saved until confirm sends all four
 * values together. A new avatar takes a chain of results: picker (GET_PORTRAIT), system crop into
 * tempFile (CUT_OUT_PICTURES), Luban compression, then setPhotoUs, whose success refreshes the
 * screen. Leaving the screen posts UserInfoRefreshEvent so subscribers reload the profile.
 */
package com.torvelio.naughtyoffspring.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torvelio.naughtyoffspring.R;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.torvelio.naughtyoffspring.ui.mine.event.UserInfoRefreshEvent;
import com.torvelio.naughtyoffspring.ui.mine.mvp.MineInfoPresenter;
import com.torvelio.naughtyoffspring.ui.mine.mvp.MineInfoView;
import com.torvelio.naughtyoffspring.util.AddressPicker;
import com.torvelio.naughtyoffspring.widget.SexDialog;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.luban.Luban;
import com.yang.base.luban.OnCompressListener;
import com.yang.base.utils.check.CheckUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.io.FileUtil;
import com.yang.base.utils.system.SystemUtil;
import com.yang.base.utils.toast.ToastUtil;
import com.yang.base.widget.RoundImageView;
import com.yang.base.widget.dialog.CommonDialog;
import com.yang.base.widget.photopicker.PhotoPickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@BindLayoutRes(R.layout.act_mine_info)
public class MineInfoActivity extends BaseActivity<MineInfoPresenter> implements MineInfoView,
        AddressPicker.OnAddressSelectCallBack {
    @BindView(R.id.avatar)
    RoundImageView avatar;

    @BindView(R.id.nickname)
    TextView nickname;

    @BindView(R.id.sex)
    TextView sex_tv;

    @BindView(R.id.birthday)
    TextView birthday;

    @BindView(R.id.address)
    TextView address;

    private AddressPicker mAddressPicker;

    /**
     * Request codes routed in onActivityResult; together with the literal 200 used for the
     * nickname editor they must stay distinct.
     */
    protected static final int GET_PORTRAIT = 2;
    private final int CUT_OUT_PICTURES = 3;
    private CommonDialog mCommonDialog;
    /**
     * Set in startPhotoZoom as the crop output target and read later in uploadAvatar, so a crop
     * must be started before an upload.
     */
    private File tempFile;

    /**
     * Holds the sex code ("0", "1" or "2") as sent to the server; the label in sex_tv is derived
     * from it.
     */
    private String mSex = "";

    @Override
    public MineInfoPresenter initPresenter() {
        return new MineInfoPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("我的资料");
        mAddressPicker = new AddressPicker(this, this);
    }

    @Override
    public void requestData() {
        getPresenter().personInfoUs();
    }

    @Override
    public void MineInfoSuc(MineBean bean) {
        GlideUtil.loadImg(this, bean.getAvatar(), avatar);
        nickname.setText(bean.getNickname());
        mSex = bean.getSex();
        // The text shown comes from the code, so the view and the value later sent on confirm stay
        // in step.
        setSexTv();
        birthday.setText(bean.getBirthday());
        address.setText(bean.getRegion());
    }

    private void setSexTv() {
        switch (mSex) {
            case "0":
                sex_tv.setText("女");
                break;
            case "1":
                sex_tv.setText("男");
                break;
            case "2":
                sex_tv.setText("未设置");
                break;
            // A code outside "0" to "2" shows an empty label but is still kept in mSex and sent on
            // confirm.
            default:
                sex_tv.setText("");
                break;
        }
    }

    @Override
    public void SetUserInfoSuc() {
        ToastUtil.success("保存成功");
    }

    @Override
    public void SetPhotoSuc() {
        ToastUtil.success("头像修改成功");
        // Reloads the profile so the avatar view shows the newly uploaded image.
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastErr(msg);
    }

    @OnClick({R.id.avatar_rl, R.id.name_rl, R.id.birthday_rl, R.id.confirm, R.id.address_rl, R.id.sex_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_rl:
                /*设置头像*/
                selectAvatar();
                break;
            case R.id.name_rl:
                /*设置昵称*/
                gotoActivity(EditNicknameActivity.class, 200);
                break;
            case R.id.sex_rl:
                /*设置性别*/
                showSexDialog();
                break;
            case R.id.birthday_rl:
                /*设置出生日期*/
                showTimePicker();
                break;
            case R.id.address_rl:
                // Opens with an empty initial selection; the choice arrives in onAddressSelect.
                mAddressPicker.showAddressPicker("", getWindow().getDecorView().findViewById(android.R.id.content));
                break;
            case R.id.confirm:
                // Sends what the views currently show plus mSex, so unsaved edits from the dialogs
                // and pickers are saved together here.
                getPresenter().setUserInfoUs(
                        nickname.getText().toString(),
                        birthday.getText().toString(),
                        mSex,
                        address.getText().toString());
                break;
        }
    }

    /**
     * 选择性别
     */
    private void showSexDialog() {
        // The dialog starts from the current code, and a confirm updates only mSex and the label.
        final SexDialog sexDialog = new SexDialog(this, mSex);
        sexDialog.setOnDialogClickListener(new SexDialog.OnDialogClickListener() {
            @Override
            public void onConfirm(String sex) {
                mSex = sex;
                setSexTv();
            }
        });
        sexDialog.show();
    }

    /**
     * 选择出生日期
     */
    private void showTimePicker() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats as year-month-day, for example 1990-05-03.
                birthday.setText(DateUtil.date2Strtime(date, "yyyy-MM-dd"));
            }
        })
                .setLineSpacingMultiplier(1.5f)
                .setTitleText("请选择时间")
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(ContextCompat.getColor(this, R.color.theme_color))
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .setRangDate(null, Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        pvTime.show();
    }

    /**
     * 选择头像
     */
    private void selectAvatar() {
        // The dialog and its listener are built only once and reused on later taps.
        if (null == mCommonDialog) {
            String[] titles = {"拍照",
                    "从手机相册中选择"};
            mCommonDialog = new CommonDialog(mContext, titles);
            mCommonDialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent;
                    switch (position) {
                        // Option 0 sets taking_pictures and option 1 sets is_show_camera; both
                        // pick a single image with the same request code, so their results share
                        // one branch.
                        case 0: {
                            intent = new Intent(mContext, PhotoPickerActivity.class);
                            intent.putExtra("is_show_camera", false);
                            intent.putExtra("taking_pictures", true);
                            intent.putExtra("select_mode", 0);
                            startActivityForResult(intent, GET_PORTRAIT);
                            break;
                        }
                        case 1: {
                            intent = new Intent(mContext, PhotoPickerActivity.class);
                            intent.putExtra("is_show_camera", true);
                            intent.putExtra("select_mode", 0);
                            startActivityForResult(intent, GET_PORTRAIT);
                            break;
                        }
                    }
                }
            });
            mCommonDialog.show();
        }
        mCommonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different code and is ignored.
        if (requestCode == GET_PORTRAIT && resultCode == RESULT_OK) {
            // Only the first path is used; an empty or missing list ends the flow without a crop.
            ArrayList<String> results = data.getStringArrayListExtra("picker_result");
            if (CheckUtil.isListNotEmpty(results)) {
                // The picked file path is turned into a Uri because the crop intent takes its
                // input as data.
                Uri uri = SystemUtil.getFileUri(mContext, results.get(0));
                startPhotoZoom(uri);
            }
        } else if (requestCode == CUT_OUT_PICTURES && resultCode == RESULT_OK) {
            // The crop has written its output to tempFile, which is what gets compressed and
            // uploaded.
            uploadAvatar();
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            nickname.setText(data.getStringExtra("nickname"));
        }
    }

    private void uploadAvatar() {
        Luban.with(mContext)
                .load(tempFile.getAbsolutePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("压缩中...");
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // Uploads only the first compressed file; the presenter's reply arrives in
                        // SetPhotoSuc or showErrorMsg.
                        getPresenter().setPhotoUs(new File(result.get(0)));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog opened in onStart is closed on this path before the
                        // error toast.
                        dismissLoadingDialog();
                        showToastErr("压失败");
                    }
                }).launch();
    }


    private void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // 裁剪框比例
        intent.putExtra("aspectX", 1);
        // Equal aspect values request a square crop.
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        // With return-data false the crop result is written to the EXTRA_OUTPUT file instead of
        // being returned in the result intent.
        intent.putExtra("return-data", false);
        // A new target file is created for each crop, before its Uri is placed in the intent.
        tempFile = FileUtil.getPictureFile(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N onward the crop app is granted read access to the source Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CUT_OUT_PICTURES);
    }

    @Override
    public void onAddressSelect(String options1, String options2, String options3) {
        // Joins the three picker levels with single spaces, e.g. "A", "B", "C" gives "A B C"; the
        // joined string is what confirm sends.
        address.setText(options1 + " " + options2 + " " + options3);
    }

    @Override
    protected void onDestroy() {
        // Posted on every exit, whether or not anything was saved, so subscribers such as
        // MineFragment reload the profile.
        EventBusUtil.post(new UserInfoRefreshEvent());
        super.onDestroy();
    }
}
