/*
 * Its constructor connects the given FunctionView to a new FunctionModel through setVM. It adds no
 * requests of its own.
 */
package com.torvelio.naughtyoffspring.ui.function.mvp;

import com.yang.base.mvp.BasePresenter;

public class FunctionPresenter extends BasePresenter<FunctionView, FunctionModel> {

    public FunctionPresenter(FunctionView mView) {
        super.setVM(mView, new FunctionModel());
    }
}
