package org.ralbevio.lib.core.retrofit;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Singleton;

/**
 * Holds the API that every Retrofit adapter is built against. One instance in the root scope.
 */
@Singleton
public class BaseConfiguration {

    private APIConfiguration apiConfiguration = APIConfiguration.AWS_HBA_PROD;

    public URL getRalbevioApi() {
        return apiConfiguration.getUrl();
    }

    public void update(APIConfiguration apiConfiguration) {
        this.apiConfiguration = apiConfiguration;
    }

    /**
     * Each API's address is read from the system property named here, and defaults to this
     * machine.
     */
    public enum APIConfiguration {
        AWS_HBA_PROD("hardevbani.api.url", "http://localhost:8080/");

        private final String property;
        private final String defaultUrl;

        APIConfiguration(String property, String defaultUrl) {
            this.property = property;
            this.defaultUrl = defaultUrl;
        }

        public URL getUrl() {
            try {
                return new URL(System.getProperty(property, defaultUrl));
            } catch (MalformedURLException e) {
                throw new IllegalStateException("Bad API address in " + property, e);
            }
        }
    }
}
