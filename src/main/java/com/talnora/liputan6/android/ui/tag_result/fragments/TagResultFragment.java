/*
 * Shows the article list for one tag on top of ArticleListRawFragment, driven by an
 * ArticleListTagController that is given the fragment arguments in initView. onViewCreated first
 * checks that a tag name and a non-empty slug are present. If they are missing it finishes the
 * activity; otherwise it builds the base view and subscribes to the adapter's topic clicks and
 * item clicks until the view is destroyed. Tracking is split between a trending-tag tracker and a
 * smart-topic tracker, both taken from the application's interactor component at construction.
 * Stored-article bus events refill the adapter, and loadPage changes the controller's sort mode
 * and records the page view.
 */
package com.talnora.liputan6.android.ui.tag_result.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.trello.rxlifecycle.FragmentEvent;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.controllers.ArticleListRawController;
import com.talnora.liputan6.android.controllers.ArticleListTagController;
import com.talnora.liputan6.android.etc.StringUtils;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.entity.ArticleType;
import com.talnora.liputan6.android.injection.component.InteractorComponent;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Tag;
import com.talnora.liputan6.android.tracker.SmartTopicTracker;
import com.talnora.liputan6.android.tracker.TrendingTagTracker;
import com.talnora.liputan6.android.ui.article_list.adapters.ArticleListRawAdapter;
import com.talnora.liputan6.android.ui.article_list.fragments.ArticleListRawFragment;
import com.talnora.liputan6.android.ui.smarttopicdetail.activity.SmartTopicActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import rx.functions.Action1;
import rx.functions.Func1;

public class TagResultFragment extends ArticleListRawFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private InteractorComponent interactorComponent;
    private TrendingTagTracker trendingTagTracker;
    SmartTopicTracker smartTopicTracker;

    /**
     * The trackers are resolved in the constructor, so they exist before any lifecycle callback or
     * click handler uses them.
     */
    public TagResultFragment() {
        this.interactorComponent = ApplicationExtensionsKt.getInteractorComponent();
        trendingTagTracker = interactorComponent.trendingTagTracker();
        smartTopicTracker = interactorComponent.smartTopicTracker();
    }

    @Override
    protected final ArticleListRawController createController() {
        return new ArticleListTagController(getContext(), getManagerFactory().getVideoManager());
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        boolean paramsOk = true;
        if (bundle != null) {
            String tagName = bundle.getString("com.talnora.liputan6.android.bundle_tag_name");
            String tagSlug = bundle.getString("com.talnora.liputan6.android.bundle_tag_slug");

            // An empty name passes, but the slug must be non-null and non-empty. Name "" with slug
            // "liga" is accepted; name "Liga" with slug "" is rejected.
            paramsOk = tagName != null && !StringUtils.isNullOrEmpty(tagSlug);
        } else {
            paramsOk = false;
        }

        if (!paramsOk) {
            // The base onViewCreated is skipped on this path, so the CREATE_VIEW event is pushed
            // to the lifecycle subject here, before the activity is finished.
            lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
            getActivity().finish();
        } else {
            super.onViewCreated(view, savedInstanceState);

            // A topic click records a profile-tag event, then opens SmartTopicActivity with the
            // controller's topic wrapped by Parcels and the tag's name and slug. Binding until
            // DESTROY_VIEW ends the subscription together with the view.
            getAdapter()
                    .getTopicClicks()
                    .compose(this.<Void>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            smartTopicTracker.trackProfileTag();
                            Intent intent = new Intent(view.getContext(), SmartTopicActivity.class);
                            intent.putExtra("bundle_smart_topic", Parcels.wrap(getController().getTopic()));
                            intent.putExtra("bundle_smart_topic_name", getController().getTag().getName());
                            intent.putExtra("bundle_smart_topic_slug", getController().getTag().getSlug());
                            startActivity(intent);
                        }
                    });

            // Item clicks are tracked only while the controller holds a topic; other clicks are
            // filtered out before reaching the tracker.
            getAdapter()
                    .getItemClicks()
                    .filter(new Func1<Article, Boolean>() {
                        @Override
                        public Boolean call(Article o) {
                            return getController().getTopic() != null;
                        }
                    })
                    .compose(this.<Article>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new Action1<Article>() {
                        @Override
                        public void call(Article article) {
                            // The article's type string is compared with each ArticleType value's
                            // getValue. A null or unmatched type leaves the TEXT default in place.
                            ArticleType articleType = ArticleType.TEXT;
                            try {
                                for (ArticleType selected : ArticleType.values()) {
                                    if (selected.getValue().equals(article.getType())) {
                                        articleType = selected;
                                        break;
                                    }
                                }
                            } catch (IllegalArgumentException e) {
                                // keeps the TEXT fallback
                            }
                            // Falls back to an empty slug when the controller or its tag is
                            // missing, so the tracker is never given null.
                            String slug = (getController() != null && getController().getTag() != null)
                                    ? getController().getTag().getSlug() : "";
                            smartTopicTracker.trackTopicArticleClick(articleType, slug);
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ArticleListTagController controller = getController();

        Tag tag = controller.getTag();
        // A missing tag or a missing slug becomes an empty string, so the trackers below never
        // receive null.
        String tagSlug = tag != null && tag.getSlug() != null ? tag.getSlug() : "";

        // Reports one screen view on each resume, based on the controller's load state. State 1
        // sends a topic-all event if a topic exists and a tag-section event otherwise. State 2
        // sends a section-page event with the current sort mode. Any other state sends nothing.
        switch (controller.getLoadState()) {
            case 1:
                if (controller.hasTopic()) {
                    smartTopicTracker.trackTopicAll(tagSlug);
                } else {
                    trendingTagTracker.trackTagSection(tagSlug);
                }
                break;
            case 2:
                trendingTagTracker.trackTagSectionPage(tagSlug, controller.getSortMode());
                break;
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.tag_result_fragment;
    }

    @Override
    protected final ArticleListRawAdapter createAdapter() {
        FragmentActivity activity = getActivity();
        super.getController();
        return new ArticleListRawAdapter(activity, "Bola");
    }

    @Override
    protected final void initView() {
        super.initView();
        // Passes the same arguments that onViewCreated checked to the controller; onInitData,
        // onResume and loadPage then read the tag from it.
        getController().readArguments(getArguments());
    }

    @Override
    protected final void onInitData() {
        super.onInitData();
        // Assumes the controller already holds a tag. For a tag named "Liga" the title becomes "#
        // Liga". Set through the action bar, so the activity's own title, applied after this in
        // onPostCreate, does not replace it.
        getSupportActionBar().setTitle("# " + getController().getTag().getName());
    }

    @Override
    protected final void onPostInit() {
        super.onPostInit();
    }

    /**
     * Typed view of the raw controller. The cast holds because createController always builds an
     * ArticleListTagController.
     */
    public final ArticleListTagController getController() {
        return (ArticleListTagController) super.getController();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BusEvents.OnArticlesStored event) {
        // handleArticlesStored decides whether the event belongs to this list. Only then is the
        // adapter given the current topic, before updateArticles applies the new page and the
        // has-more flag.
        if (handleArticlesStored(event)) {
            getAdapter().setTopic(getController().getTopic());
            updateArticles(event.getArticles(), event.isHasMore());
        }
    }

    @Override
    protected final void loadPage(int position) {
        getController().setSortMode(position);
        getController().markTopicLoaded();
        trendingTagTracker.trackTagSectionPage(getController().getTag().getSlug(), position);
        trendingTagTracker.trackLoadMore(position);
    }

}
