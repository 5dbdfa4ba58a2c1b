/*
 * Builds one shared Retrofit service for the app's HTTP calls, with OkHttp timeouts of 15 seconds
 * for connect, read and write, Gson for bodies and RxJava 2 call adapters. getInstance works out
 * the host on every call. It rebuilds the whole client and service only when that host differs
 * from the one the current instance was built with.
 */
package com.torvelio.naughtyoffspring.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述：Retrofit入口, Api.getInstance().mService.xxx(params). The server is the System property
 * "api.host" (e.g. "http://127.0.0.1:8080/") when set, else UrlParam.Base.HOST; a changed property
 * gives a new service on the next getInstance.
 */
public class Api {

    private static Api instance;

    public ApiService mService;
    /**
     * The host this instance was built with; getInstance compares it with the newly resolved host
     * to decide whether to rebuild.
     */
    private final String mHost;

    private Api(String host) {
        mHost = host;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        mService = new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized Api getInstance() {
        String host = System.getProperty("api.host");
        if (host == null || host.isEmpty()) {
            host = UrlParam.Base.HOST;
        }
        // Example: the first call with the property unset builds for UrlParam.Base.HOST. Setting
        // the property to another host makes the next call build a new instance, but a caller that
        // kept the old mService still talks to the old host.
        if (instance == null || !instance.mHost.equals(host)) {
            instance = new Api(host);
        }
        return instance;
    }
}
