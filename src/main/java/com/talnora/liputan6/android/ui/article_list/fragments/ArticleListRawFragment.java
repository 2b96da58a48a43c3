/*
 * Abstract base for a fragment that shows a paged list of articles in a RecyclerView, where
 * subclasses supply the controller, the adapter and the page loading. onInitViews creates the
 * controller, and onInitData sets up the toolbar, the scroll listener, the adapter's click stream
 * and the refresh spinner. onPostInit then starts the first load. The spinner doubles as the
 * in-flight flag: showRefreshing sets it before each load, and handleArticlesStored or a matching
 * OnApiFailure clears it. Events arrive only between the EventBus registration in initView and the
 * unregistration in releaseResources.
 */
package com.talnora.liputan6.android.ui.article_list.fragments;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.trello.rxlifecycle.FragmentEvent;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.controllers.ArticleListRawController;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.ui.article_list.adapters.ArticleListRawAdapter;
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity;
import com.talnora.liputan6.android.ui.common.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class ArticleListRawFragment extends BaseFragment {

    /**
     * Kept as a field because the scroll listener asks it for the last visible position on every
     * scroll.
     */
    LinearLayoutManager layoutManager;
    /**
     * Starts at 0 and is pre-incremented before each loadPage call, so the first scroll-triggered
     * load asks for page 1; this class never resets it.
     */
    int page;

    private ArticleListRawAdapter adapter;
    /**
     * Holds the hasMore flag that gates load-more; updateArticles writes it and the scroll
     * listener reads it.
     */
    ArticleListRawController controller;

    @BindView(R.id.article_list_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.article_list_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Final, so every subclass gets its controller here from createController; onPostInit, the
     * scroll listener and updateArticles all read the field without a null check.
     */
    @Override
    protected final void onInitViews() {
        controller = createController();
    }

    /**
     * The spinner is shown before loadInitial so that the scroll listener's isRefreshing check
     * blocks a load-more until this load finishes.
     */
    @Override
    protected void onPostInit() {
        showRefreshing();

        controller.loadInitial();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        if(toolbar!=null) {
            // Without this call onOptionsItemSelected would not receive the home/up taps enabled
            // below.
            setHasOptionsMenu(true);
            toolbar.setNavigationIcon(AndroidUtils.getBackIcon(getContext()));
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // Clearing first keeps a repeated onInitData from stacking a second listener that would
        // trigger two loads per scroll.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // load the next page once the last item is visible
                if (swipeRefreshLayout != null) {
                    // With 20 items, a last visible position of 19 equals 20 - 1, so a load
                    // starts, but only if no load is running (spinner off) and the controller
                    // still reports more pages.
                    boolean shouldLoadMore =
                            recyclerView != null && recyclerView.getChildCount() > 0
                                    && layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1
                                    && !swipeRefreshLayout.isRefreshing() && controller.hasMore();
                    if (shouldLoadMore) {
                        // The spinner is set before the loads start so that scroll events during
                        // the load fail the isRefreshing check.
                        showRefreshing();
                        controller.loadMore();
                        loadPage(++page);
                    }
                }
            }
        });
        adapter = createAdapter();
        // Clicks become article ids. An error ends the stream quietly instead of crashing, after
        // which no further clicks are handled. The binding ends the subscription at DESTROY_VIEW,
        // so a recreated view subscribes afresh.
        adapter.getItemClicks()
                .map(new Func1<Article, Integer>() {
                    @Override
                    public Integer call(Article article) {
                        return article.getId();
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Integer>>() {
                    @Override
                    public Observable<? extends Integer> call(Throwable throwable) {
                        return Observable.empty();
                    }
                })
                .compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer relatedArticleId) {
                        Intent intent = new Intent(getActivity(), ArticleViewContainerActivity.class);
                        intent.putExtra("com.talnora.liputan6.android.bundle_key_current_article_id", relatedArticleId.intValue());
                        // The section id passed here is the fixed value -7, not one taken from the
                        // list.
                        intent.putExtra("com.talnora.liputan6.android.bundle_key_current_section_id", -7);
                        startActivity(intent);
                    }
                });
        recyclerView.setAdapter(adapter);

        //disable swipeRefreshLayout supaya tidak bisa pull to refresh
        swipeRefreshLayout.setEnabled(false);
        // The spinner is placed between 55dp and 80dp from the top, converted to pixels for the
        // current screen density.
        swipeRefreshLayout.setProgressViewOffset(false, AndroidUtils.dpToPx(getContext(), 55), AndroidUtils.dpToPx(getContext(), 80));
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    @Override
    protected final void releaseResources() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including unknown ones, so no other handler sees a menu
        // selection.
        switch (item.getItemId()) {
            case android.R.id.home:

                getActivity().finish();

                break;
            default:

                break;
        }
        return true;
    }

    /**
     * Receives the already incremented page number from the scroll listener.
     */
    protected abstract void loadPage(int page);

    protected abstract ArticleListRawController createController();

    /**
     * Falls back to a fresh createController result when the field is still null; that instance is
     * not stored.
     */
    protected ArticleListRawController getController() {
        return controller == null ? createController() : controller;
    }

    protected abstract ArticleListRawAdapter createAdapter();

    /**
     * Same fallback as getController: the adapter created here is not assigned to the field that
     * updateArticles uses.
     */
    protected final ArticleListRawAdapter getAdapter() {
        return adapter == null ? createAdapter() : adapter;
    }

    /**
     * Appends rather than replaces. It requires onInitData to have set adapter, and the hasMore
     * value decides whether the next scroll to the bottom loads again.
     */
    protected final void updateArticles(List<Article> articles, boolean hasMore) {
        adapter.addArticles(articles);
        controller.setHasMore(hasMore);
    }

    /**
     * Not subscribed itself; subclasses call it from their own handlers. It returns false and
     * leaves the spinner alone for any index other than -7.
     */
    protected final boolean handleArticlesStored(BusEvents.OnArticlesStored event) {
        if (event.getIndex() != -7) return false;

        hideRefreshing();
        return true;
    }

    /**
     * Only error code -7 is handled. Hiding the spinner lets scroll loading resume after the
     * failed request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnApiFailure event) {
        if (event.getErrorCode() == -7) {
            hideRefreshing();
            AndroidUtils.makeToast(getContext(), getString(R.string.data_retrieval_error_message))
                    .show();
        }
    }

    /**
     * The layout is enabled before setRefreshing and disabled again when the spinner hides, so
     * pull-to-refresh stays off outside a load, as set in onInitData.
     */
    private void showRefreshing() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);
    }

}
