/*
 * Singleton that holds one injected REST adapter service and has no methods.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.zalberix.hardevbani.lib.HardevbaniAdapterService;

@Singleton
public class HardevbaniVM {

    @Inject
    protected HardevbaniAdapterService restAdapterService;
}
