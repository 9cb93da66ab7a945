/*
 * Runs the start-up chain loadData, loadBooks, openHome: each load subscribes on the io scheduler,
 * delivers on the main thread and starts the next step from both onComplete and onError, so a
 * failed configuration load still reaches the books. openHome starts NewHome with the first book
 * and finishes, or shows a retry dialog when books is still empty. Retry starts the chain again
 * from loadData; exit finishes the activity.
 */
package org.ralbevio.hardevbani.app.launch;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity;
import org.ralbevio.hardevbani.app.home.NewHome;
import org.ralbevio.hardevbani.app.util.Const;
import org.ralbevio.hardevbani.app.util.LoggingUtil;
import org.ralbevio.hardevbani.app.util.analytics.SNMAnalyticsImpl;
import org.ralbevio.hardevbani.app.util.dialog.AbsAlertDialogFrag;
import org.ralbevio.hardevbani.app.util.dialog.AppDialogFragFactory;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniBookViewModel;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel;
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;
import org.zalberix.hardevbani.lib.network.response.dao.configuration.ConfigDAO;

/**
 * Loads the configuration and the books, from the store or else the server, then opens NewHome
 * with the first book. With no book to show it offers to retry or exit.
 */
public class LaunchActivity extends HardevBaniBaseActivity {

    private static final String CLS_TAG = LaunchActivity.class.getSimpleName();
    /**
     * Fragment-manager tag the retry dialog is shown under.
     */
    public static final String RETRY_DIALOG_TAG = "launch.retry";

    @Inject HardevbaniConfigViewModel configViewModel;
    @Inject HardevbaniBookViewModel bookViewModel;

    /**
     * Replaced only by a non-empty emitted list, so it stays empty until books arrive and openHome
     * decides on it.
     */
    private List<BookDAO> books = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        loadData();
    }

    private void loadData() {
        // Each emitted configuration list is kept if non-empty; the chain moves on only when this
        // stream ends.
        configViewModel.getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ConfigDAO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ConfigDAO> configs) {
                        // An empty configuration list is not stored, leaving the view model's
                        // previous list in place.
                        if (!configs.isEmpty()) {
                            configViewModel.setListOfConfigDAOs(configs);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The books decide whether there is anything to show.
                        LoggingUtil.e(Const.LOG_TAG, CLS_TAG + ": configuration not loaded: " + e);
                        loadBooks();
                    }

                    @Override
                    public void onComplete() {
                        loadBooks();
                    }
                });
    }

    private void loadBooks() {
        bookViewModel.getBook()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BookDAO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BookDAO> bookDAOs) {
                        // Example: an emission of [] leaves books empty and openHome shows the
                        // retry dialog; an emission of [b1, b2] stores both here and in the view
                        // model, and openHome passes b1.
                        if (!bookDAOs.isEmpty()) {
                            books = bookDAOs;
                            bookViewModel.setBooks(bookDAOs);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoggingUtil.e(Const.LOG_TAG, CLS_TAG + ": books not loaded: " + e);
                        // A failure still goes to openHome, which shows the retry dialog unless an
                        // earlier emission already filled books.
                        openHome();
                    }

                    @Override
                    public void onComplete() {
                        openHome();
                    }
                });
    }

    private void openHome() {
        if (books.isEmpty()) {
            showRetryDialog();
            return;
        }
        Intent intent = new Intent(this, NewHome.class);
        // Only the first book is passed; NewHome reads it back under the same key.
        intent.putExtra(NewHome.EXTRA_BOOK, books.get(0));
        startActivity(intent);
        // Finished so that going back from NewHome does not return to this screen.
        finish();
    }

    private void showRetryDialog() {
        AppDialogFragFactory.getCustomDialog(this,
                getString(R.string.load_failed_title),
                getString(R.string.load_failed_msg),
                getString(R.string.retry),
                getString(R.string.exit),
                new AbsAlertDialogFrag.DlgClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        // Runs the whole chain again, configuration first.
                        loadData();
                    }
                },
                new AbsAlertDialogFrag.DlgClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        // Exit closes this screen without loading anything more.
                        finish();
                    }
                },
                null, false).show(getSupportFragmentManager(), RETRY_DIALOG_TAG);
    }

    @Override
    protected void trackStartActivity() {
        // Starts tracking under this screen's name; trackStopActivity clears it with null.
        SNMAnalyticsImpl.trackStartAct("SNM Hardevbani Launch screen", this);
    }

    @Override
    protected void trackStopActivity() {
        SNMAnalyticsImpl.trackStopAct(null, this);
    }
}
