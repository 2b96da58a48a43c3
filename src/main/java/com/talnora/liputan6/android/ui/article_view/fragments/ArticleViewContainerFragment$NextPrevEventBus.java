package com.talnora.liputan6.android.ui.article_view.fragments;

import com.talnora.liputan6.android.events.BusEvents;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Next/previous button handlers for the fragment, registered only while it is resumed.
 */
public final class ArticleViewContainerFragment$NextPrevEventBus {

    final ArticleViewContainerFragment fragment;

    public ArticleViewContainerFragment$NextPrevEventBus(ArticleViewContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BusEvents.OnNextArticle event) {
        // Cleared so the page selection that follows is not tracked as a swipe.
        fragment.trackSwipe = false;
        // ViewPager clamps indexes past either end.
        fragment.articleViewViewPager.setCurrentItem(fragment.articleViewViewPager.getCurrentItem() + 1, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(BusEvents.OnPreviousArticle event) {
        fragment.trackSwipe = false;
        fragment.articleViewViewPager.setCurrentItem(fragment.articleViewViewPager.getCurrentItem() - 1, true);
    }
}
