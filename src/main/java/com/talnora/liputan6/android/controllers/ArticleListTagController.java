/*
 * Loads the articles for one tag and stores them for the list screen. readArguments must run
 * first, since it builds the Tag whose slug both loads dereference. loadInitial fetches topic
 * content through an Rx subscription, records the topic, fires a tracker and sets loadState to 1;
 * loadMore pages through the tag with a Retrofit callback, passing the publish date of the last
 * article seen. Both hand their results to storeArticles, which writes them to the database and
 * posts OnArticlesStored with index -7.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.talnora.liputan6.android.adapter.storage.ArticleStorageImpl;
import com.talnora.liputan6.android.apis.PublishingService;
import com.talnora.liputan6.android.converter.ModelConverterKt;
import com.talnora.liputan6.android.database.DatabaseHelper;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.injection.component.InteractorComponent;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Tag;
import com.talnora.liputan6.android.models.TopicContent;
import com.talnora.liputan6.android.v3.interactor.manager.VideoManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ArticleListTagController extends ArticleListRawController {

    /**
     * Page size sent with each loadMore request.
     */
    private final int PAGE_SIZE = 10;
    private Tag tag;
    private Long pinnedArticleId;
    private TopicContent.Topic topic;
    /**
     * Paging cursor: replaced by the last article's publish date after each non-empty response, so
     * an empty or null response leaves it as it was and the next loadMore repeats the same date.
     */
    long lastPublishDate = Long.MAX_VALUE;
    /**
     * Fetched once when the controller is built; supplies the topic and tag trackers used by
     * loadInitial.
     */
    InteractorComponent interactorComponent = ApplicationExtensionsKt.getInteractorComponent();

    /**
     * 0 before any initial response, 1 once loadInitial succeeds, 2 after markTopicLoaded.
     */
    int loadState = 0;

    private int sortMode = 0;


    public ArticleListTagController(Context context, VideoManager manager) {
        super(context, manager);
    }


    @Override
    public final void loadInitial() {
        // The type is fixed to LOAD_MORE, so the comparison passed to storeArticles is always true
        // and an empty result reports that no more pages exist.
        final BusEvents.OnArticlesStored.ApiCallType type = BusEvents.OnArticlesStored.ApiCallType.LOAD_MORE;

        getPublishingService().getArticlesByTopic(tag.getSlug(), pinnedArticleId)
            .subscribe(new Action1<TopicContent>() {
                @Override public void call(TopicContent content) {
                    List<Article> articles = content.getArticles();
                    topic = content.getTopic();
                    loadState = 1;
                    // A topic in the response selects the smart-topic tracker; without one the tag
                    // slug goes to the trending-tag tracker.
                    if (topic != null) {
                        String id = tag != null ? tag.getSlug() : "";
                        interactorComponent.smartTopicTracker().trackTopicAll(id);
                    } else {
                        interactorComponent.trendingTagTracker().trackTagSection(tag.getSlug());
                    }
                    if (articles != null && articles.size() != 0) {
                        // E.g. articles dated 3000, 2000, 1500 leave lastPublishDate at 1500 for
                        // the next loadMore.
                        lastPublishDate = articles.get(articles.size() - 1).getPublishDate();
                    }
                    storeArticles(articles, type == BusEvents.OnArticlesStored.ApiCallType.LOAD_MORE);
                }
            }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        postApiFailure();
                    }
                }
            );
    }

    @Override
    public final void loadMore() {
        // Captured before the request so the value sent is the cursor as it was at call time.
        long requestPublishDate = lastPublishDate;

        final BusEvents.OnArticlesStored.ApiCallType type = BusEvents.OnArticlesStored.ApiCallType.LOAD_MORE;

        PublishingService service = getPublishingService();
        service.getArticlesByTag(tag.getSlug(), PAGE_SIZE, requestPublishDate, new Callback<List<Article>>() {
            @Override
            public void success(List<Article> articles, Response response) {
                if (articles != null && articles.size() != 0) {
                    lastPublishDate = articles.get(articles.size() - 1).getPublishDate();
                }
                storeArticles(articles, type == BusEvents.OnArticlesStored.ApiCallType.LOAD_MORE);
            }

            @Override
            public void failure(RetrofitError error) {
                postApiFailure();
            }
        });
    }

    public final TopicContent.Topic getTopic() {
        return topic;
    }

    public final boolean hasTopic() {
        return topic != null;
    }

    public final void markTopicLoaded() {
        loadState = 2;
    }

    public final int getLoadState() {
        return loadState;
    }

    public final void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public final int getSortMode() {
        return sortMode;
    }


    public final void readArguments(Bundle extras) {
        String name = null, slug = null;
        if (extras != null) {
            name = extras.getString("com.talnora.liputan6.android.bundle_tag_name");
            slug = extras.getString("com.talnora.liputan6.android.bundle_tag_slug");
            // Checked by type because getLong returns 0 for a missing key; only a stored Long sets
            // pinnedArticleId, otherwise it stays null.
            if (extras.get("com.talnora.liputan6.android.bundle_tag_pinned_article_id") instanceof Long) {
                pinnedArticleId = extras.getLong("com.talnora.liputan6.android.bundle_tag_pinned_article_id");
            }
        }
        // A new Tag is built even without extras, so its name and slug may be null.
        tag = new Tag();
        tag.setName(name);
        tag.setSlug(slug);
    }

    public final Tag getTag() {
        return tag;
    }

    /**
     * Writes the articles to the database, then posts OnArticlesStored with index -7. With hasMore
     * true, an empty list reports no more pages. A storage error posts the API failure.
     */
    final void storeArticles(final List<Article> articles, final boolean hasMore) {
        SQLiteDatabase db = DatabaseHelper.getInstance(getContext()).getWritableDatabase();
        new ArticleStorageImpl(db)
            .saveNonHeadlineArticles(ModelConverterKt.modelArticlesToEntities(articles))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1() {
                    @Override public void call(Object o) {
                        BusEvents.OnArticlesStored event = new BusEvents.OnArticlesStored();
                        // With hasMore false the event's flag is left unset.
                        if (hasMore) event.setHasMore(!articles.isEmpty());
                        event.setArticles(articles);
                        event.setIndex(-7);
                        EventBus.getDefault().post(event);
                    }
                }, new Action1() {
                    @Override public void call(Object throwable) {
                        postApiFailure();
                    }
                }
            );
    }

}
