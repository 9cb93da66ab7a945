/*
 * Maps a requested class to the Toothpick member injector that fills its injected fields and
 * methods, by switching on the fully qualified class name. Names not listed go to the child
 * registries added in the constructor. The listed classes differ from FactoryRegistry's:
 * HardevBaniBaseActivity and DefaultVerseFrag appear only here, while SNMHardevbaniBus and
 * NetworkChangeBus appear only there and so fall through to the children here. A new injector
 * object is created on each matching lookup.
 */
package org.ralbevio.hardevbani.app;

import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity$$MemberInjector;
import org.ralbevio.hardevbani.app.base.SNMHardevbaniApp$$MemberInjector;
import org.ralbevio.hardevbani.app.home.NewHome$$MemberInjector;
import org.ralbevio.hardevbani.app.home.frags.DefaultVerseFrag$$MemberInjector;
import org.ralbevio.hardevbani.app.home.frags.HindiLanguageFrag$$MemberInjector;
import org.ralbevio.hardevbani.app.home.frags.RomanHindiLanguageFrag$$MemberInjector;
import org.ralbevio.hardevbani.app.home.frags.VerseDetailFrag$$MemberInjector;
import org.ralbevio.hardevbani.app.home.frags.VerseFragment$$MemberInjector;
import org.ralbevio.hardevbani.app.launch.LaunchActivity$$MemberInjector;
import org.ralbevio.hardevbani.app.msgs.SNMFirebaseReceivedMessagingService$$MemberInjector;
import org.ralbevio.hardevbani.app.util.eventbus.SNMEventsHandler$$MemberInjector;
import org.ralbevio.hardevbani.app.util.network.NetworkConnectivityJob$$MemberInjector;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniBookViewModel$$MemberInjector;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel$$MemberInjector;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniVerseViewModel$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

/**
 * Holds no state beyond the child registries set up at construction.
 */
public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {
    @SuppressWarnings("unchecked")
    public MemberInjectorRegistry() {
        // Fallback registries for types not matched by name in this class.
        addChildRegistry(new org.ralbevio.lib.core.MemberInjectorRegistry());
        addChildRegistry(new org.ralbevio.hardevbani.lib.MemberInjectorRegistry());
    }

    /**
     * Returns the injector for type, found here by name or else in a child registry.
     */
    @Override public <T> MemberInjector<T> getMemberInjector(Class<T> type) {
        MemberInjector<T> resultInjector;
        String className = type.getName();

        // Masking with 0 always yields 0, so every lookup lands in bucket 0 and the default branch
        // below is never taken.
        switch(className.hashCode() & 0) {
            case 0 /* <default> */:
                resultInjector = getMemberInjectorBucket0(type, className);
                break;
            default:
                resultInjector = getMemberInjectorInChildrenRegistries(type);
        }
        return resultInjector;
    }

    /**
     * Exact match on the full name; a class moved to another package, or a nested class whose name
     * contains a dollar sign, does not match any case.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket0(Class<T> type, String className) {
        MemberInjector<T> resultInjector;
        switch (className) {
            case "org.ralbevio.hardevbani.app.viewmodel.HardevbaniVerseViewModel":
                // The cast holds because this case is reached only when type is
                // HardevbaniVerseViewModel.
                resultInjector = (MemberInjector<T>) new HardevbaniVerseViewModel$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.msgs.SNMFirebaseReceivedMessagingService":
                resultInjector = (MemberInjector<T>) new SNMFirebaseReceivedMessagingService$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel":
                resultInjector = (MemberInjector<T>) new HardevbaniConfigViewModel$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.HindiLanguageFrag":
                resultInjector = (MemberInjector<T>) new HindiLanguageFrag$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.VerseFragment":
                resultInjector = (MemberInjector<T>) new VerseFragment$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.util.network.NetworkConnectivityJob":
                resultInjector = (MemberInjector<T>) new NetworkConnectivityJob$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.launch.LaunchActivity":
                resultInjector = (MemberInjector<T>) new LaunchActivity$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity":
                // Listed though absent from FactoryRegistry: this class gets members injected but
                // has no case in that registry's own switch.
                resultInjector = (MemberInjector<T>) new HardevBaniBaseActivity$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.VerseDetailFrag":
                resultInjector = (MemberInjector<T>) new VerseDetailFrag$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.RomanHindiLanguageFrag":
                resultInjector = (MemberInjector<T>) new RomanHindiLanguageFrag$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.home.frags.DefaultVerseFrag":
                // Same as the base activity above: injected here, with no case in FactoryRegistry.
                resultInjector = (MemberInjector<T>) new DefaultVerseFrag$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.util.eventbus.SNMEventsHandler":
                resultInjector = (MemberInjector<T>) new SNMEventsHandler$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.viewmodel.HardevbaniBookViewModel":
                resultInjector = (MemberInjector<T>) new HardevbaniBookViewModel$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.base.SNMHardevbaniApp":
                resultInjector = (MemberInjector<T>) new SNMHardevbaniApp$$MemberInjector();
                break;
            case "org.ralbevio.hardevbani.app.home.NewHome":
                resultInjector = (MemberInjector<T>) new NewHome$$MemberInjector();
                break;
            default:
                // Delegated to the child registries; nothing found here is remembered for later
                // lookups.
                resultInjector = getMemberInjectorInChildrenRegistries(type);
                break;
        }
        return resultInjector;
    }
}
