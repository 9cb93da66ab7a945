/*
 * Serves the verses of one book and language as lists. It reads the local database first and calls
 * the REST service when the store is empty or a refresh is forced. Each subscription emits the
 * stored list; when the network is used it then emits a second list built from the response, whose
 * verses carry favourite flags read from the stored rows. After a 200 response the stored rows are
 * replaced, and those flags are copied onto the new rows. setFavVerse changes one verse's flag
 * directly in the store.
 */
package org.zalberix.hardevbani.lib.viewmodel;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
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
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;
import org.zalberix.hardevbani.lib.network.response.db.verses.VersesDB;
import org.zalberix.hardevbani.lib.network.response.dto.verses.Verse;
import org.zalberix.hardevbani.lib.network.response.dto.verses.VersesResponse;

@Singleton
public class HardevBaniVerseVM {

    /**
     * Set by the member injector after construction; getVerseResponse uses it to reach the
     * Retrofit service.
     */
    @Inject
    protected HardevbaniAdapterService restAdapterService;

    /**
     * Every read and write of VersesDB rows goes through this manager.
     */
    @Inject
    @Named("storage-hardevbani-bind")
    protected SnmDbManager manager;

    /**
     * Verse number to favourite flag for one book and language. setFavList clears and fills it,
     * onNext and addVerse read it, and insertVerses clears it. The class is a singleton, so every
     * caller shares this map.
     */
    private HashMap<String, Boolean> staredList = new HashMap<>();

