/*
 * Pairs an API interface class with an adapter object. Only the adapter has a getter; the class is
 * reachable through the protected field.
 */
package org.ralbevio.lib.core.retrofit;

public class RetroAdapter {

    protected Class<?> api;
    protected Object adapter;

    public RetroAdapter(Class<?> api, Object adapter) {
        this.api = api;
        this.adapter = adapter;

    }
    public Object getAdapter() {

        return adapter;
    }
}
