/*
 * Builds an OkHttp client that uses one timeout for connect, read and write and adds the config's
 * interceptors in list order. It then creates a Retrofit builder on the config's base URL, with
 * that client, the RxJava 2 call adapter and the config's converter factories. The builder is
 * returned unbuilt, so the caller can still add to it.
 */
package org.ralbevio.lib.core.retrofit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Turns a RetrofitAdapterConfig into a Retrofit builder whose APIs return RxJava 2 types.
 */
@Singleton
public class RetrofitHelper {

    public Retrofit.Builder initRetrofitBuilder(RetrofitAdapterConfig config) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(config.getApiTimeOut(), config.getApiTimeOutUnit())
                .readTimeout(config.getApiTimeOut(), config.getApiTimeOutUnit())
                .writeTimeout(config.getApiTimeOut(), config.getApiTimeOutUnit());
        for (Interceptor interceptor : config.getIntercepterList()) {
            client.addInterceptor(interceptor);
        }

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit tries converter factories in the order they were added, so the list order
        // decides which converter handles a type.
        for (Converter.Factory factory : config.getFactoryArrayList()) {
            builder.addConverterFactory(factory);
        }
        return builder;
    }
}
