/*
 * Thrown when a response envelope's code is not 1. It carries the server's msg, which RxObserver
 * shows unchanged.
 */
package com.yang.base.rx;

/**
 * 描述：服务器返回的失败(code不为1),message是服务器的msg
 */
class ServerException extends RuntimeException {

    ServerException(String msg) {
        super(msg);
    }
}
