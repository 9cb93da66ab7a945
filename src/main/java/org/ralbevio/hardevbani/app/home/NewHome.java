/*
 * Shows one book with a pager tab per language. onCreate reads the BookDAO from the intent, sets
 * it as the toolbar title, builds the tabs and subscribes to three bus streams. The list events
 * make attached tabs force a reload, and the configuration event fetches the configuration again
 * into HardevbaniConfigViewModel. Every subscription goes into refreshEvents, which onDestroy
 * disposes before the superclass runs.
 */
package org.ralbevio.hardevbani.app.home;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.base.HardevBaniBaseActivity;
import org.ralbevio.hardevbani.app.home.frags.DefaultVerseFrag;
import org.ralbevio.hardevbani.app.home.frags.HindiLanguageFrag;
import org.ralbevio.hardevbani.app.home.frags.RomanHindiLanguageFrag;
import org.ralbevio.hardevbani.app.util.Const;
import org.ralbevio.hardevbani.app.util.LoggingUtil;
import org.ralbevio.hardevbani.app.util.analytics.SNMAnalyticsImpl;
import org.ralbevio.hardevbani.app.util.eventbus.SNMHardevbaniBus;
import org.ralbevio.hardevbani.app.viewmodel.HardevbaniConfigViewModel;
import org.zalberix.hardevbani.lib.network.response.dao.book.BookDAO;
import org.zalberix.hardevbani.lib.network.response.dao.configuration.ConfigDAO;
import org.zalberix.hardevbani.lib.network.response.dao.languages.LanguageDAO;

/**
 * One tab per language of the book in its intent: the first language in HindiLanguageFrag, the
 * others in RomanHindiLanguageFrag. Push refresh events reload the lists and the configuration.
 */
public class NewHome extends HardevBaniBaseActivity {

    private static final String CLS_TAG = NewHome.class.getSimpleName();
    /**
     * Intent key of the BookDAO this screen shows; LaunchActivity puts its first loaded book under
     * it.
     */
    public static final String EXTRA_BOOK = "book";
    private static final String SCREEN_NAME = "SNM Hardevbani New Home screen";

    @BindView(R.id.newhome_toolbar) Toolbar toolbar;
    @BindView(R.id.newhome_drawer_layout) DrawerLayout drawer;
    @BindView(R.id.newhome_nav_view) NavigationView navigationView;
    @BindView(R.id.language_pager) ViewPager viewPager;
    @BindView(R.id.language_tabs) TabLayout languageTab;

    @Inject SNMHardevbaniBus eventBus;
    @Inject HardevbaniConfigViewModel configViewModel;

    /**
     * Filled once by setupLanguageTabs in language order, so index i is the tab for language i;
     * the pager adapter returns these instances and refreshLists walks them.
     */
    private final List<DefaultVerseFrag> languageFrags = new ArrayList<>();
    /**
     * Holds every bus and refresh subscription, including each one refreshConfig adds, so
     * onDestroy can end them together.
     */
    private final CompositeDisposable refreshEvents = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newhome);
        // Must follow setContentView, since the bound views are looked up in that layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The intent must carry a BookDAO under EXTRA_BOOK; the title and every tab come from it.
        BookDAO book = (BookDAO) getIntent().getSerializableExtra(EXTRA_BOOK);
        getSupportActionBar().setTitle(book.getBookValue());
        setupLanguageTabs(book);
        listenRefreshEvents();
    }

    /**
     * Example: languages [A, B, C] give a HindiLanguageFrag for A and RomanHindiLanguageFrag tabs
     * for B and C, titled with their language names; an empty list gives a pager with no pages.
     */
    private void setupLanguageTabs(BookDAO book) {
        final List<LanguageDAO> languages = book.getListOfLanguage();
        for (int i = 0; i < languages.size(); i++) {
            DefaultVerseFrag frag = (i == 0) ? new HindiLanguageFrag() : new RomanHindiLanguageFrag();
            // Every fragment gets the same book id with its own language's id and name.
            Bundle args = new Bundle();
            args.putString("bookId", book.getBookId());
            args.putString("languageId", languages.get(i).getLanguageId());
            args.putString("languageName", languages.get(i).getLanguageName());
            frag.setArguments(args);
            languageFrags.add(frag);
        }
        // getItem hands out the prebuilt fragments instead of creating them, and getPageTitle
        // indexes languages, which lines up with languageFrags position for position.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return languageFrags.get(position);
            }

            @Override
            public int getCount() {
                return languageFrags.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return languages.get(position).getLanguageName();
            }
        });
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        languageTab.setupWithViewPager(viewPager);
    }

    /**
     * Each stream is observed on the main thread because the handlers call into fragments and
     * start a configuration subscription.
     */
    private void listenRefreshEvents() {
        refreshEvents.add(eventBus.getHindiListRefreshEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshLists(true)));
        refreshEvents.add(eventBus.getRomanListRefreshEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshLists(false)));
        refreshEvents.add(eventBus.getConfigRefreshEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean refresh) {
                        if (refresh) {
                            refreshConfig();
                        }
                    }
                }));
    }

    /**
     * Each showing list reloads from the server if it is the list of the event: the Hindi event
     * for HindiLanguageFrag, the Roman one for RomanHindiLanguageFrag.
     */
    private Consumer<Boolean> refreshLists(final boolean hindi) {
        // Example: a true Hindi event with three attached tabs calls forceRefreshHindiVerseList on
        // all three; of the shown subclasses only HindiLanguageFrag overrides it, and only
        // RomanHindiLanguageFrag the Roman one.
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean refresh) {
                for (DefaultVerseFrag frag : languageFrags) {
                    if (refresh && frag.isAdded()) {
                        if (hindi) {
                            frag.forceRefreshHindiVerseList();
                        } else {
                            frag.forceRefreshRomanHindiVerseList();
                        }
                    }
                }
            }
        };
    }

    /**
     * Each true configuration event adds a subscription that fetches on the io scheduler and
     * stores on the main thread; on error the view model keeps its previous list and the failure
     * is only logged.
     */
    private void refreshConfig() {
        refreshEvents.add(configViewModel.getConfigForceRefresh()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ConfigDAO>>() {
                    @Override
                    public void accept(List<ConfigDAO> configs) {
                        configViewModel.setListOfConfigDAOs(configs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        LoggingUtil.e(Const.LOG_TAG, CLS_TAG + ": configuration not refreshed: " + e);
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        SNMAnalyticsImpl.trackScreenView(SCREEN_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null clears the tracked screen while this activity is not in front.
        SNMAnalyticsImpl.trackScreenView(null);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no bus event reaches this activity afterwards.
        refreshEvents.dispose();
        super.onDestroy();
    }

    @Override
    protected void trackStartActivity() {
        SNMAnalyticsImpl.trackStartAct(SCREEN_NAME, this);
    }

    @Override
    protected void trackStopActivity() {
        // Logs the stop against the current screen and then clears it.
        SNMAnalyticsImpl.trackStopAct(null, this);
    }
}
