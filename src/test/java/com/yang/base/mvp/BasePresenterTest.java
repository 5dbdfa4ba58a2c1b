/*
 * Checks what happens when a presenter, written like the app's presenters, is destroyed while its
 * request is still open. ItemPresenter subscribes to a PublishSubject through an RxObserver. It
 * passes the Disposable to addRxManager and shows the loading dialog as soon as it subscribes. The
 * test then calls onDestroy and expects four things: the subscription is gone, vmNotNull is false,
 * and later items, dialog calls and error calls reach nothing.
 */
package com.yang.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A presenter whose screen closed while its request was out: the request is disposed and the view
 * hears nothing more.
 */
public class BasePresenterTest {

    static class RecordingView implements BaseView {
        /**
         * Each view callback appends one entry in the order it is called, so one string comparison
         * checks the whole history.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void showErrorMsg(String msg) {
            calls.add("error " + msg);
        }

        @Override
        public void showLoadingDialog() {
            calls.add("show");
        }

        @Override
        public void dismissLoadingDialog() {
            calls.add("dismiss");
        }
    }

    /** Written the way the app's presenters are. */
    static class ItemPresenter extends BasePresenter<RecordingView, BaseModel> {
        ItemPresenter(RecordingView view) {
            super.setVM(view, new BaseModel());
        }

        void load(PublishSubject<String> request) {
            // After onDestroy this is false, so the second load in the test subscribes nothing and
            // adds no second "show".
            if (vmNotNull()) {
                request.subscribe(new RxObserver<String>() {
                    @Override
                    public void onDisposable(Disposable disposable) {
                        // Registering the Disposable is what lets onDestroy cut this subscription;
                        // the hasObservers check in the test depends on it.
                        addRxManager(disposable);
                        showDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissDialog();
                        mView.calls.add("item " + s);
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        showErrorMsg(msg);
                    }
                });
            }
        }
    }

    @Test
    public void nothingReachesTheViewAfterOnDestroy() {
        RecordingView view = new RecordingView();
        ItemPresenter presenter = new ItemPresenter(view);
        PublishSubject<String> request = PublishSubject.create();
        presenter.load(request);
        presenter.onDestroy();

        // This is false only if onDestroy disposed the Disposable that was handed to addRxManager.
        assertFalse(request.hasObservers());
        request.onNext("late");
        presenter.showDialog();
        presenter.showErrorMsg("late");
        assertFalse(presenter.vmNotNull());
        presenter.load(PublishSubject.<String>create());
        // Only the "show" from the first subscription remains; the late item, the dialog, the
        // error and the second load each add nothing.
        assertEquals("[show]", view.calls.toString());
    }
}
