package org.ralbevio.hardevbani.app.base;

import javax.inject.Inject;

import org.ralbevio.db.lib.util.RealmModule;
import org.ralbevio.hardevbani.app.FactoryRegistry;
import org.ralbevio.hardevbani.app.MemberInjectorRegistry;
import org.ralbevio.hardevbani.app.util.eventbus.SNMEventsHandler;
import org.ralbevio.lib.core.DefaultSNMApp;
import org.zalberix.hardevbani.lib.util.RealmSetupUtil;

import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;

/**
 * The application: the app's registries, the Realm store, and the push event handler.
 */
public class SNMHardevbaniApp extends DefaultSNMApp {

    private static SNMHardevbaniApp instance;

    @Inject SNMEventsHandler eventsHandler;

    public static SNMHardevbaniApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // Injected by super.onCreate; subscribed once for the life of the process.
        eventsHandler.subscribeForHardevbaniEvents();
    }

    /**
     * The app's registries chain to the two library registries.
     */
    @Override
    protected void setRootRegistries() {
        FactoryRegistryLocator.setRootRegistry(new FactoryRegistry());
        MemberInjectorRegistryLocator.setRootRegistry(new MemberInjectorRegistry());
    }

    @Override
    protected void installToothpickModules() {
        appScope.installModules(new RealmModule(RealmSetupUtil.getHardevbaniRealmConfig(this), "storage-hardevbani-bind"));
    }
}
