package com.yang.base.rx;

import com.yang.base.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：请求在io线程,结果回到主线程。The envelope is opened on the way: code 1 hands on its data,
 * any other code fails with the server's msg (RxObserver.onError(msg)).
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> ObservableTransformer<BaseBean<T>, T> io_mains() {
        return new ObservableTransformer<BaseBean<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .map(new Function<BaseBean<T>, T>() {
                            @Override
                            public T apply(BaseBean<T> bean) {
                                if (bean.getCode() != 1) {
                                    throw new ServerException(bean.getMsg());
                                }
                                return bean.getData();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same as io_mains; R names the type the caller receives, which is the data's own type.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> ObservableTransformer<BaseBean<T>, R> io_main() {
        return (ObservableTransformer<BaseBean<T>, R>) (ObservableTransformer<?, ?>) RxSchedulers.<T>io_mains();
    }
}
