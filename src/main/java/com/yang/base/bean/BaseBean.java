/*
 * Generic response envelope holding code, msg and data. RxSchedulers unwraps it and passes data on
 * only when code is 1.
 */
package com.yang.base.bean;

/**
 * 描述：接口返回的外层数据 {"code":1,"msg":"...","data":...}; code 1 is success.
 */
public class BaseBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
