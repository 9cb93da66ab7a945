/*
 * Supplies app configuration entries as an RxJava Observable backed by a local cache. Both public
 * methods read and emit every stored config first. The normal method completes there unless the
 * cache is empty, while the force-refresh method always goes on to the REST request. A 200 reply
 * is filtered to entries whose app name is "snm_default" or "snm_hardevbani", ignoring case, and
 * emitted on the main thread. The filtered set is then written back, so the stored set equals it.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.ralbevio.db.lib.api.SnmDbManager;
import org.ralbevio.db.lib.api.SnmDbTransaction;
import org.ralbevio.db.lib.api.SnmDbTransactionBlock;
import org.ralbevio.db.lib.impl.WriteOperationImpl;
import org.zalberix.hardevbani.lib.HardevbaniAdapterService;
import org.zalberix.hardevbani.lib.network.response.dao.configuration.ConfigDAO;
import org.zalberix.hardevbani.lib.network.response.db.configuration.ConfigDB;
import org.zalberix.hardevbani.lib.network.response.dto.configuration.Config;
import org.zalberix.hardevbani.lib.network.response.dto.configuration.ConfigResponse;

@Singleton
public class HardevBaniConfigVM {

    @Inject
    protected HardevbaniAdapterService restAdapterService;

    @Inject
    @Named("storage-hardevbani-bind")
    protected SnmDbManager manager;

    /**
     * Uses the cache when it has entries; only an empty cache leads to a network request.
     */
    public Observable<List<ConfigDAO>> getConfigForHardevbani() {

        return Observable.create(new ObservableOnSubscribe<List<ConfigDAO>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ConfigDAO>> emitter)
                    throws Exception {
                try {

                    fetchDataFromDB(false, emitter);

                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });



    }

    /**
     * Always emits the cached list first and then requests fresh data, so a subscriber usually
     * gets two lists: the cached one, then the filtered network result.
     */
    public Observable<List<ConfigDAO>> getConfigForHardevbaniForceRefresh() {

        return Observable.create(new ObservableOnSubscribe<List<ConfigDAO>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ConfigDAO>> emitter)
                    throws Exception {
                try {

                    fetchDataFromDB(true, emitter);

                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });



    }

    /**
     * Runs after the cached list has already been emitted, so whatever it sends arrives as a
     * further emission on the same stream.
     */
    private void emitDataFromNw(final ObservableEmitter<List<ConfigDAO>> emitter) {

        restAdapterService.getGsonServiceRetrofit().getConfigForHardevbani()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfigResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the caller's subscription also stops this request.
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onNext(ConfigResponse configResponse) {
                        List<ConfigDAO> list = new ArrayList<ConfigDAO>();
                        // Holds the raw Config objects that pass the filter, because the database
                        // rows are built from Config, not from ConfigDAO.
                        List<Config> kept = new ArrayList<Config>();
                        Config[] listOfConfig = null;
                        if (null != configResponse) {
                            listOfConfig = configResponse.getListOfConfigs();
                            // A non-200 response emits an empty list and leaves the stored
                            // configs as they are.
                            if(200 == configResponse.getStatus()) {
                                if(null != listOfConfig) {
                                    for (Config config : listOfConfig) {
                                        // Calling equalsIgnoreCase on the literal means a null app
                                        // name simply fails to match. For example, the names
                                        // "SNM_DEFAULT", "snm_other" and null keep only the first
                                        // entry.
                                        if(("snm_default".equalsIgnoreCase(config.getAppName()))
                                                ||("snm_hardevbani".equalsIgnoreCase(config.getAppName()))){
                                            list.add(new ConfigDAO(config));
                                            kept.add(config);
                                        }
                                    }
                                }
                            }
                        }
                        emitter.onNext(list);
                        // Completion reaches the subscriber before the filtered configs are
                        // written to the database.
                        emitter.onComplete();

                        // Only the configs emitted are stored, so later cache reads return the
                        // same ones.
                        if (null != listOfConfig && 200 == configResponse.getStatus()) {
                            // Passing a zero-length array lets toArray allocate one of the exact
                            // size; an empty kept list still clears the stored configs.
                            insertConfig(kept.toArray(new Config[0]));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                        emitter.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
    }

    /**
     * Closes the write operation before emitting, so the database handle is released before
     * subscribers run or a network call starts.
     */
    private void fetchDataFromDB(boolean forceRefresh, final ObservableEmitter<List<ConfigDAO>> emitter) {
        WriteOperationImpl writeOp = manager.getWriteOperation(ConfigDB.class);
        Iterable<ConfigDB> allConfigs = writeOp.findByQuery(writeOp.createQuery());
        Iterator<ConfigDB> iterator = allConfigs.iterator();
        List<ConfigDAO> configsFromDB = new ArrayList<ConfigDAO>();
        while (iterator.hasNext()) {
            ConfigDB configDB = iterator.next();
            ConfigDAO configDAO = new ConfigDAO(configDB);
            configsFromDB.add(configDAO);
        }
        writeOp.close();

        emitter.onNext(configsFromDB);
        // With 4 cached entries and forceRefresh false, the stream completes with one list of 4.
        // With forceRefresh true, the same list is followed by the network result.
        if (true == forceRefresh
                || null ==
                configsFromDB || 0 == configsFromDB.size()) {
            emitDataFromNw(emitter);
        } else {
            emitter.onComplete();
        }
    }

    /**
     * Runs addConfigsToDB inside a transaction obtained from manager.
     */
    private void insertConfig(final Config[] listOfconfig) {
        manager.runInTransaction(new
                                     SnmDbTransactionBlock() {
                                         @Override
                                         public void executeTransaction(SnmDbTransaction transaction) {
                                             addConfigsToDB(transaction, listOfconfig);
                                         }
                                     });
    }

    private void addConfigsToDB(SnmDbTransaction snmDbTX, Config[] listOfconfig) {
        WriteOperationImpl writeOperation = snmDbTX.getWriteOperation(ConfigDB.class);
        // Clearing first leaves the table holding exactly the entries of the latest filtered
        // reply, dropping any that the server or the filter no longer return.
        writeOperation.clearAll();
        //got the response, so lets put it to DB.
        for(Config config: listOfconfig){
            ConfigDB configRealm = new ConfigDB(config);
            writeOperation.upsert(configRealm);
        }
    }
}
