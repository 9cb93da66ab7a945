/*
 * Describes how RetrofitProvider should set up an API client: the adapter settings, custom
 * converter factories, a preferred body converter and a default date format. prepareConverters
 * turns the converter choice into an ordered factory list, custom ones first and then at most one
 * default. The copy constructor lets RetrofitProvider work on a private copy, so a caller can
 * reuse one configuration for several APIs.
 */
package org.ralbevio.lib.core.retrofit;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.CamelCaseStyle;
import org.simpleframework.xml.stream.Format;
import org.simpleframework.xml.transform.RegistryMatcher;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitConfiguration {

    private String dateFormat;
    private String timeZone;
    private ArrayList<Converter.Factory> customConverters = new ArrayList<>();
    /**
     * None means the caller chose nothing, so prepareConverters uses the type passed to it.
     */
    private ConverterFactoryType defaultConverterFactory = ConverterFactoryType.None;
    private RetrofitAdapterConfig adapterConfiguration = new RetrofitAdapterConfig();

    public RetrofitConfiguration() {
    }

    public RetrofitConfiguration(RetrofitConfiguration configuration) {

        // A new adapter config with copied lists, so additions during building leave the caller's
        // object unchanged.
        this.adapterConfiguration = new RetrofitAdapterConfig(configuration.adapterConfiguration);

        this.dateFormat = configuration.dateFormat;
        this.timeZone = configuration.timeZone;
        this.defaultConverterFactory = configuration.defaultConverterFactory;

        if (configuration.customConverters != null) {
            this.customConverters = new ArrayList<Converter.Factory>(configuration.customConverters);
        }
    }

    /**
     * Sets both values only while no date format is set, so the first call wins and later defaults
     * are ignored.
     */
    RetrofitConfiguration defaultDateFormat(String dateFormat, String timeZone) {

        if (this.dateFormat == null) {
            this.dateFormat = dateFormat;
            this.timeZone = timeZone;
        }

        return this;
    }

    /**
     * Construct a Converter for objects into and Retrofit Request body or from a Retrofit Response body.
     * @param defaultType Set a default type if user is not set expecting a default Converter.
     * @return List of Converter
     */
    public List<Converter.Factory> prepareConverters(ConverterFactoryType defaultType) {
        // Example: after useSimpleXMLConverter(), prepareConverters(GSON) picks SimpleXML; with no
        // choice made it picks GSON.
        ConverterFactoryType converterType = (defaultConverterFactory != ConverterFactoryType.None) ? defaultConverterFactory : defaultType;

        // Custom converters come first; Retrofit tries converter factories in list order, so they
        // take precedence over the default added below.
        ArrayList<Converter.Factory> ret = new ArrayList<>(this.customConverters);

        // None has no case, so if both choices are None only the custom converters are returned.
        switch (converterType) {
            case SimpleXML:
                ret.add(simpleXmlConverterFactory());
                break;
            case GSON:
                ret.add(gsonConverterFactory());
                break;
        }

        return ret;

    }

    public RetrofitConfiguration useGSONConverter() {
        this.defaultConverterFactory = ConverterFactoryType.GSON;

        return this;
    }

    public RetrofitConfiguration useSimpleXMLConverter() {
        this.defaultConverterFactory = ConverterFactoryType.SimpleXML;

        return this;
    }

    private SimpleXmlConverterFactory simpleXmlConverterFactory() {

        RegistryMatcher rm = new RegistryMatcher();

        // CamelCaseStyle maps names between Java and XML in camel case, and the empty
        // RegistryMatcher adds no custom transforms.
        Persister persister = new Persister(rm, new Format(new CamelCaseStyle()));

        // Non-strict mode lets responses contain elements the model class does not declare.
        return SimpleXmlConverterFactory.createNonStrict(persister);
    }

    private GsonConverterFactory gsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    public RetrofitAdapterConfig getAdapterConfiguration() {
        return adapterConfiguration;
    }
    //region Enums

    public enum ConverterFactoryType {
        None,
        SimpleXML,
        GSON
    }


    //endregion
}
