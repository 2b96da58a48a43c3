/*
 * Shows a swipeable pager of articles that a cursor loader supplies, or asks the controller to
 * load one article when a URI argument is present, and keeps the controller's current position and
 * article id in step with the selected page. Base-class hooks obtain the controller, build the
 * toolbar and adapter, restore state and register on the event bus, and start the loader only when
 * there is no URI. Each loaded cursor goes into the adapter; selecting a page then saves history,
 * sends analytics, marks the article read and posts a sticky request for related articles. Event
 * bus messages switch between the loading, not-found, retry and finish states, and a nested
 * subscriber, registered only between onResume and onPause, turns next/previous events into pager
 * moves.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.analytics.AppsFlyerManager;
import com.talnora.liputan6.android.controllers.ArticleViewContainerController;
import com.talnora.liputan6.android.converter.ModelConverterKt;
import com.talnora.liputan6.android.database.tasks.UpdateReadStateArticleAsyncTask;
import com.talnora.liputan6.android.entity.History;
import com.talnora.liputan6.android.entity.Profile;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.interactor.GetUserProfile;
import com.talnora.liputan6.android.interactor.SaveHistoryArticle;
import com.talnora.liputan6.android.interactor.ShouldShowInterstitialAd;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.RelatedArticleHistory;
import com.talnora.liputan6.android.tracker.CommentTracker;
import com.talnora.liputan6.android.ui.ad.interstitial.activity.InterstitialAdActivity;
import com.talnora.liputan6.android.ui.article.activity.DashboardActivity;
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity;
import com.talnora.liputan6.android.ui.article_view.adapters.ArticleViewContainerViewPagerAdapter;
import com.talnora.liputan6.android.ui.comment.activities.CommentActivity;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.util.NoOpSubscriber;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleViewContainerFragment extends BaseFragment implements LoaderCallbacks<Cursor> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.article_view_view_pager)
    ViewPager articleViewViewPager;

    @BindView(R.id.article_loading_layout)
    View loadingLayout;

    @BindView(R.id.articleFailedToLoadLayout)
    View retryLayout;

    @BindView(R.id.article_loading_progress_bar)
    View loadingProgressBar;

    @BindView(R.id.retryButton)
    Button retryButton;

    @BindView(R.id.article_status_text_view)
    AppCompatTextView articleStatusTextView;

    @BindView(R.id.boxComment)
    View boxComment;

    /**
     * Set in onInitViews from the manager factory and read without null checks everywhere except
     * openRelatedArticles; it holds the current position, current article id, section id, the
     * loading-related flag and a history stack of related-article sets.
     */
    ArticleViewContainerController controller;

    /**
     * Loader id shared by initLoader in onPostInit and restartLoader in unregisterLoader, so both
     * calls address the same loader.
     */
    private int requestCode = 8473;
    private ArticleViewContainerViewPagerAdapter adapter;
    /**
     * A separate subscriber object, so next/previous events can be received only while resumed,
     * while the fragment's own registration lasts until releaseResources.
     */
    private NextPrevEventBus nextPrevSubscriber = new NextPrevEventBus(this);

    private GetUserProfile userProfile = ApplicationExtensionsKt.getInteractorComponent().getUserProfile();
    private SaveHistoryArticle saveHistoryArticle = ApplicationExtensionsKt.getInteractorComponent().saveHistoryArticle();
    private ShouldShowInterstitialAd shouldShowInterstitialAd = ApplicationExtensionsKt.getInteractorComponent().shouldShowInterstitialAd();

    /**
     * Set only when showArticle handles a non-null article; until then onResume does not track a
     * view.
     */
    private boolean articleLoaded = false;
    /**
     * Starts false, so the first page selection is not reported as a swipe; onPageSelected sets it
     * to true and the next/previous handlers clear it before moving the pager.
     */
    boolean trackSwipe;

    /**
     * Cached on the first getUri call that finds a value; while it stays null the fragment works
     * from the cursor loader instead of loading a single article.
     */
    private String uri;

    @Override
    protected int getLayoutId() {
        return R.layout.article_view_container_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // The controller's state comes from the arguments before loadArticle reads it; this
        // registration is undone in releaseResources.
        controller.restoreState(getArguments());
        EventBus.getDefault().register(this);
        loadArticle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the subscriber is registered once per resumed
        // period.
        EventBus.getDefault().register(nextPrevSubscriber);

        // Coming back to the fragment counts as a new view of the current article, but only once
        // showArticle has run.
        if (articleLoaded) {
            int position = controller.getCurrentPosition();
            Article article = getCurrentArticle();
            if (article != null) {
                trackArticleView(article, position);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(nextPrevSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void releaseResources() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return controller.createCursorLoader();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference to the old cursor when the loader resets.
        if (adapter != null) {
            adapter.setCursor(null);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (adapter != null) {
            showComment();

            // The flag is handed to the adapter and then cleared in the arguments, so only the
            // first loaded cursor sees it as true.
            adapter.setFromPush(getArguments().getBoolean("bkfp"));
            getArguments().putBoolean("bkfp", false);

            // refresh adapter with some new data
            adapter.setCursor(cursor);

            // Only the first non-empty cursor after loadingRelated was reset attaches the adapter
            // and positions the pager; any other cursor just requests related articles and
            // re-selects the page. The flag is set before setCurrentItem so that the
            // onPageSelected it triggers calls showArticle. Example: pager at item 0 and
            // controller position 0 means no page change event fires, so showArticle is called
            // directly; position 3 means setCurrentItem(3, false) fires onPageSelected instead.
            if (adapter.getCount() != 0 && !controller.isLoadingRelated()) {

                articleViewViewPager.setAdapter(adapter);
                controller.moveToArticlePosition(cursor);
                controller.setLoadingRelated(true);

                if (articleViewViewPager.getCurrentItem() == controller.getCurrentPosition()) {
                    showArticle(controller.getCurrentPosition());
                } else {
                    articleViewViewPager.setCurrentItem(controller.getCurrentPosition(), false);
                }
                selectPage(controller.getCurrentPosition());
            } else {
                postGetRelatedArticles(controller.getCurrentArticleId());
                selectPage(controller.getCurrentPosition());
            }
        }
    }

    @Override
    protected void onInitViews() {
        controller = getManagerFactory().getArticleViewContainerController();
        // A fresh false flag makes the next loaded cursor count as the first one.
        controller.setLoadingRelated(false);
    }

    @Override
    protected void onInitData() {
        if (toolbar != null) {
            // Needed for onOptionsItemSelected to receive the home button.
            setHasOptionsMenu(true);

            toolbar.setNavigationIcon(AndroidUtils.getBackIcon(getContext()));

            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (articleViewViewPager != null) {
            adapter = new ArticleViewContainerViewPagerAdapter(getChildFragmentManager(), controller.getSectionId());
            adapter.setArticleAuthor(getUri());
            // Every page change passes through this listener, including changes made by the
            // next/previous subscriber and by onLoadFinished.
            articleViewViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(
                        int position,
                        float positionOffset,
                        int positionOffsetPixels) {
                    // DO NOTHING
                }

                @Override
                public void onPageSelected(int position) {
                    // While loadingRelated is false, selections caused by setting up the pager do
                    // not show or record an article.
                    if (controller.isLoadingRelated()) {
                        showArticle(position);

                        Article article = getCurrentArticle();
                        if (trackSwipe && article != null) {
                            getManagerFactory().getGoogleAnalyticsManager().trackArticleSwipe(article.getChannelName(), "Swipe", article.getTitle());
                        }
                    }

                    // Section id -4 skips this event; for any other section the event's article id
                    // field carries the controller's current position.
                    if (controller.getSectionId() != -4) {
                        BusEvents.OnTrackArticleOpened event = new BusEvents.OnTrackArticleOpened();
                        event.setIndex(controller.getSectionId());
                        event.setArticleId(controller.getCurrentPosition());
                        EventBus.getDefault().post(event);
                    }

                    selectPage(position);

                    trackSwipe = true;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // DO NOTHING
                }
            });
        }

        hideRetry();

        // Only a true result from the interactor opens the interstitial activity; errors go to an
        // empty handler, so no ad is shown.
        if (getArguments().getBoolean("from_external_source")) {
            shouldShowInterstitialAd.shouldShow()
                    .filter(it -> it)
                    .subscribe(it -> {
                        Intent intent = new Intent(getContext(), InterstitialAdActivity.class);
                        startActivity(intent);
                    }, throwable -> { });
        }
    }

    @Override
    protected void onPostInit() {
        // With a URI the article comes from controller.loadArticle instead, so the loader is not
        // started.
        if (!hasUri()) {
            if (getActivity() != null && getActivity().getSupportLoaderManager() != null) {
                getActivity().getSupportLoaderManager().initLoader(requestCode, null, this);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With a URI, Up either rebuilds the parent task or clears the task and opens the
                // dashboard; without one, a finish event is posted that this fragment handles by
                // finishing the activity. Every item is reported as handled.
                if (hasUri()) {
                    final FragmentActivity parent = getActivity();
                    Intent parentIntent = NavUtils.getParentActivityIntent(parent);
                    if (NavUtils.shouldUpRecreateTask(parent, parentIntent)) {
                        // Create a back stack for cross-task navigation
                        TaskStackBuilder.create(parent)
                                .addNextIntent(parentIntent)
                                .startActivities();
                    } else {
                        Intent intent = new Intent(getActivity(), DashboardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    EventBus.getDefault().post(new BusEvents.OnFinishArticleViewContainerActivity());
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnArticlesStored event) {
        // Despite its name this restarts the loader, so the newly stored articles arrive through a
        // new cursor.
        unregisterLoader();

        hideRetry();
        hideLoading();
        showComment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnRequestArticleFromApi event) {
        // Loading events for other articles are ignored.
        if (controller.getCurrentArticleId() == event.getArticleId()) {
            setStatus(getString(R.string.loading));
            showLoading();
            hideComment();
            hideRetry();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnArticleNotFound event) {
        setStatus(getString(R.string.article_not_found));
        // The loading layout stays visible to show the not-found text, but without its progress
        // bar.
        loadingProgressBar.setVisibility(View.GONE);
        showLoading();
        hideComment();

        controller.markArticleRead();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnApiFailure event) {
        // Reacts only when the event's timestamp equals the controller's current article id.
        if (event.getTimestamp() == controller.getCurrentArticleId()) {
            toolbar.setTitle(getString(R.string.app_name));

            if (retryLayout != null && retryLayout.getVisibility() == View.GONE) {
                retryLayout.setVisibility(View.VISIBLE);
            }

            hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnFinishArticleViewContainerActivity event) {
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnRelatedArticleOpened event) {
        // Outside external-source mode the event is ignored; otherwise the current article and its
        // related ids are pushed onto the controller's history before the new set is loaded.
        if (((ArticleViewContainerActivity) getActivity()).isFromExternalSource()) {
            controller.pushHistory(controller.getCurrentArticleId(), controller.getRelatedArticleIds());
            loadFromBundle(event.getArguments());
        }
    }

    /**
     * Pops the most recent history entry, reloads it under section id -5 and returns true; returns
     * false when there is no controller or no history.
     */
    public boolean openRelatedArticles() {
        if (controller != null && controller.hasHistory()) {
            Bundle bundle = new Bundle();
            RelatedArticleHistory history = controller.popHistory();
            bundle.putIntegerArrayList("com.talnora.liputan6.android.bundle_key_related_article_ids", history.getRelatedArticleIds());
            bundle.putInt("com.talnora.liputan6.android.bundle_key_current_article_id", history.getCurrentArticleId());
            bundle.putInt("com.talnora.liputan6.android.bundle_key_current_section_id", -5);
            loadFromBundle(bundle);

            return true;
        }
        return false;
    }

    /**
     * The position is stored first because getCurrentArticle reads it from the controller. A null
     * article leaves everything else unchanged, including articleLoaded.
     */
    private void showArticle(int position) {
        controller.setCurrentPosition(position);

        Article article = getCurrentArticle();
        if (article != null) {
            int articleId = article.getId();
            String articleTitle = article.getTitle();

            // The history entry is stamped with the current time in milliseconds, and its result
            // is ignored.
            saveHistoryArticle.withHistory(new History(articleId, articleTitle, Calendar.getInstance().getTimeInMillis()))
                    .execute(new NoOpSubscriber<>());

            trackArticleView(article, position);

            if (article != null) {
                AppsFlyerManager.trackWithParam(controller.getCategoryTitleFor(article.getCategoryId()), article.getTitle());
            }

            if (article != null && article.containSeeAlso()) {
                getManagerFactory().getGoogleAnalyticsManager().trackSeeAlso(article.getTitle());
            }

            // The article id is stored before the related-article request below.
            controller.setCurrentArticleId(article.getId());

            // set toolbar title
            Article titleArticle = getCurrentArticle();
            if (titleArticle != null) {
                String channelName = titleArticle.getChannelName();
                if (getActivity() != null && getSupportActionBar() != null && getCurrentArticle() != null) {
                    getSupportActionBar().setTitle(channelName);
                }
            }

            Article readArticle = getCurrentArticle();
            if (!readArticle.isRead()) {
                // The update runs on the thread pool executor rather than the default serial
                // executor, so the read flag is written off the main thread.
                new UpdateReadStateArticleAsyncTask(controller.getContext())
                        .executeOnExecutor(UpdateReadStateArticleAsyncTask.THREAD_POOL_EXECUTOR, readArticle.getId());
            }

            postGetRelatedArticles(article.getId());

            articleLoaded = true;
        }
    }

    /**
     * A sticky post is kept by the bus, so a subscriber that registers later still gets the most
     * recent related-articles request; each post replaces the previous one.
     */
    private static void postGetRelatedArticles(int articleId) {
        BusEvents.getRelatedArticles event = new BusEvents.getRelatedArticles();
        event.setArticleId(articleId);
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Clearing loadingRelated makes the next cursor reattach the adapter and reposition the pager
     * for the restored state.
     */
    private void loadFromBundle(Bundle bundle) {
        controller.setLoadingRelated(false);
        controller.restoreState(bundle);
        unregisterLoader();
    }

    /**
     * An empty or failing profile stream yields a null profile and a null user id. The source
     * argument is removed after the first read, so only the first tracked view reports it.
     */
    private void trackArticleView(Article article, int position) {
        userProfile.observeProfile()
                .defaultIfEmpty((Profile) null)
                .onErrorReturn(throwable -> null)
                .subscribe(it -> {
                    Profile profile = (Profile) it;
                    String source = getArguments().getString("com.talnora.liputan6.android.bundle_key_source");
                    getArguments().remove("com.talnora.liputan6.android.bundle_key_source");

                    ApplicationExtensionsKt.getInteractorComponent().articleTracker().trackArticleRead(
                            ModelConverterKt.modelArticleToEntity(article),
                            controller.getCategoryLongId(article.getCategoryId()),
                            getPageContent(position),
                            getUri(),
                            0,
                            source,
                            profile == null ? null : Long.valueOf(profile.getId()));
                });
    }

    private void loadArticle() {
        if (hasUri()) {
            controller.loadArticle(getUri());
        }
    }

    String getUri() {
        if (uri == null) {
            uri = getArguments().getString("com.talnora.liputan6.android.bundle_key_uri");
        }
        return uri;
    }

    private boolean hasUri() {
        return getUri() != null;
    }

    /**
     * restartLoader discards the old loader and calls onCreateLoader again, so the cursor is built
     * from the controller's current state.
     */
    private void unregisterLoader() {
        if (getActivity() != null && getActivity().getSupportLoaderManager() != null) {
            getActivity().getSupportLoaderManager().restartLoader(requestCode, null, this);
        }
    }

    private ArticleViewBaseFragment getPageFragment(int page) {
        // The cast assumes the adapter's pages are ArticleViewBaseFragment instances.
        return (ArticleViewBaseFragment) adapter.instantiateItem(articleViewViewPager, page);
    }

    /**
     * Returns "empty" when the page fragment is null or when looking it up or reading its id
     * throws any exception.
     */
    String getPageContent(int page) {
        String pageContent = "empty";
        try {
            pageContent = (getPageFragment(page) != null) ? getPageFragment(page).getAhoyId(true) : "empty";
        } catch (Exception e) {
            pageContent = "empty";
        }
        return pageContent;
    }

    /**
     * The article id goes to the fragment at the pager's current item; nothing happens when there
     * is no article, pager or adapter.
     */
    void selectPage(int position) {
        controller.setCurrentPosition(position);

        Article article = getCurrentArticle();
        if (article != null) {
            final int currentArticleId = article.getId();
            if (articleViewViewPager != null) {
                if (articleViewViewPager.getAdapter() != null) {
                    ArticleViewBaseFragment page = (ArticleViewBaseFragment) articleViewViewPager.getAdapter()
                            .instantiateItem(articleViewViewPager, articleViewViewPager.getCurrentItem());
                    page.setArticleId(currentArticleId);
                }
            }
        }
    }

    private void hideComment() {
        boxComment.setVisibility(View.GONE);
    }

    private void showComment() {
        boxComment.setVisibility(View.VISIBLE);
    }

    /**
     * The show/hide helpers change visibility only from the opposite state and skip unbound views.
     */
    private void showLoading() {
        if (loadingLayout != null && loadingLayout.getVisibility() == View.GONE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    private void hideRetry() {
        if (retryLayout != null && retryLayout.getVisibility() == View.VISIBLE) {
            retryLayout.setVisibility(View.GONE);
        }
    }

    private void setStatus(String status) {
        articleStatusTextView.setText(status);
    }

    /**
     * Requires the adapter built in onInitData; the result is whatever the adapter holds at the
     * controller's position, possibly null.
     */
    Article getCurrentArticle() {
        return adapter.getArticleAt(controller.getCurrentPosition());
    }

    @OnClick(R.id.retryButton)
    public void retryLoadArticle() {
        loadArticle();
    }

    @OnClick(R.id.boxComment)
    public void openComment() {
        // The click is tracked only when there is a current article.
        CommentTracker commentTracker = ApplicationExtensionsKt.getInteractorComponent().commentTracker();
        Article article = getCurrentArticle();
        if (article != null) {
            commentTracker.trackCommentClick(ModelConverterKt.modelArticleToEntity(article));
        }
        CommentActivity.start(getActivity(), getCurrentArticle());
    }

    /**
     * Holds the fragment and moves its pager one page with a smooth scroll; trackSwipe is cleared
     * first so the resulting selection is not reported as a swipe.
     */
    public static final class NextPrevEventBus {

        final ArticleViewContainerFragment fragment;

        public NextPrevEventBus(ArticleViewContainerFragment fragment) {
            this.fragment = fragment;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(BusEvents.OnNextArticle event) {
            fragment.trackSwipe = false;
            fragment.articleViewViewPager.setCurrentItem(fragment.articleViewViewPager.getCurrentItem() + 1, true);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(BusEvents.OnPreviousArticle event) {
            fragment.trackSwipe = false;
            fragment.articleViewViewPager.setCurrentItem(fragment.articleViewViewPager.getCurrentItem() - 1, true);
        }
    }
}
