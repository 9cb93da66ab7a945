/*
 * Base screen for a refreshable, searchable list of verses: subclasses supply getListOfVerses and
 * trackFavClickItems and pass their data stream to showVerses. The layout is bound in
 * onCreateView, then onActivityCreated reads the book and language arguments and builds the
 * refresh layout and adapter. Each onResume and each swipe reloads the list. Results go through
 * keepVerses and into the shared adapter on the main thread, and the search box filters that same
 * adapter. Tapping a row opens the detail screen, while tapping its favourite icon saves the flag
 * through the injected view model and then reloads the list.
 */
package org.ralbevio.hardevbani.app.home.frags;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.home.VerseDetail;
import org.ralbevio.hardevbani.app.home.adapter.VerseAdapter;
import org.ralbevio.hardevbani.app.home.adapter.VerseClickListener;
import org.ralbevio.hardevbani.app.util.Const;
import org.ralbevio.hardevbani.app.util.LoggingUtil;
import org.ralbevio.hardevbani.app.util.SimpleDividerItemDecoration;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniVerseViewModel;
import org.ralbevio.hardevbani.app.views.SnmRecyclerView;
import org.ralbevio.lib.core.app_specific.fragment.DefaultSNMFragment;
import org.zalberix.hardevbani.lib.network.response.dao.verses.VersesDAO;

public abstract class DefaultVerseFrag extends DefaultSNMFragment implements VerseClickListener, SnmRecyclerView.NoValueListener {

    public static final String FRAG_TAG = DefaultVerseFrag.class.getSimpleName();

    /**
     * Read from the arguments in onActivityCreated; each stays null when no bundle was set or its
     * key is missing.
     */
    protected String bookId;
    protected String languageId;
    protected String languageName;

    /**
     * Created in setRecyclerView, so the search listener and updateRecycleView depend on
     * onActivityCreated having run first.
     */
    protected VerseAdapter adapter;

    @BindView(R.id.verse_recycleview)
    protected SnmRecyclerView recyclerView;

    @BindView(R.id.no_verse_view)
    View emptyView;

    @BindView(R.id.verse_swiperefresh)
    protected SwipeRefreshLayout swipeRefreshLayout;

    protected int count = 0;

    /**
     * Holds the favourite-save dialog across setFavInDB's callbacks so that onDestroyView can
     * dismiss it.
     */
    private ProgressDialog dialog;

