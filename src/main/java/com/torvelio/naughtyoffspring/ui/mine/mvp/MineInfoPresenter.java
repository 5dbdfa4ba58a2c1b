/*
 * Drives the personal info screen with three requests through MineInfoModel: loading the profile,
 * saving nickname, birthday, sex and region, and uploading a photo. Each shows a dialog, closes it
 * on success or error, then calls its own MineInfoView callback or passes the error to
 * showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.mine.bean.MineBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * PS:个人信息
 */

public class MineInfoPresenter extends BasePresenter<MineInfoView, MineInfoModel> {
    public MineInfoPresenter(MineInfoView view) {
        super.setVM(view, new MineInfoModel());
    }

    /**
     * Same profile request as MinePresenter.personInfoUs, but the result goes to MineInfoSuc.
     */
    public void personInfoUs() {
        if (vmNotNull()) {
            mModel.personInfoUs(new RxObserver<MineBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(MineBean bean) {
                    dismissDialog();
                    mView.MineInfoSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * The arguments reach the model in the same order. SetUserInfoSuc receives no data, so showing
     * the saved values means calling personInfoUs again.
     */
    public void setUserInfoUs(String nickname, String birthday, String sex, String region) {
        if (vmNotNull()) {
            mModel.setUserInfoUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.SetUserInfoSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, nickname, birthday, sex, region);
        }
    }

    /**
     * The file is handed to the model unchanged; SetPhotoSuc likewise carries nothing from the
     * JsonElement response.
     */
    public void setPhotoUs(File file) {
        if (vmNotNull()) {
            mModel.setPhotoUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.SetPhotoSuc();
                }

                @Override
                public void onError(String msg) {
                    // Errors from all three requests end at showErrorMsg, so the view has no
                    // failure callback for a particular request.
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, file);
        }
    }
}
