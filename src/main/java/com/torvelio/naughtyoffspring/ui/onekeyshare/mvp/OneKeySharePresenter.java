/*
 * Pairs an OneKeyShareView with a new OneKeyShareModel and defines no requests of its own.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.yang.base.mvp.BasePresenter;

public class OneKeySharePresenter extends BasePresenter<OneKeyShareView, OneKeyShareModel> {
    public OneKeySharePresenter(OneKeyShareView view) {
        super.setVM(view, new OneKeyShareModel());
    }
}
