/*
 * Connects ClassifyView to ClassifyModel for the four classify requests. The constructor passes
 * the view and a new model to setVM. Each public method runs only when vmNotNull() holds, and
 * starts the model call with its own RxObserver. On subscription that observer passes the
 * Disposable to addRxManager and shows a loading dialog. On success it dismisses the dialog and
 * hands the bean to the matching ClassifyView callback. On error it dismisses the dialog and shows
 * the message instead. No request state is kept between calls.
 */
package com.torvelio.naughtyoffspring.ui.classify.mvp;

import com.torvelio.naughtyoffspring.ui.classify.bean.AreaListBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.ClassifyBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexAgeRangeBean;
import com.torvelio.naughtyoffspring.ui.classify.bean.IndexCateListBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class ClassifyPresenter extends BasePresenter<ClassifyView, ClassifyModel> {

    public ClassifyPresenter(ClassifyView view) {
        super.setVM(view, new ClassifyModel());
    }

    public void areaListUs(String region_id){
        // When vmNotNull() fails, nothing is sent and no callback or dialog follows.
        if(vmNotNull()){
            mModel.areaListUs(new RxObserver<AreaListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    // onDisposable fires when the request is subscribed, so the Disposable is
                    // registered and the dialog appears as the request starts.
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(AreaListBean bean) {
                    // Both the success and error paths dismiss the dialog, so a completed request
                    // closes the dialog that its onDisposable opened.
                    dismissDialog();
                    mView.AreaListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, region_id);
        }
    }

    public void indexCateListUs(){
        if(vmNotNull()){
            mModel.indexCateListUs(new RxObserver<IndexCateListBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(IndexCateListBean bean) {
                    dismissDialog();
                    mView.indexCateListSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            });
        }
    }

    public void indexAgeRangeUs(){
        if(vmNotNull()){
            mModel.indexAgeRangeUs(new RxObserver<IndexAgeRangeBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(IndexAgeRangeBean bean) {
                    dismissDialog();
                    mView.indexAgeRangeSuc(bean);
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
     * The arguments are forwarded in the same positional order that ClassifyModel.itemListUs
     * expects. All are Strings, so swapping two would compile but send wrong values.
     */
    public void itemListUs(String cate_id, String area_id, String trade_id, String age_range_id, String page, String pagesize, String order, String price,String title){
        if(vmNotNull()){
            mModel.itemListUs(new RxObserver<ClassifyBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(ClassifyBean bean) {
                    dismissDialog();
                    // The item list result is delivered through ClassifySuc, not a method named
                    // after the request.
                    mView.ClassifySuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, cate_id, area_id, trade_id, age_range_id, page, pagesize, order, price,title);
        }
    }
}
