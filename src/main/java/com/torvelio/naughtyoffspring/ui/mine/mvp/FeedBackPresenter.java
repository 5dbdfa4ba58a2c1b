/*
 * Sends user feedback text with a contact number through the model, showing a dialog meanwhile,
 * then calls FeedBackSuc or showErrorMsg depending on the outcome.
 */
package com.torvelio.naughtyoffspring.ui.mine.mvp;

import com.google.gson.JsonElement;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class FeedBackPresenter extends BasePresenter<FeedBackView, FeedBackModel> {
    public FeedBackPresenter(FeedBackView view) {
        super.setVM(view, new FeedBackModel());
    }

    /**
     * content and mobile are passed to the model in that order, without any validation here.
     */
    public void feedBackUs(String content, String mobile) {
        if (vmNotNull()) {
            mModel.feedBackUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    // The reply body is ignored; the view only learns that the submission
                    // succeeded.
                    dismissDialog();
                    mView.FeedBackSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, content, mobile);
        }
    }
}
