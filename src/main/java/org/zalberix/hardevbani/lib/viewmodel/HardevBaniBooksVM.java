/*
 * Supplies the book list as an RxJava Observable that reads cached books first and goes to the
 * network only when the cache is empty. On subscribe, fetchDataFromDB reads and emits every stored
 * book. If there were any, the stream completes there; otherwise emitDataFromNw asks the REST
 * service, emits the reply's books on the main thread and completes. insertBooks and addBooksToDB
 * then replace the stored books with the reply, and the next subscription reads that data through
 * manager.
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
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;
import org.zalberix.hardevbani.lib.network.response.db.book.BookDB;
import org.zalberix.hardevbani.lib.network.response.dto.books.BookResponse;
import org.zalberix.hardevbani.lib.network.response.dto.books.Books;

@Singleton
public class HardevBaniBooksVM {

    @Inject
    protected HardevbaniAdapterService restAdapterService;

    @Inject
    @Named("storage-hardevbani-bind")
    protected SnmDbManager manager;

    /**
     * Nothing runs until subscription, and the database read then runs on whatever thread the
     * subscriber chose. With 3 stored books the subscriber gets one list of 3; with none it gets
     * an empty list followed by the network list.
     */
    public Observable<List<BookDAO>> getBooksForHardevbani() {

        return Observable.create(new ObservableOnSubscribe<List<BookDAO>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<BookDAO>> emitter)
                    throws Exception {
                try {

                    fetchDataFromDB(emitter);

                } catch (Exception e) {
                    // A failure while reading the database reaches the subscriber as an error
                    // instead of escaping from subscribe.
                    emitter.onError(e);
                }
            }
         });
    }

    /**
     * Runs only after an empty cached list has already been emitted, so its result is a second
     * emission on the same stream.
     */
    private void emitDataFromNw(final ObservableEmitter<List<BookDAO>> emitter) {

        restAdapterService.getGsonServiceRetrofit().getAllBooks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BookResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the caller's subscription also stops this request.
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onNext(BookResponse bookResponse) {
                        List<BookDAO> list = new ArrayList<BookDAO>();
                        Books[] listOfBooks = null;
                        if (null != bookResponse) {
                            listOfBooks = bookResponse.getListOfBooks();
                            // A non-200 response emits an empty list and leaves the stored books
                            // as they are.
                            if(200 == bookResponse.getStatus()) {
                                if(null != listOfBooks) {
                                    for (Books book : listOfBooks) {
                                        list.add(new BookDAO(book));
                                    }
                                }
                            }
                        }
                        // The subscriber sees completion before the books are written to the
                        // database.
                        emitter.onNext(list);
                        emitter.onComplete();

                        // listOfBooks is set only inside the null check above, so a non-null
                        // listOfBooks also means bookResponse is non-null here. An empty books
                        // array still passes and clears the stored books.
                        if (null != listOfBooks && 200 == bookResponse.getStatus()) {
                            insertBooks(listOfBooks);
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
     * Wraps each BookDB row in a BookDAO and closes the write operation before emitting, so no
     * database handle stays open while subscribers run or the network call starts.
     */
    private void fetchDataFromDB(final ObservableEmitter<List<BookDAO>> emitter) {
        WriteOperationImpl writeOp = manager.getWriteOperation(BookDB.class);
        Iterable<BookDB> allBooks = writeOp.findByQuery(writeOp.createQuery());
        Iterator<BookDB> iterator = allBooks.iterator();
        List<BookDAO> booksFromDB = new ArrayList<BookDAO>();
        while (iterator.hasNext()) {
            BookDB bookDB = iterator.next();
            BookDAO bookDAO = new BookDAO(bookDB);
            booksFromDB.add(bookDAO);
        }
        writeOp.close();

        emitter.onNext(booksFromDB);
        // An empty cache is the only trigger for the network request; a non-empty cached list ends
        // the stream at once.
        if (null ==
                booksFromDB || 0 == booksFromDB.size()) {
            emitDataFromNw(emitter);
        } else {
            emitter.onComplete();
        }
    }

    /**
     * Runs addBooksToDB inside a transaction from manager, writing through that transaction's own
     * write operation.
     */
    private void insertBooks(final Books[] listOfBooks) {
        manager.runInTransaction(new
                                     SnmDbTransactionBlock() {
                                         @Override
                                         public void executeTransaction(SnmDbTransaction transaction) {
                                             addBooksToDB(transaction, listOfBooks);
                                         }
                                     });
    }


    private void addBooksToDB(SnmDbTransaction snmDbTX, Books[] listOfBooks) {
        WriteOperationImpl writeOperation = snmDbTX.getWriteOperation(BookDB.class);
        // Clearing first makes the table match the latest reply, so a book the server no longer
        // returns is removed instead of being left behind by the upserts.
        writeOperation.clearAll();
        //got the response, so lets put it to DB.
        for(Books book: listOfBooks){
            BookDB bookRealm = new BookDB(book);
            writeOperation.upsert(bookRealm);
        }
    }
}
