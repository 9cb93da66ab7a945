/*
 * A root-scoped singleton that only receives the REST adapter service and the
 * "storage-hardevbani-bind" database manager through field injection; it declares no methods.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.ralbevio.db.lib.api.SnmDbManager;
import org.zalberix.hardevbani.lib.HardevbaniAdapterService;

@Singleton
public class HardevBaniLanguageVM {

    @Inject
    protected HardevbaniAdapterService restAdapterService;

    @Inject
    @Named("storage-hardevbani-bind")
    protected SnmDbManager manager;
}
