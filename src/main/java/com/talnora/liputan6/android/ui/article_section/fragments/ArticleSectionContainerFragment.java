/*
 * Runs the main article screen, which has a swipeable pager of sections with a linked tab strip, a
 * navigation drawer, a right-hand explore drawer and a breaking-news banner built from Firebase
 * Remote Config. The BaseFragment hooks split the setup: the event bus is registered in initView,
 * the controller and category manager are built in onInitViews, and the toolbar, drawers, pager
 * and banner are wired in onInitData. Menu clicks come in as OnMenuClicked bus events on the main
 * thread and are routed by menu type to pager changes, new activities, external links or logout.
 * Section views are reported through trackSectionAt on page selection, on resume and on some menu
 * clicks. Resuming re-syncs remote config and redraws the banner.
 */
package com.talnora.liputan6.android.ui.article_section.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.FragmentEvent;
import com.uservoice.uservoicesdk.UserVoice;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.constant.LinkType;
import com.talnora.liputan6.android.controllers.ArticleSectionContainerController;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.etc.AuthUtil;
import com.talnora.liputan6.android.etc.StringUtils;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.extension.FirebaseExtensionKt;
import com.talnora.liputan6.android.injection.component.InteractorComponent;
import com.talnora.liputan6.android.interactor.tracking.BreakingNewsTracking;
import com.talnora.liputan6.android.models.BreakingNews;
import com.talnora.liputan6.android.tracker.ArticleTracker;
import com.talnora.liputan6.android.tracker.AuthSource;
import com.talnora.liputan6.android.ui.article.SectionDataBuilder;
import com.talnora.liputan6.android.ui.article.fragment.HasSectionName;
import com.talnora.liputan6.android.ui.article_section.adapters.ArticleSectionContainerViewPagerAdapter;
import com.talnora.liputan6.android.ui.coachmark.DrawerCoachMark;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.ui.drawermenu.adapter.ChannelItem;
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu;
import com.talnora.liputan6.android.ui.drawermenu.adapter.NetworkItemMenu;
import com.talnora.liputan6.android.ui.drawermenu.adapter.OpenLinkItemMenu;
import com.talnora.liputan6.android.ui.explore.fragment.ExploreFragment;
import com.talnora.liputan6.android.ui.history.activity.HistoryActivity;
import com.talnora.liputan6.android.ui.profile.activity.EditProfileActivity;
import com.talnora.liputan6.android.ui.settings.activities.SettingsActivity;
import com.talnora.liputan6.android.ui.tv_view.activities.TVViewActivity;
import com.talnora.liputan6.android.ui.webview.activity.WebViewFallbackActivity;
import com.talnora.liputan6.android.v3.interactor.manager.CategoryManager;
import com.talnora.liputan6.android.v3.presenter.auth.activity.LoginActivity;

import java.lang.reflect.Type;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Also listens to its own pager, so that each page the user lands on is reported as a section
 * view.
 */
