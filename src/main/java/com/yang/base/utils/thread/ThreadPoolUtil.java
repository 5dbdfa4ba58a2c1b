/*
 * Holds one shared cached thread pool, created when the class loads, which every caller gets
 * through getInstance. The pool starts threads on demand and reuses idle ones, and every thread it
 * creates is named ThreadPoolUtil.
 */
package com.yang.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 描述：线程池
 */
public final class ThreadPoolUtil {

    private ThreadPoolUtil() {
    }

    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // Daemon threads: work left here never keeps the process alive.
            Thread thread = new Thread(r, "ThreadPoolUtil");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static ExecutorService getInstance() {
        return POOL;
    }
}
