/*
 * Listens on the bus's Hardevbani stream, whose events are maps keyed by integer codes, and turns
 * each code present into a refresh event sent back on the same bus. Subscription work runs on the
 * io scheduler, and events are handled on the Android main thread. eventBus is set by member
 * injection, so call subscribeForHardevbaniEvents only after injection.
 */
package org.ralbevio.hardevbani.app.util.eventbus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Subscribes to Hardevbani bus events and forwards the matching refresh events.
 */
@Singleton
public class SNMEventsHandler {

    private static final String CLS_TAG = SNMEventsHandler.class.getSimpleName();
    protected SNMHardevbaniBus eventBus;
    public void subscribeForHardevbaniEvents(){
        eventBus.getHardevbaniEventBus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<Integer, String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Map<Integer, String> value) {
                        eventHandler(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void eventHandler(Map<Integer, String> event) {
        // 2: Roman list, 1: Hindi list, 3: app config
        if(event.containsKey(2)){
            eventBus.sendRomanListRefreshEvent(true);
        }
        if(event.containsKey(1)){
            eventBus.sendHindiListRefreshEvent(true);
        }
        if(event.containsKey(3)){
            eventBus.sendConfigRefreshEvent(true);
        }
    }
}
