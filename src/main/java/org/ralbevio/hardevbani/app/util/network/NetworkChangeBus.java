package org.ralbevio.hardevbani.app.util.network;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Singleton;

/**
 * Carries each connectivity state, true when connected, to whoever listens at that moment.
 */
@Singleton
public class NetworkChangeBus {

    private final Subject<Boolean> bus = PublishSubject.<Boolean>create().toSerialized();

    public Observable<Boolean> getBus() {
        return bus;
    }

    public void sendNetworkState(boolean isConnected) {
        bus.onNext(isConnected);
    }
}
