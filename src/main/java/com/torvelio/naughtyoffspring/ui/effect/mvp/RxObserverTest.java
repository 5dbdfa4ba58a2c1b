/*
 * An RxJava Observer base that forwards the subscription and each emitted item unchanged to the
 * subclass hooks. Any error becomes a short Chinese user message before _onError is called. The
 * error is first logged with its class and raw message. Completion is ignored, so subclasses act
 * only through the three hooks.
 */
package com.torvelio.naughtyoffspring.ui.effect.mvp;

import com.google.gson.JsonSyntaxException;
import com.yang.base.base.BaseApp;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.request.NetWorkUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class RxObserverTest<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        LogUtil.eSuper(e.getClass() + "　Message:" + msg);
        // Connectivity is checked before the exception type, so a SocketTimeoutException raised
        // while offline still reports the "network unavailable" text. Otherwise the first matching
        // type wins, and any unlisted exception gets the generic network-error text.
        if (!NetWorkUtil.isNetAvailable(BaseApp.getAppContext())) {
            msg = "网络不可用,请检查你的网络";
        } else if (e instanceof SocketTimeoutException) {
            msg = "请求超时,请稍后再试";
        } else if (e instanceof ConnectException) {
            msg = "连接异常,请稍后再试";
        } else if (e instanceof HttpException) {
            msg = "服务器异常,请稍后再试";
        } else if (e instanceof JsonSyntaxException) {
            msg = "数据解析错误";
        } else {
            msg = "网络访问错误,请稍后再试";
        }
        _onError(msg);
    }

    protected abstract void _onSubscribe(Disposable d);

    protected abstract void _onNext(T t);

    protected abstract void _onError(String e);
}