    /**
     * Set by the member injector from the scope; setFavInDB calls it from a background thread.
     */
    HardevbaniVerseViewModel hardevbaniVerseViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.verses_list_frag, container, false);

        // Binding has to come before setEmptyValue, which uses emptyView and recyclerView.
        ButterKnife.bind(this, rootView);
        // The empty view is made visible and registered with the list before any data arrives.
        setEmptyValue();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            bookId = args.getString("bookId");
            languageId = args.getString("languageId");
            languageName = args.getString("languageName");
        }

        // Order matters: setRecyclerView creates the adapter that the search listener and
        // showVerses later use.
        setRefreshLayout();
        setRecyclerView();
        // The search box in the toolbar shows only while this list is the one on screen.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.verse_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view's default handling; filtering
                // already happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke re-filters the adapter, so clearing the box passes an empty
                // string to the filter.
                adapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        LoggingUtil.d(FRAG_TAG, " .onResume()");
        // Reloads every time the fragment returns to the foreground, not only on first display.
        getListOfVerses();
    }

    private void setRefreshLayout() {
        final DefaultVerseFrag frag = this;

        swipeRefreshLayout.setColorSchemeResources(R.color.snm_blue_light);
        // The spinner is started during setup, before the first load from onResume; showVerses
        // turns it off on completion or error.
        refreshVisibility(true);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                frag.getListOfVerses();
            }
        });
    }

    public void refreshVisibility(final boolean visible) {
        if (swipeRefreshLayout != null) {
            // Posted to the layout's message queue, so the change runs on the UI thread after
            // pending layout work, whichever thread calls this.
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(visible);
                }
            });
        } else {
            // Reached when the views are not bound; the spinner request is dropped.
            LoggingUtil.e(Const.LOG_TAG, FRAG_TAG + ".setRefreshDialogVisible: swipeRefreshLayout is null!");
        }
    }

    protected void setRecyclerView() {

        adapter = new VerseAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(this);

        // divide recyclerview item
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        recyclerView.setAdapter(adapter);
        // With no item animator, notifyDataSetChanged replaces rows without change animations.
        recyclerView.setItemAnimator(null);

    }

    protected void updateRecycleView(List<VersesDAO> list) {
        // A null list leaves the adapter's current rows in place and only re-shows the empty view;
        // an empty list still goes to the adapter.
        if (list != null) {
            adapter.setDaoList(list);
            adapter.notifyDataSetChanged();

        } else {
            setEmptyValue();
        }
    }

    protected void setEmptyValue() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setNegativeView(emptyView, this);
    }

    @Override
    public void onDestroyView() {
        // A save still running when the screen goes must not leave its dialog on the dead window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onSetNegativeView(boolean visible) {

    }

    /**
     * Called from onResume, from swipe-to-refresh and after a favourite save while the fragment is
     * added.
     */
    public abstract void getListOfVerses();

    /**
     * Shows each list the stream emits, keeps it through keepVerses, and ends the spinner.
     */
    protected void showVerses(Observable<List<VersesDAO>> verses) {
        // The stream is subscribed on the IO scheduler and its results delivered on the main
        // thread, so updateRecycleView and keepVerses run on the UI thread.
        verses.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<VersesDAO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<VersesDAO> list) {
                        keepVerses(list);
                        updateRecycleView(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoggingUtil.e(Const.LOG_TAG, FRAG_TAG + ".showVerses: " + e);
                        // An error after some lists were shown leaves those rows on screen; only
                        // the spinner is stopped.
                        refreshVisibility(false);
                    }

                    @Override
                    public void onComplete() {
                        refreshVisibility(false);
                    }
                });
    }

    /**
     * Hook for subclasses to keep each emitted list; it runs before the adapter is updated and
     * does nothing here.
     */
    protected void keepVerses(List<VersesDAO> verses) {
    }

    @Override
    public void onItemClick(VersesDAO verse) {
        Intent intent = new Intent(getActivity(), VerseDetail.class);
        // putExtra accepts the verse object, so VersesDAO is serializable or parcelable.
        intent.putExtra("verse.detail", verse);
        // Holds null when the arguments had no language name.
        intent.putExtra("verse.detail.category", languageName);
        startActivity(intent);
    }

    @Override
    public void onFavIconClick(VersesDAO verse, boolean favFlag) {
        setFavInDB(verse, favFlag);
    }

    /**
     * Empty in this class; subclasses can override it.
     */
    public synchronized void forceRefreshHindiVerseList() {

    }

    /**
     * Empty in this class; subclasses can override it.
     */
    public synchronized void forceRefreshRomanHindiVerseList() {

    }


    /**
     * Shows a non-cancelable dialog, saves the flag off the UI thread after a one-second pause,
     * then reloads the list while the fragment is still added, and tracks the tap.
     */
    public void setFavInDB(final VersesDAO dao, final boolean isFav) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                // onPreExecute runs on the UI thread, so the dialog shows before the background
                // save begins; getActivity must be non-null at this point.
                dialog = new ProgressDialog(getActivity());
                dialog.setTitle(getActivity().getResources().getString(R.string.fav_title));
                dialog.setMessage(getActivity().getResources().getString(R.string.generic_wait));
                dialog.setCancelable(false);
                dialog.setIndeterminate(true);
                dialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {

                try {
                    // Waits one second before saving; an interrupt during the wait skips the save,
                    // but onPostExecute still reloads and tracks.
                    Thread.sleep(1000);
                    hardevbaniVerseViewModel.setFavVerse(dao, isFav);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Reload so the row shows the new favourite state, unless the screen has gone.
                if (isAdded()) {
                    getListOfVerses();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Tracking runs even if the fragment has been removed, passing the verse number
                // and the new flag.
                trackFavClickItems(dao.getVerseNumber(), isFav);
            }
        }.execute();

    }

    /**
     * Receives the verse number and the flag just saved, once per favourite save.
     */
    public abstract void trackFavClickItems(String versesNumber, boolean isFav);
}
