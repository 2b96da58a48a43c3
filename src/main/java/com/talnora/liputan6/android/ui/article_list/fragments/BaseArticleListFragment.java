/*
 * Abstract base for a section's article list that reacts to EventBus events on the main thread. A
 * menu click on a channel switches the controller's category, scrolls to the top and reloads. An
 * article-opened event stores an adapter position in the controller, which onResume scrolls to
 * once. An articles-stored event updates hasMore, stops the spinner and fetches the videos
 * embedded in the new articles. Subclasses must set adapter and controller before these handlers
 * run.
 */
package com.talnora.liputan6.android.ui.article_list.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talnora.bola.android.R;

import com.trello.rxlifecycle.FragmentEvent;
import com.talnora.liputan6.android.controllers.ArticleListController;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.tracker.ArticleTracker;
import com.talnora.liputan6.android.ui.article.fragment.HasSectionName;
import com.talnora.liputan6.android.ui.article_list.adapters.ArticleListRecyclerViewAdapter;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.ui.drawermenu.adapter.ChannelItem;
import com.talnora.liputan6.android.v3.model.Video;
import com.talnora.liputan6.android.v3.util.RxUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;

public abstract class BaseArticleListFragment extends BaseFragment implements HasSectionName {

    protected ArticleListRecyclerViewAdapter adapter;

    protected ArticleListController controller;

    @BindView(R.id.article_list_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.article_list_recycler_view)
    RecyclerView recyclerView;

    /**
     * Only written in this class: it starts at 1 and returns to 1 when a different channel is
     * picked.
     */
    private int page = 1;

    /**
     * Taken from the interactor component in the constructor, so that component must be ready
     * before the fragment is instantiated.
     */
    private ArticleTracker articleTracker;

    public BaseArticleListFragment() {
        super();
        articleTracker = ApplicationExtensionsKt.getInteractorComponent().articleTracker();
    }

    @Override
    public void onResume() {
        super.onResume();

        // -1 means no stored position. Resetting it after one scroll keeps later resumes from
        // jumping back.
        if(controller.getSectionId() != -1) {
            recyclerView.scrollToPosition(controller.getSectionId());
            controller.setSectionId(-1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnMenuClicked menuClicked) {
        if(menuClicked.getMenu() instanceof ChannelItem) {
            if(menuClicked.getMenu() instanceof ChannelItem) {
                ChannelItem activeSection = ((ChannelItem) menuClicked.getMenu());
                // Picking the channel that is already active keeps page as it is.
                if (controller.getCategoryId() != activeSection.getChannelId()) {
                    page = 1;
                }
            }

            ChannelItem channelItem = ((ChannelItem) menuClicked.getMenu());
            controller.setCategoryId((int) channelItem.getChannelId() );

            // Scrolling to the top and updating the adapter's channel before loadInitial makes the
            // reloaded list start at its first item.
            recyclerView.scrollToPosition(0);

            adapter.setChannelName(menuClicked.getMenu().getName());
            adapter.setChannelId(channelItem.getChannelId());
            // The null check skips the spinner when the view is not bound; the load still runs.
            if(swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
            controller.loadInitial();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BusEvents.OnTrackArticleOpened event) {
        if(recyclerView != null && event.getIndex() == -7) {
            // The article index plus the number of ads before it gives the adapter position: the
            // ads among the first index + 1 articles. Article 10 follows one ad, so position 11 is
            // stored.
            int adapterPosition = event.getArticleId() + ArticleListRecyclerViewAdapter.countAds(event.getArticleId() + 1);
            // onResume reads this value back, scrolls to it and resets it to -1.
            controller.setSectionId(adapterPosition);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnArticlesStored event) {
        // Events with any other index are ignored, including their hasMore flag.
        if(event.getIndex() == -7) {
            controller.setHasMore(event.isHasMore());
            if(swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);

            if (event.getArticles() != null) {
                // Collects each article's embedded video ids into one list and has the video manager
                // load and store those videos. It is bound to DESTROY rather than DESTROY_VIEW, so
                // view teardown alone does not cut it off.
                Observable.from(event.getArticles())
                        .map(new Func1<Article, List<Long>>() {
                            @Override
                            public List<Long> call(Article article) {
                                return article.getEmbeddedVideoIds();
                            }
                        })
                        .flatMapIterable(new Func1<List<Long>, List<Long>>() {
                            @Override
                            public List<Long> call(List<Long> embeddedVideoIds) {
                                return embeddedVideoIds;
                            }
                        })
                        .compose(RxUtils.<Long>emptyOnError())
                        .toList()
                        .flatMap(new Func1<List<Long>, Observable<Video>>() {
                            @Override
                            public Observable<Video> call(List<Long> checkedIds) {
                                // flatMap starts all video loads together and merges their results
                                // in arrival order.
                                return Observable.from(checkedIds).flatMap(new Func1<Long, Observable<Video>>() {
                                    @Override
                                    public Observable<Video> call(Long videoId) {
                                        return getManagerFactory().getVideoManager().loadVideo(videoId);
                                    }
                                });
                            }
                        })
                        .compose(RxUtils.<Video>nullOnError())
                        .compose(this.<Video>bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe();
            }
        }
    }

}
