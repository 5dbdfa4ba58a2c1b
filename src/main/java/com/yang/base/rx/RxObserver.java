/*
 * Base observer for requests: it hands each item to onSuccess and turns any error into a message
 * for the screen. Subclasses get the Disposable in onDisposable so they can keep it, for example
 * by passing it to BasePresenter.addRxManager. An error is logged first, then mapped to a message.
 */
package com.yang.base.rx;

import com.google.gson.JsonSyntaxException;
import com.yang.base.base.BaseApp;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.request.NetWorkUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 描述：接口回调。A failure reaches onError(String) as a message to show: the server's own msg,
 * or one that says what went wrong with the request.
 */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        onDisposable(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Nothing to do on completion, since each result is handled as it arrives in onNext.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        LogUtil.eSuper(e.getClass() + "　Message:" + msg);
        // ServerException is checked first, so the server's msg passes through even with no
        // network. For every other error, network availability is checked before the exception
        // type, so a timeout with no network reads as network unavailable.
        if (e instanceof ServerException) {
            // 服务器返回的提示,原样显示
        } else if (!NetWorkUtil.isNetAvailable(BaseApp.getAppContext())) {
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
        onError(msg);
    }

    public abstract void onDisposable(Disposable disposable);

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);
}
