/*
 * Fluent holder for the settings used to build a Retrofit client: base URL, timeout, interceptors
 * and converter factories. RetrofitProvider fills it and passes it to RetrofitHelper.
 */
package org.ralbevio.lib.core.retrofit;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import retrofit2.Converter;

public class RetrofitAdapterConfig {

    private HttpUrl baseUrl;
    /**
     * Defaults to 30 seconds. No setter exists, so only the copy constructor carries another value
     * over.
     */
    private int apiTimeOut = 30;
    private TimeUnit apiTimeOutUnit = TimeUnit.SECONDS;
    private ArrayList<Interceptor> intercepterList = new ArrayList<Interceptor>();
    private ArrayList<Converter.Factory> factoryArrayList = new ArrayList<Converter.Factory>();

    public RetrofitAdapterConfig() {

    }

    /**
     * The lists are copied, so additions to the copy never reach the source. The interceptor and
     * factory objects themselves are shared.
     */
    public RetrofitAdapterConfig(RetrofitAdapterConfig config) {

        this.apiTimeOut = config.apiTimeOut;
        this.apiTimeOutUnit = config.apiTimeOutUnit;
        this.baseUrl = config.baseUrl;
        this.intercepterList = new ArrayList<Interceptor>(config.intercepterList);
        this.factoryArrayList = new ArrayList<Converter.Factory>(config.factoryArrayList);
    }


    public RetrofitAdapterConfig baseUrl(URL baseUrl) {
    	// Converts the java.net.URL to OkHttp's HttpUrl; each call replaces the previous value.
    	this.baseUrl = HttpUrl.get(baseUrl);

        return this;
    }

    public RetrofitAdapterConfig interceptor(Interceptor interceptor) {
        // Appends in call order; duplicates are not filtered.
        intercepterList.add(interceptor);
        return this;
    }

    public RetrofitAdapterConfig converter(Collection<Converter.Factory> factories) {
        factoryArrayList.addAll(factories);
        return this;
    }


    public int getApiTimeOut() {
        return apiTimeOut;
    }

    public TimeUnit getApiTimeOutUnit() {
        return apiTimeOutUnit;
    }

    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    /**
     * Returns the live list, so changes by a caller alter this config.
     */
    public ArrayList<Interceptor> getIntercepterList() {
        return intercepterList;
    }

    public  ArrayList<Converter.Factory> getFactoryArrayList(){
        return factoryArrayList;
    }
}
