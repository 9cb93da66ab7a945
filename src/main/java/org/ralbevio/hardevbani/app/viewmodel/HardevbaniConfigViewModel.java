/*
 * Exposes the configuration list from an injected HardevBaniConfigVM as Observables, one normal
 * and one forced refresh, and holds a list that callers store and read back through the getter and
 * setter.
 */
package org.ralbevio.hardevbani.app.viewmodel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Singleton;

import org.ralbevio.lib.core.retrofit.BaseConfiguration;
import org.zalberix.hardevbani.lib.network.response.dao.configuration.ConfigDAO;
import org.zalberix.hardevbani.lib.viewmodel.HardevBaniConfigVM;

@Singleton
public class HardevbaniConfigViewModel {

    HardevBaniConfigVM configVM;

    private List<ConfigDAO> listOfConfigDAOs;

    protected BaseConfiguration manager;

    public Observable<List<ConfigDAO>> getConfig() {
        return configVM.getConfigForHardevbani();
    }

    /**
     * Same call shape as getConfig, but asks configVM for its force-refresh variant.
     */
    public Observable<List<ConfigDAO>> getConfigForceRefresh() {
        return configVM.getConfigForHardevbaniForceRefresh();
    }

    public List<ConfigDAO> getListOfConfigDAOs() {
        return listOfConfigDAOs;
    }

    public void setListOfConfigDAOs(List<ConfigDAO> listOfConfigDAOs) {
        this.listOfConfigDAOs = listOfConfigDAOs;
    }
}