    /* Favourite flags come from the stored verses, so no extra handling is needed here */
    public Observable<List<VersesDAO>> getVersesForHardevBani(String bookId, final String languageId) {

        // Nothing runs until subscribe, and each subscriber triggers its own database read. Any
        // exception from that read is passed on as onError.
        return Observable.create(new ObservableOnSubscribe<List<VersesDAO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VersesDAO>> emitter) throws Exception {
                try {
                    fetchDataFromDB(false, emitter, bookId, languageId);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            }
        });
    }


    /**
     * Works like getVersesForHardevBani, except the network is always queried after the stored
     * list is emitted, even when rows exist.
     */
    public Observable<List<VersesDAO>> forceRefreshVerses(final String bookId, final String languageId) {

        return Observable.create(new ObservableOnSubscribe<List<VersesDAO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VersesDAO>> emitter) throws Exception {
                try {
                    fetchDataFromDB(true, emitter, bookId, languageId);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            }
        });
    }


    /**
     * For example, bookId 7 and languageId en give
     * "Verses?op=getAllVerses&bookId=7&languageId=en".
     */
    private Observable<VersesResponse> getVerseResponse(String bookId, String languageId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Verses?op=getAllVerses");
        stringBuilder.append("&bookId=")
                .append(bookId);
        stringBuilder.append("&languageId=")
                .append(languageId);

        return restAdapterService.getGsonServiceRetrofit()
                .getAllVerses(stringBuilder.toString());
    }


    /**
     * Requests on the io scheduler and handles the reply on the Android main thread, so setFavList
     * and insertVerses are called from there too.
     */
    private void emitDataFromNw(final ObservableEmitter<List<VersesDAO>> emitter, final String bookId, final String languageId) {

        getVerseResponse(bookId, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the caller's subscription also stops this request.
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onNext(VersesResponse response) {
                        // Declared outside the null check so the store update after emission can
                        // test it again.
                        Verse[] listOfVerses = null;
                        List<VersesDAO> versesList = new ArrayList<>();
                        // A null response, a status other than 200 or a missing verse array each
                        // leave versesList empty, and that empty list is still emitted.
                        if (null != response) {
                            listOfVerses = response.getListOfVerses();
                            if (200 == response.getStatus()
                                    && null != listOfVerses) {
                                for (Verse verse : listOfVerses) {
                                    VersesDAO versesDAO = new VersesDAO(verse);
                                    versesList.add(versesDAO);
                                }
                            }
                        }

                        // Flags are read from the rows stored before this response replaces them.
                        // For example, if stored verse 3 is a favourite, the new verse 3 is marked
                        // too.
                        setFavList(bookId, languageId);

                        for (VersesDAO versesDAO : versesList) {
                            if (staredList != null && !staredList.isEmpty()
                                    && Boolean.TRUE.equals(staredList.get(versesDAO.getVerseNumber()))) {
                                versesDAO.setFav(true);
                            }
                        }

                        // The list is emitted and the stream completed before the store is
                        // rewritten.
                        emitter.onNext(versesList);
                        emitter.onComplete();

                        // The store is replaced only by a verse array of a 200 response.
                        if (null != listOfVerses && 200 == response.getStatus()) {
                            // Must come after setFavList, because insertVerses deletes the old
                            // rows and only staredList still holds their flags.
                            insertVerses(listOfVerses, bookId, languageId);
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
     * Reads every stored row for the book and language, closes the write operation and emits the
     * result even when it is empty. For example, with forceRefresh false and no stored rows,
     * subscribers get an empty list and then the network list. With rows stored, they get only
     * those rows and then completion.
     */
    private void fetchDataFromDB(boolean forceRefresh, ObservableEmitter<List<VersesDAO>> emitter, String bookId, String languageId) {

        WriteOperationImpl writeOp = manager.getWriteOperation(VersesDB.class);
        Iterator<VersesDB> iterator = writeOp.findByQuery(writeOp.createQuery().equalTo("bookId", bookId).equalTo("languageID", languageId)).iterator();
        List<VersesDAO> versesListFromDB = new ArrayList<>();
        while (iterator.hasNext()) {
            VersesDB versesDet = iterator.next();
            VersesDAO versesDAO = new VersesDAO(versesDet);
            versesListFromDB.add(versesDAO);
        }
        // Closed before onNext, so subscriber work does not run while the operation is open.
        writeOp.close();
        emitter.onNext(versesListFromDB);

        // On this path completion is left to emitDataFromNw, so the stream stays open until the
        // request ends.
        if (forceRefresh || versesListFromDB == null || versesListFromDB.size() == 0) {
            emitDataFromNw(emitter, bookId, languageId);
        } else {
            emitter.onComplete();
        }

    }

    /**
     * Deletes and inserts in two separate transactions, so between them the book has no stored
     * rows. staredList is cleared afterwards so its flags do not carry over to another book.
     */
    private void insertVerses(final Verse[] listOfVerse, final String bookId, final String languageId) {
        manager.runInTransaction(new SnmDbTransactionBlock() {
            @Override
            public void executeTransaction(SnmDbTransaction transaction) {
                //Delete Old List
                deleteVerse(transaction, bookId, languageId);
            }
        });

        manager.runInTransaction(new SnmDbTransactionBlock() {
            @Override
            public void executeTransaction(SnmDbTransaction transaction) {
                addVerse(transaction, listOfVerse);
            }
        });

        staredList.clear();
    }


    /**
     * Fills staredList with verse number to favourite flag for every stored row of the book and
     * language, including rows whose flag is false.
     */
    private void setFavList(final String bookId, final String languageId) {
        // Flags of a book fetched before must not mark this one's verses.
        staredList.clear();
        manager.runInTransaction(new SnmDbTransactionBlock() {
            @Override
            public void executeTransaction(SnmDbTransaction transaction) {
                WriteOperationImpl writeOp = transaction.getWriteOperation(VersesDB.class);
                Iterator<VersesDB> iterator = writeOp.findByQuery(writeOp.createQuery().equalTo("bookId", bookId).equalTo("languageID", languageId)).iterator();

                while (iterator.hasNext()) {
                    VersesDB next = iterator.next();
                    if (null != next) {
                        staredList.put(next.getVerseNumber(), next.isFav());
                    }
                }
            }
        });
    }

    /**
     * Deletes each matching row together with its tag objects. The tags go first, while the row
     * still exists to reach them.
     */
    private void deleteVerse(SnmDbTransaction transaction, String bookId, String languageId) {
        WriteOperationImpl writeOp = transaction.getWriteOperation(VersesDB.class);
        Iterator<VersesDB> iterator = writeOp.findByQuery(writeOp.createQuery().equalTo("bookId", bookId).equalTo("languageID", languageId)).iterator();

        while (iterator.hasNext()) {
            VersesDB next = iterator.next();
            if (null != next) {
                next.getTags().deleteAllFromRealm();
                writeOp.delete(next);
            }
        }
    }


    /**
     * Writes each verse as a new row; upsert overwrites a row that already has the same key.
     */
    private void addVerse(SnmDbTransaction transaction, Verse[] listOfVerse) {
        WriteOperationImpl writeOp = transaction.getWriteOperation(VersesDB.class);
        for (Verse verse : listOfVerse) {
            VersesDB versesDB = new VersesDB(verse);

            //Keep the favourite flag stored before the old rows were deleted
            if (null != staredList
                    && !staredList.isEmpty()
                    && Boolean.TRUE.equals(staredList.get(versesDB.getVerseNumber()))) {
                versesDB.setFav(true);
            }
            writeOp.upsert(versesDB);
        }
    }


    /**
     * Replaces the stored row of one verse in a single transaction: it deletes the row with its
     * dependent objects, then writes a new row built from the VersesDAO with the given flag. The
     * row is found by the getKey key, so the DAO's verse number and language ID must match the
     * stored row. staredList is not changed.
     */
    public void setFavVerse(final VersesDAO verseDAO, final boolean isFav) {

        manager.runInTransaction(new SnmDbTransactionBlock() {
            @Override
            public void executeTransaction(SnmDbTransaction transaction) {
                WriteOperationImpl writeOp = transaction.getWriteOperation(VersesDB.class);
                VersesDB versesDBToBeUpdated = (VersesDB) writeOp.findByKey(getKey(verseDAO.getVerseNumber(), verseDAO.getLanguageID()).toString());
                versesDBToBeUpdated.deleteCascade();
                writeOp.delete(versesDBToBeUpdated);
                writeOp.upsert(new VersesDB(verseDAO, isFav));
            }
        });
    }


    /**
     * Returns an empty builder when either part is null or empty. For example, verseNumber "12"
     * and languageId "en" give "en", char 2, then "12".
     */
    public static StringBuilder getKey(String verseNumber, String languageId) {
        StringBuilder stringBuilder = new StringBuilder("");

        if (!TextUtils.isEmpty(verseNumber) && !TextUtils.isEmpty(languageId)) {
            stringBuilder.append(languageId);
            // The separator keeps the boundary between the parts; for example, "en" with "12"
            // gives a different key from "en1" with "2".
            stringBuilder.append((char) 2);
            stringBuilder.append(verseNumber);
        }
        return stringBuilder;
    }

}
