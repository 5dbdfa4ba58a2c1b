package com.yang.base.luban;

import java.util.List;

/**
 * 描述：压缩回调,都在主线程
 */
public interface OnCompressListener {

    void onStart();

    /**
     * The compressed files' paths, in the order they were loaded.
     */
    void onSuccess(List<String> result);

    void onError(Throwable e);
}
