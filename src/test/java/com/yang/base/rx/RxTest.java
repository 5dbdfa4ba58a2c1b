/*
 * Runs under Robolectric with BaseApp as the application, so the last assertion can change the
 * network state through the shadow ConnectivityManager. The first test parses sample envelopes
 * with Gson and passes them through RxSchedulers' transformers. A Recorder keeps what the observer
 * receives, and await waits for it. The second test feeds exceptions straight to
 * RxObserver.onError(Throwable) and checks the message each one is turned into.
 */
package com.yang.base.rx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.yang.base.base.BaseApp;
import com.yang.base.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The envelope through RxSchedulers into an RxObserver, and the messages RxObserver gives errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class RxTest {

    /** Keeps what reached the observer: "ok:" + data, or "err:" + message. */
    static class Recorder<T> extends RxObserver<T> {
        /**
         * Null until onSuccess or onError runs; await polls for it to become non-null.
         */
        String result;

        @Override
        public void onDisposable(Disposable disposable) {
        }

        @Override
        public void onSuccess(T t) {
            result = "ok:" + t;
        }

        @Override
        public void onError(String msg) {
            result = "err:" + msg;
        }
    }

    private static <T> BaseBean<T> envelope(String json, TypeToken<BaseBean<T>> type) {
        // The TypeToken keeps the generic type of data, so Gson builds a JsonElement or a
        // List<String> for it instead of falling back to its default for an unknown type.
        return new Gson().fromJson(json, type.getType());
    }

    /** The answer comes on the main thread once the io thread is done. */
    private static String await(Recorder<?> recorder) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds. Each pass drains the main
        // looper so results posted there can run. On timeout it returns null, which fails the
        // assertEquals.
        for (int i = 0; i < 500 && recorder.result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return recorder.result;
    }

    @Test
    public void envelopeGivesDataOrTheServersMessage() throws Exception {
        Recorder<JsonElement> data = new Recorder<>();
        // Code 1 counts as success: the data is passed on, and a JsonElement prints back as
        // compact JSON.
        Observable.just(envelope("{\"code\":1,\"msg\":\"成功\",\"data\":{\"id\":\"7\"}}", new TypeToken<BaseBean<JsonElement>>() {
        })).compose(RxSchedulers.<JsonElement>io_mains()).subscribe(data);
        assertEquals("ok:{\"id\":\"7\"}", await(data));

        Recorder<List<String>> list = new Recorder<>();
        // io_main takes two type arguments, here both List<String>; the data still arrives even
        // though msg is empty.
        Observable.just(envelope("{\"code\":1,\"msg\":\"\",\"data\":[\"a\",\"b\"]}", new TypeToken<BaseBean<List<String>>>() {
        })).compose(RxSchedulers.<List<String>, List<String>>io_main()).subscribe(list);
        assertEquals("ok:[a, b]", await(list));

        Recorder<JsonElement> failure = new Recorder<>();
        // Code 0 counts as a failure: the observer gets the envelope's msg, not its data.
        Observable.just(envelope("{\"code\":0,\"msg\":\"库存不足\",\"data\":{}}", new TypeToken<BaseBean<JsonElement>>() {
        })).compose(RxSchedulers.<JsonElement>io_mains()).subscribe(failure);
        assertEquals("err:库存不足", await(failure));
    }

    private static String messageFor(Throwable e) {
        Recorder<Object> recorder = new Recorder<>();
        // Calls the Throwable handler directly, with no Observable and no schedulers, so the
        // mapping is checked synchronously.
        recorder.onError(e);
        return recorder.result;
    }

    @Test
    public void errorMessages() {
        assertEquals("err:请求超时,请稍后再试", messageFor(new SocketTimeoutException()));
        assertEquals("err:连接异常,请稍后再试", messageFor(new ConnectException()));
        // Response.error builds a 500 response for HttpException to wrap; an empty body is enough.
        assertEquals("err:服务器异常,请稍后再试", messageFor(new HttpException(Response.error(500, ResponseBody.create(null, "")))));
        assertEquals("err:数据解析错误", messageFor(new JsonSyntaxException("bad")));
        // A plain IOException gets its own message. SocketTimeoutException and ConnectException
        // are IOException subclasses, so they must be matched before this general case to get
        // their own messages.
        assertEquals("err:网络访问错误,请稍后再试", messageFor(new IOException()));
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same timeout gets a different message, so the network check
        // comes before the exception type. This check is last so that the earlier cases run with a
        // network.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("err:网络不可用,请检查你的网络", messageFor(new SocketTimeoutException()));
    }
}
