/*
 * Runs the two requests behind OneKeyShareMarketFragment: loading a page of market entries and
 * recording a share. Each request starts only when vmNotNull is true. Each subscription is
 * registered with addRxManager and shows a dialog when it starts. Success and error both dismiss
 * that dialog; success then calls OneKeyShareMarketSuc or OneKeyShareSuc, and error passes the
 * message to showErrorMsg.
 */
package com.torvelio.naughtyoffspring.ui.onekeyshare.mvp;

import com.google.gson.JsonElement;
import com.torvelio.naughtyoffspring.ui.onekeyshare.bean.OneKeyShareCommendBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

public class OneKeyShareMarketPresenter extends BasePresenter<OneKeyShareMarketView, OneKeyShareMarketModel> {
    public OneKeyShareMarketPresenter(OneKeyShareMarketView view) {
        super.setVM(view, new OneKeyShareMarketModel());
    }

    public void marketUs( String area_id, String user_id,String type,String page,String region_id,String item_trade_id) {
        if (vmNotNull()) {
            mModel.marketUs(new RxObserver<OneKeyShareCommendBean>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(OneKeyShareCommendBean bean) {
                    dismissDialog();
                    mView.OneKeyShareMarketSuc(bean);
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, area_id, user_id, type, page,region_id,item_trade_id);
        }
    }


    /**
     * Called from both share buttons; the JsonElement response is not read, only success is
     * reported.
     */
    public void shareNumUs(String market_id) {
        if (vmNotNull()) {
            mModel.shareNumUs(new RxObserver<JsonElement>() {
                @Override
                public void onDisposable(Disposable d) {
                    addRxManager(d);
                    showDialog();
                }

                @Override
                public void onSuccess(JsonElement bean) {
                    dismissDialog();
                    mView.OneKeyShareSuc();
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    showErrorMsg(msg);
                }
            }, market_id);
        }
    }
}