public class ArticleSectionContainerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.article_section_list_view_pager)
    ViewPager articleSectionContainerViewPager;

    @BindView(R.id.tablayout)
    TabLayout articleSectionListTab;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.menu_navigation_drawer_layout)
    DrawerLayout menuNavigationDrawerLayout;

    @BindView(R.id.breaking_news_container)
    ViewGroup breakingNewsContainer;
    @BindView(R.id.breaking_news_topic)
    TextView breakingNewsTopic;
    @BindView(R.id.breaking_news)
    TextView breakingNewsView;

    /**
     * Created in onInitData and shown once the drawer is wired. It is dismissed when any drawer
     * opens and on every pause.
     */
    public DrawerCoachMark drawerCoachMark;

    private ActionBarDrawerToggle drawerToggle;
    private MenuNavigationFragment menuNavigationFragment;

    /**
     * Created in onInitData only when it is still null, so the same explore instance is put back
     * if the views are rebuilt. The drawer-open tracking and channel clicks call into it.
     */
    ExploreFragment exploreFragment;

    /**
     * Stays null until onInitData finds the pager. trackSectionAt checks for this before using it.
     */
    private ArticleSectionContainerViewPagerAdapter pagerAdapter;
    private ArticleSectionContainerController controller;
    private InteractorComponent interactorComponent;
    private ArticleTracker articleTracker;
    BreakingNewsTracking breakingNewsTracking;
    public CategoryManager categoryManager;
    /**
     * Built on the first logout and cached, so later logouts reuse the same Google client rather
     * than creating and auto-managing another one.
     */
    private GoogleApiClient logoutApiClient;

    /**
     * Dependencies come from the application-wide component at construction time, so the trackers
     * exist before any view is bound.
     */
    public ArticleSectionContainerFragment() {
        super();
        interactorComponent = ApplicationExtensionsKt.getInteractorComponent();
        articleTracker = interactorComponent.articleTracker();
        breakingNewsTracking = interactorComponent.breakingNewsTracking();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.article_section_container_fragment;
    }

    @Override
    protected final void initView() {
        super.initView();
        // Registering here is what lets the @Subscribe handlers below receive bus events.
        // releaseResources removes the registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected final void releaseResources() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected final void onInitViews() {
        controller = new ArticleSectionContainerController(getContext());
        // Holds the category manager that onPostInit uses to load categories.
        categoryManager = getManagerFactory().getCategoryManager();
    }

    @Override
    protected final void onInitData() {
        // A layout without a toolbar skips the action-bar setup completely.
        // setHasOptionsMenu(true) is what causes onCreateOptionsMenu to be called, and the empty
        // title keeps the toolbar free of text.
        if (toolbar != null) {
            setHasOptionsMenu(true);
            toolbar.setTitle("");
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Puts the cached navigation menu fragment into the drawer container through the
        // activity's fragment manager. This is the same instance that onDrawerClosed notifies
        // later.
        if (getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction().replace(R.id.menu_navigation, getMenuNavigationFragment())
                    .commit();
        }

        drawerCoachMark = new DrawerCoachMark(getActivity());

        // Links the drawer layout to the toolbar's home button. The overrides below add tracking
        // and cleanup to the library's open and close handling.
        drawerToggle = new ActionBarDrawerToggle(
            getActivity(),
            menuNavigationDrawerLayout,
            toolbar,
            R.string.drawer_open,
            R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                // Both drawers share this listener, and the drawer view's id is what separates the
                // explore drawer from the navigation menu. Each branch records a different menu
                // event.
                if (drawerView.getId() == R.id.explore) {
                    exploreFragment.trackExploreOpened();
                    ApplicationExtensionsKt.getInteractorComponent().menuTracker().trackExplore();

                } else {
                    ApplicationExtensionsKt.getInteractorComponent().menuTracker().trackMenuOpen();
                }

                // Close the coachmark
                drawerCoachMark.dismiss();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // The menu fragment is told about every close, including closes of the explore
                // drawer.
                getMenuNavigationFragment().onDrawerClosed();

                if (drawerView.getId() == R.id.explore) {
                    // Hides the soft keyboard only when the explore drawer closes.
                    AndroidUtils.hideKeyboard(getActivity());
                }
            }
        };

        menuNavigationDrawerLayout.addDrawerListener(drawerToggle);

        // Brings the toggle's icon in line with the drawer's current open or closed state after
        // the listener has been attached.
        drawerToggle.syncState();

        drawerCoachMark.show();

        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            // An explore fragment kept from an earlier setup is reused instead of being replaced
            // by a new one.
            if (exploreFragment == null) {
                exploreFragment = new ExploreFragment();
            }

            transaction
                .replace(R.id.explore, exploreFragment)
                .commit();
        }

        if (articleSectionContainerViewPager != null) {
            // Uses the child fragment manager, so the section pages are nested under this
            // fragment. The section list comes from SectionDataBuilder.
            pagerAdapter = ArticleSectionContainerViewPagerAdapter.create(getChildFragmentManager(),
                    SectionDataBuilder.buildSections(getContext()));

            articleSectionContainerViewPager.setAdapter(pagerAdapter);
            // Removing every existing listener first means this fragment is registered on the
            // pager only once.
            articleSectionContainerViewPager.clearOnPageChangeListeners();
            articleSectionContainerViewPager.addOnPageChangeListener(this);
        }

        if (articleSectionListTab != null && articleSectionContainerViewPager != null) {
            // The tab listener is added after the clear so that it is not removed.
            // setupWithViewPager then builds the tabs from the pager.
            articleSectionContainerViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(articleSectionListTab));

            articleSectionListTab.setupWithViewPager(articleSectionContainerViewPager);
        }

        // The first banner uses whatever remote config values are already cached. onResume redraws
        // it after a sync.
        updateBreakingNews();
    }

    /**
     * Reads a JSON list and an enable flag from remote config, then shows one entry picked at
     * random. For example, with 3 parsed entries nextInt(3) returns 0, 1 or 2. The container is
     * hidden when the flag is off, when parsing returns null or an empty list, or when the picked
     * entry has no title or no url. Because of this, a pick that lacks a title hides the banner
     * even when other entries are complete.
     */
    final void updateBreakingNews() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        final String newsJSON = config.getString("breaking_news", "configns:firebase");
        final boolean value = config.getBoolean("enable_breaking_news", "configns:firebase");

        final List<BreakingNews> breakingNewsList = parseBreakingNews(newsJSON);

        if (breakingNewsContainer != null) {
            // The null check covers parseBreakingNews returning null on malformed JSON.
            if (value && breakingNewsList != null && !breakingNewsList.isEmpty()) {
                final BreakingNews breakingNews = breakingNewsList
                        .get(new Random().nextInt(breakingNewsList.size()));

                if (!StringUtils.isNullOrEmpty(breakingNews.getTitle())
                        && !StringUtils.isNullOrEmpty(breakingNews.getUrl())) {

                    final String url = breakingNews.getUrl();
                    final String topic = breakingNews.getTopic();
                    // The link type is resolved once and shared by impression tracking and click
                    // tracking.
                    final LinkType linkType = ApplicationExtensionsKt.resolveLinkType(url);
                    breakingNewsTracking.trackImpression(topic, linkType);

                    breakingNewsContainer.setVisibility(View.VISIBLE);
                    breakingNewsView.setText(breakingNews.getTitle());
                    // Each update replaces the click listener, so a click only opens the entry
                    // that is currently shown. The listener captures that entry's url and topic.
                    breakingNewsContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The activity is read again when the click happens, because it may be
                            // null once the fragment is detached.
                            final FragmentActivity activity = getActivity();
                            breakingNewsTracking.trackClick(topic, linkType);
                            if (activity != null && !TextUtils.isEmpty(url)) {
                                ApplicationExtensionsKt.openLink(activity,url);
                            }
                        }
                    });

                    // A missing topic hides only the topic label. The title and the click action
                    // stay.
                    if (StringUtils.isNullOrEmpty(breakingNews.getTopic())) {
                        breakingNewsTopic.setVisibility(View.GONE);
                    } else {
                        breakingNewsTopic.setVisibility(View.VISIBLE);
                        breakingNewsTopic.setText(breakingNews.getTopic());
                    }

                } else {
                    breakingNewsContainer.setVisibility(View.GONE);
                }

            } else {
                breakingNewsContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected final void onPostInit() {
        // The emitted items are ignored. Only successful completion posts OnCategoriesStored to
        // other subscribers. Errors are swallowed, so a failed load posts no event.
        categoryManager.loadCategories().subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object object) {
            }

            @Override
            public void onCompleted() {
                EventBus.getDefault().post(new BusEvents.OnCategoriesStored());
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The toggle needs configuration changes passed to it so that its icon and state stay
        // correct.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater != null) {
            inflater.inflate(R.menu.article_section_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before onInitData has created the toggle, no item is handled. The explore item opens the
        // right drawer and is then still passed to the toggle. The toggle claims only its own
        // home-button item, so super handles anything the toggle does not.
        if (drawerToggle != null) {

            if (R.id.menu_item_explore == item.getItemId()) {
                menuNavigationDrawerLayout.openDrawer(Gravity.RIGHT);
            }

            // Pass the event to ActionBarDrawerToggle, if it returns
            // true, then it has handled the app icon touch event
            return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
        }

        return false;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Every page the user settles on is reported as a section view.
        trackSectionAt(i);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    /**
     * Drawers are closed before any navigation, so the pager is in view when the user returns. A
     * ChannelItem updates the adapter's category and the explore trending tags before the type
     * switch runs, so the CHANNEL case below sees the adapter already changed.
     */
    @SuppressWarnings("unused")
    // called by event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnMenuClicked event) {
        // Close the drawer first
        menuNavigationDrawerLayout.closeDrawers();

        DrawerMenu menu = event.getMenu();

        if (menu instanceof ChannelItem) {
            ChannelItem item = (ChannelItem) menu;
            pagerAdapter.setCategoryId((int)item.getChannelId());
            exploreFragment.showTrendingTagsFor(item.getChannelId());
        }

        ApplicationExtensionsKt.getInteractorComponent().menuTracker().trackMenuItemClick(menu);

        // Network items open their url in an external viewer and return before the switch. An
        // empty url does nothing.
        if (menu instanceof NetworkItemMenu) {
            NetworkItemMenu networkMenu = (NetworkItemMenu) menu;

            if (!TextUtils.isEmpty(networkMenu.getUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(networkMenu.getUrl()));
                startActivity(intent);
            }
            return;
        }

        switch (menu.getType()) {
            case LOGIN:
                // A logged-in user goes to profile editing. Anyone else goes to LoginActivity.
                if (AuthUtil.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), EditProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                // The source is fixed to Menu here, so the session extra passed under "bkaal"
                // stays null. "bkls" carries the source value.
                AuthSource source = AuthSource.Menu;
                String session = null;

                if (source == AuthSource.TV) {
                    session = "tv_streaming";
                }

                Intent intentLogin = new Intent(getContext(), LoginActivity.class);
                intentLogin.putExtra("bkaal", session);
                intentLogin.putExtra("bkls", source.getValue());
                intentLogin.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                startActivity(intentLogin);
                }
                break;

            case HOME_SECTION:
                // ViewPager does not fire onPageSelected when the requested page is already
                // showing. For that reason the current section is tracked explicitly here, and in
                // every other case selecting the tab changes the page, which triggers tracking
                // through onPageSelected.
                String sectionName = menu.getName();

                boolean isCurrentSection = articleSectionContainerViewPager.getCurrentItem()
                        == pagerAdapter.indexOfTitle(sectionName);

                if (isCurrentSection) {
                    trackSectionAt(pagerAdapter.indexOfTitle(menu.getName()));
                }
                articleSectionListTab.getTabAt(pagerAdapter.indexOfTitle(menu.getName()))
                        .select();
                pagerAdapter.notifyDataSetChanged();
                break;

            case CHANNEL:
                // Refreshes the pages because the adapter's category id was changed at the top of
                // this handler.
                pagerAdapter.notifyDataSetChanged();

                if (menu instanceof ChannelItem) {
                    ChannelItem item = (ChannelItem) menu;

                    // Tracks the pager's current position only when the clicked channel differs
                    // from the adapter's channel before this click.
                    int currentCategoryId = (int)item.getChannelId();
                    int pagerCategory = pagerAdapter.getPreviousCategoryId();
                    boolean currentPage = pagerCategory == currentCategoryId;
                    if (!currentPage) {
                        trackSectionAt(articleSectionContainerViewPager.getCurrentItem());
                    }
                }
                break;

            case TV_STREAMING:
                // SINGLE_TOP reuses the activity if it is already on top, so repeated taps do not
                // stack copies. The HISTORY, SCHEDULE and SETTINGS cases follow the same pattern.
                Intent intentTV = new Intent(getContext(), TVViewActivity.class);
                intentTV.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentTV);
                break;

            case HISTORY:
                Intent intentHistory = new Intent(getContext(), HistoryActivity.class);
                intentHistory.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentHistory);
                break;

            case SCHEDULE:
                // Opens the schedule page in the in-app web view. The page's token comes from a
                // string resource.
                Intent intentSchedule = new Intent(getContext(), WebViewFallbackActivity.class);
                intentSchedule.putExtra("webview.key.title", "Jadwal");
                intentSchedule.putExtra("webview.key.url",
                        "http://schedule.example/movie-detail/news?token=" + getString(R.string.schedule_token));
                intentSchedule.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentSchedule);
                break;

            case SETTINGS:
                Intent intentSettings = new Intent(getContext(), SettingsActivity.class);
                intentSettings.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentSettings);
                break;

            case CONTACT_US:
                // Hands the current activity to the UserVoice SDK.
                UserVoice.launchUserVoice(getActivity());
                break;

            case OPEN_LINK:
                // Items of type OPEN_LINK that are not OpenLinkItemMenu are ignored.
                if (menu instanceof OpenLinkItemMenu) {
                    OpenLinkItemMenu openLinkItemMenu = (OpenLinkItemMenu) menu;

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openLinkItemMenu.getUriString()));
                    startActivity(intent);
                }
                break;

            case LOGOUT:
                // Logout records the event, clears the local session and shows a toast, and then
                // signs out of Google Sign-In as well.
                ApplicationExtensionsKt.getInteractorComponent().loginTracker().trackLogout();
                AuthUtil.logout();

                AndroidUtils.makeToast(
                        getContext(),
                        getString(R.string.user_logged_out)).show();

                // Create GoogleSignInOptions instance
                final GoogleSignInOptions googleSignInOptions =
                        new GoogleSignInOptions.Builder(
                                GoogleSignInOptions.DEFAULT_SIGN_IN
                        ).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                                .requestEmail()
                                .build();

                // The client is auto-managed by the host activity and built only once. The same
                // options are rebuilt on every logout but are used only the first time.
                if (logoutApiClient == null) {
                    logoutApiClient = new GoogleApiClient.Builder(getActivity())
                            .enableAutoManage(getActivity(), null)
                            .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                            .build();
                }
                final GoogleApiClient googleApiClient = logoutApiClient;

                // A connected client signs out at once. Otherwise the sign-out waits for the
                // connection callback, which connect() then triggers.
                if (googleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(googleApiClient);
                } else {
                    googleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnectionSuspended(int i) {

                        }

                        @Override
                        public void onConnected(Bundle bundle) {
                            Auth.GoogleSignInApi.signOut(googleApiClient);
                        }
                    });
                    googleApiClient.connect();
                }

                break;

            default:
                break;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnCloseExploreDrawerClicked event) {
        // The explore drawer is the one on the right, which matches how the toolbar's explore item
        // opens it.
        menuNavigationDrawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * The TypeToken keeps the ArrayList<BreakingNews> element type, which would otherwise be lost
     * at runtime, so Gson builds BreakingNews objects. Any parse exception gives null, and valid
     * input such as "[]" gives an empty list. The caller treats both as "hide the banner".
     */
    private List<BreakingNews> parseBreakingNews(String breakingNewsJSON) {
        List<BreakingNews> breakingNewsList = null;

        try {
            Type type = new TypeToken<ArrayList<BreakingNews>>(){}.getType();
            Gson gson = new Gson();
            breakingNewsList = gson.fromJson(breakingNewsJSON, type);
        } catch (Exception e) {
            // Causes error when invalid string is passed
        }

        return breakingNewsList;
    }

    /**
     * Created lazily so that the drawer transaction and onDrawerClosed share one instance.
     */
    final MenuNavigationFragment getMenuNavigationFragment() {
        if (menuNavigationFragment == null) {
            menuNavigationFragment = new MenuNavigationFragment();
        }

        return menuNavigationFragment;
    }

    /**
     * Gets the page fragment for the position from the adapter and casts it to HasSectionName, so
     * every page must implement that interface. The category sent with the event defaults to
     * "Bola" and is replaced by the controller's name for the adapter's current category id
     * whenever that name is non-empty. Nothing is tracked before the pager and adapter are set up.
     */
    private void trackSectionAt(int pagePosition) {
        if (articleSectionContainerViewPager != null && pagerAdapter != null) {
            HasSectionName section = (HasSectionName) pagerAdapter
                    .instantiateItem(articleSectionContainerViewPager, pagePosition);

            if (section != null) {
                String category = "Bola";
                String sectionId = controller.getSectionName(pagerAdapter.getCategoryId());
                if (!StringUtils.isNullOrEmpty(sectionId)) {
                    category = sectionId;
                }
                articleTracker.trackSection(category, section.getSectionName());
            }
        }
    }

    @Override
    public void onPause() {
        // Keeps the coachmark from staying on screen while the fragment is in the background.
        super.onPause();

        // Close the coachmark
        drawerCoachMark.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // Syncs remote config and redraws the banner on success. The subscription ends at
        // DESTROY_VIEW so the callback cannot reach views that are gone. A failed sync is ignored,
        // and the banner that is already shown stays as it is.
        FirebaseExtensionKt.sync(config)
                .compose(this.<Unit>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        updateBreakingNews();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        // Each resume counts as a new view of the current section.
        trackSectionAt(articleSectionContainerViewPager.getCurrentItem());
    }
}
