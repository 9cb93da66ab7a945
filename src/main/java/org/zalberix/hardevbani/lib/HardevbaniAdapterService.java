/*
 * Builds the HardevbaniApi on the first call through RetrofitProvider with a GSON configuration
 * and wraps it in a RetroAdapter. Every later call returns the API held by that wrapper.
 */
package org.zalberix.hardevbani.lib;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.ralbevio.lib.core.retrofit.RetroAdapter;
import org.ralbevio.lib.core.retrofit.RetrofitConfiguration;
import org.ralbevio.lib.core.retrofit.RetrofitProvider;
import org.zalberix.hardevbani.lib.api.HardevbaniApi;

/**
 * Hands out the Hardevbani API, built once through RetrofitProvider with the GSON converter.
 */
@Singleton
public class HardevbaniAdapterService {

    @Inject
    protected RetrofitProvider retrofitProvider;

    private RetroAdapter gsonAdapter;

    /**
     * synchronized so that two callers racing on the first call cannot both build an adapter.
     */
    public synchronized HardevbaniApi getGsonServiceRetrofit() {
        if (gsonAdapter == null) {
            HardevbaniApi api = retrofitProvider.createGSON(HardevbaniApi.class, new RetrofitConfiguration().useGSONConverter());
            gsonAdapter = new RetroAdapter(HardevbaniApi.class, api);
        }
        return (HardevbaniApi) gsonAdapter.getAdapter();
    }
}
