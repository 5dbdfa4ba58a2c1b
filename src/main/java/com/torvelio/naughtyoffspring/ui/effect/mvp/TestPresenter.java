/*
 * Pairs TestView with a new TestModel and drives the view from the model's observer callbacks.
 * Subscribing registers the disposable and shows a loading dialog. Success and error both dismiss
 * that dialog before handing on the list or the message.
 */
package com.torvelio.naughtyoffspring.ui.effect.mvp;

import com.torvelio.naughtyoffspring.ui.effect.bean.WelfareBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TestPresenter extends BasePresenter<TestView, TestModel> {

	public TestPresenter(TestView tView) {
		super.setVM(tView, new TestModel());
	}

	public void welfareIndexUs(String page, String pagesize) {
		// Nothing is requested when vmNotNull() is false, so no dialog appears and the view gets
		// no callback.
		if (vmNotNull()) {
			mModel.welfareIndexUs(new RxObserver<List<WelfareBean.ResultsBean>>() {
				@Override
				public void onDisposable(Disposable disposable) {
					addRxManager(disposable);
					showDialog();
				}

				@Override
				public void onSuccess(List<WelfareBean.ResultsBean> list) {
					dismissDialog();
					mView.getWelfareSucc(list);
				}

				@Override
				public void onError(String msg) {
					dismissDialog();
					showErrorMsg(msg);
				}
			}, page, pagesize);
		}
	}
}
