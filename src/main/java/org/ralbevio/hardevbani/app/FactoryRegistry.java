/*
 * Maps a requested class to the Toothpick factory that builds it, by switching on the fully
 * qualified class name. Names not listed are handed to the child registries added in the
 * constructor, so this registry and its children together cover the app and its libraries. Each
 * lookup of a listed name creates a new factory object; nothing is cached here.
 */
package org.ralbevio.hardevbani.app;

import org.ralbevio.hardevbani.app.base.SNMHardevbaniApp$$Factory;
import org.ralbevio.hardevbani.app.home.NewHome$$Factory;
import org.ralbevio.hardevbani.app.home.frags.HindiLanguageFrag$$Factory;
import org.ralbevio.hardevbani.app.home.frags.RomanHindiLanguageFrag$$Factory;
import org.ralbevio.hardevbani.app.home.frags.VerseDetailFrag$$Factory;
import org.ralbevio.hardevbani.app.home.frags.VerseFragment$$Factory;
import org.ralbevio.hardevbani.app.launch.LaunchActivity$$Factory;
import org.ralbevio.hardevbani.app.msgs.SNMFirebaseReceivedMessagingService$$Factory;
import org.ralbevio.hardevbani.app.util.eventbus.SNMEventsHandler$$Factory;
import org.ralbevio.hardevbani.app.util.eventbus.SNMHardevbaniBus$$Factory;
import org.ralbevio.hardevbani.app.util.network.NetworkChangeBus$$Factory;
import org.ralbevio.hardevbani.app.util.network.NetworkConnectivityJob$$Factory;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniBookViewModel$$Factory;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel$$Factory;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniVerseViewModel$$Factory;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Final, and its only state is the child registries set up at construction.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {
    @SuppressWarnings("unchecked")
    public FactoryRegistry() {
        // Fallback registries for types not matched by name in this class.
        addChildRegistry(new org.ralbevio.lib.core.FactoryRegistry());
        addChildRegistry(new org.ralbevio.hardevbani.lib.FactoryRegistry());
    }

    /**
     * Returns the factory for type, found here by name or else in a child registry.
     */
    @Override public <T> Factory<T> getFactory(Class<T> type) {
        Factory<T> resultFactory;
        // getName gives the binary name, e.g. a nested class reads Outer$Inner, so such classes
        // would not match the dotted names below.
        String className = type.getName();

        // Masking with 0 always yields 0, so every lookup lands in bucket 0 and the default branch
        // is never taken.
        switch(className.hashCode() & 0) {
            case 0 /* <default> */:
                resultFactory = getFactoryBucket0(type, className);
                break;
            default:
                resultFactory = getFactoryInChildrenRegistries(type);
        }
        return resultFactory;
    }

    /**
     * Compares the full name exactly; a class renamed or moved to another package no longer
     * matches and falls through to the children.
     */
    private <T> Factory<T> getFactoryBucket0(Class<T> type, String className) {
        Factory<T> resultFactory;
        switch (className) {
            case "org.ralbevio.hardevbani.app.viewmodel.HardevbaniVerseViewModel":
                // The cast holds because this case is reached only when type is
                // HardevbaniVerseViewModel.
                resultFactory = (Factory<T>) new HardevbaniVerseViewModel$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.viewmodel.HardevbaniBookViewModel":
                resultFactory = (Factory<T>) new HardevbaniBookViewModel$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel":
                resultFactory = (Factory<T>) new HardevbaniConfigViewModel$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.home.NewHome":
                resultFactory = (Factory<T>) new NewHome$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.RomanHindiLanguageFrag":
                resultFactory = (Factory<T>) new RomanHindiLanguageFrag$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.VerseFragment":
                resultFactory = (Factory<T>) new VerseFragment$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.VerseDetailFrag":
                resultFactory = (Factory<T>) new VerseDetailFrag$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.HindiLanguageFrag":
                resultFactory = (Factory<T>) new HindiLanguageFrag$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.util.eventbus.SNMEventsHandler":
                resultFactory = (Factory<T>) new SNMEventsHandler$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.util.network.NetworkConnectivityJob":
                resultFactory = (Factory<T>) new NetworkConnectivityJob$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.launch.LaunchActivity":
                resultFactory = (Factory<T>) new LaunchActivity$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.msgs.SNMFirebaseReceivedMessagingService":
                resultFactory = (Factory<T>) new SNMFirebaseReceivedMessagingService$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.base.SNMHardevbaniApp":
                resultFactory = (Factory<T>) new SNMHardevbaniApp$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.util.eventbus.SNMHardevbaniBus":
                resultFactory = (Factory<T>) new SNMHardevbaniBus$$Factory();
                break;
            case "org.ralbevio.hardevbani.app.util.network.NetworkChangeBus":
                resultFactory = (Factory<T>) new NetworkChangeBus$$Factory();
                break;
            // Not listed here, so the lookup is delegated to the child registries.
            default:
                resultFactory = getFactoryInChildrenRegistries(type);
                break;
        }
        return resultFactory;
    }
}
