/*
 * Four serialized publish subjects carry the push events and the three refresh signals. Each get
 * method hands out a subject as an Observable, and each send method emits into it. A publish
 * subject reaches only the subscribers present when a value is sent, so an event sent before a
 * screen subscribes is lost to that screen.
 */
package org.ralbevio.hardevbani.app.util.eventbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;

import javax.inject.Singleton;

/**
 * The push events (key to action) and the refresh events that SNMEventsHandler makes of them.
 */
@Singleton
public class SNMHardevbaniBus {

    /**
     * toSerialized serializes concurrent onNext calls, so senders on different threads cannot
     * break the one-at-a-time delivery that observers rely on.
     */
    private final Subject<Map<Integer, String>> hardevbaniEventBus = PublishSubject.<Map<Integer, String>>create().toSerialized();
    /**
     * The three Boolean subjects pass on whatever value the sender gives; subscribers receive it
     * unchanged.
     */
    private final Subject<Boolean> hindiListRefreshEvent = PublishSubject.<Boolean>create().toSerialized();
    private final Subject<Boolean> romanListRefreshEvent = PublishSubject.<Boolean>create().toSerialized();
    private final Subject<Boolean> configRefreshEvent = PublishSubject.<Boolean>create().toSerialized();

    public Observable<Map<Integer, String>> getHardevbaniEventBus() {
        return hardevbaniEventBus;
    }

    public void sendHardevbaniEvent(Map<Integer, String> event) {
        hardevbaniEventBus.onNext(event);
    }

    public Observable<Boolean> getHindiListRefreshEvent() {
        return hindiListRefreshEvent;
    }

    public void sendHindiListRefreshEvent(boolean refresh) {
        hindiListRefreshEvent.onNext(refresh);
    }

    public Observable<Boolean> getRomanListRefreshEvent() {
        return romanListRefreshEvent;
    }

    public void sendRomanListRefreshEvent(boolean refresh) {
        romanListRefreshEvent.onNext(refresh);
    }

    public Observable<Boolean> getConfigRefreshEvent() {
        return configRefreshEvent;
    }

    public void sendConfigRefreshEvent(boolean refresh) {
        configRefreshEvent.onNext(refresh);
    }
}
