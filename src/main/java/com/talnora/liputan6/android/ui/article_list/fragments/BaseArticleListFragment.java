package com.talnora.liputan6.android.ui.article_list.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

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
import com.talnora.liputan6.android.v3.util.RxUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;

/**
 * List fragment driven by bus events: a menu click picks the channel, and stored-article events
 * end loading.
 */
public abstract class BaseArticleListFragment extends BaseFragment implements HasSectionName {

    protected ArticleListRecyclerViewAdapter adapter;

    protected ArticleListController controller;

    @BindView
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView
    RecyclerView recyclerView;

    private int page = 1;

    private ArticleTracker articleTracker;

    public BaseArticleListFragment() {
        super();
        articleTracker = ApplicationExtensionsKt.getInteractorComponent().getArticleTracker();
    }

    @Override
    public void onResume() {
        super.onResume();

        // -1 means no saved position. A saved position is used once, then reset so later resumes
        // leave the list alone.
        if(controller.getSectionId() != -1) {
            recyclerView.b(controller.getSectionId());
            controller.setSectionId(-1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnMenuClicked menuClicked) {
        if(menuClicked.getMenu() instanceof ChannelItem) {
            if(menuClicked.getMenu() instanceof ChannelItem) {
                ChannelItem activeSection = ((ChannelItem) menuClicked.getMenu());
                if (controller.getCategoryId() != activeSection.getChannelId()) {
                    // page is reset only when a different channel is chosen. Reselecting the same
                    // channel keeps it.
                    page = 1;
                }
            }

            ChannelItem channelItem = ((ChannelItem) menuClicked.getMenu());
            // The channel id is cast to int for the controller.
            controller.setCategoryId((int) channelItem.getChannelId() );

            recyclerView.b(0);

            adapter.setChannelName(menuClicked.getMenu().getTitle());
            adapter.setChannelId(channelItem.getChannelId());
            if(swipeRefreshLayout != null) swipeRefreshLayout.a(true);
            controller.loadInitial();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BusEvents.OnTrackArticleOpened event) {
        if(recyclerView != null && event.getIndex() == -7) {
            // The article index plus the number of ads counted before it gives the adapter
            // position. If countAds(10) returns 2, position 12 is stored.
            int adapterPosition = event.getArticleId() + ArticleListRecyclerViewAdapter.countAds(event.getArticleId());
            controller.setSectionId(adapterPosition);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnArticlesStored event) {
        if(event.getIndex() == -7) {
            // hasMore is updated even when the event carries no articles.
            controller.setHasMore(event.isHasMore());
            if(swipeRefreshLayout != null) swipeRefreshLayout.a(false);

            if (event.getArticles() != null) {
                // Collects each article's embedded video ids into one list for storeArticles. It
                // is bound to DESTROY rather than DESTROY_VIEW, so view teardown alone does not
                // cut it off.
                Observable.a(event.getArticles())
                        .d(new Func1<Article, List<String>>() {
                            @Override
                            public List<String> call(Article article) {
                                return article.getEmbeddedVideoIds();
                            }
                        })
                        .c(new Func1<List<String>, List<String>>() {
                            @Override
                            public List<String> call(List<String> embeddedVideoIds) {
                                return embeddedVideoIds;
                            }
                        })
                        .a(RxUtils.<List<String>>emptyOnError())
                        .h()
                        .b(new Func1<List<String>, Observable<?>>() {
                            @Override
                            public Observable<?> call(List<String> checkedIds) {
                                return getManagerFactory().getArticleManager().storeArticles(checkedIds);
                            }
                        })
                        .a(RxUtils.nullOnError())
                        .a(bindUntilEvent(FragmentEvent.DESTROY))
                        .e();
            }
        }
    }

}
