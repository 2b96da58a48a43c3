/*
 * Keeps the state of the article pager: the section id chosen at restore time picks which database
 * cursor loader feeds it, moveToArticlePosition finds the current article's row in that cursor,
 * and a stack of RelatedArticleHistory records steps through related articles. loadArticle fetches
 * a single article from the publishing API, stores it and announces each outcome on the default
 * EventBus. restoreState has to run before createCursorLoader, because sectionId and categoryId
 * are only filled there.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;

import com.talnora.liputan6.android.adapter.storage.ArticleStorageImpl;
import com.talnora.liputan6.android.converter.ModelConverterKt;
import com.talnora.liputan6.android.database.DatabaseHelper;
import com.talnora.liputan6.android.database.tasks.UpdateReadStateArticleAsyncTask;
import com.talnora.liputan6.android.etc.ArticleUtil;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.RelatedArticleHistory;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ArticleViewContainerController extends ArticleSectionContainerController {

    /**
     * Only restoreState sets this; at its default of 0, or any value not listed in
     * createCursorLoader, no loader is built.
     */
    private int sectionId;
    private int categoryId;
    int currentArticleId;
    private int currentPosition = 0;
    /**
     * Ids for the -5 section, read from the saved bundle; null when the key was absent.
     */
    private ArrayList<Integer> relatedArticleIds;
    /**
     * Used as a stack: push and pop both work on the head, so popHistory returns the most recent
     * entry.
     */
    private LinkedList<RelatedArticleHistory> history = new LinkedList<RelatedArticleHistory>();
    private boolean isLoadingRelated;

    public ArticleViewContainerController(Context context) {
        super(context);
    }

    public final String getCategoryTitleFor(int categoryId) {
        return getCategoryTitle(categoryId);
    }

    /**
     * Each sectionId value maps to one loader: -1 category articles, -2 latest articles, -3 page
     * request over child categories, -5 the related ids, -4, -6 and -7 the single current article,
     * -11 promoted articles; anything else returns null.
     */
    public final CursorLoader createCursorLoader() {
        CursorLoader cursorLoader = null;
        if (sectionId == -1) {
            cursorLoader = getCursorLoaderManager().getArticlesLoader(
                categoryId, getCategoryLastUpdate(), getRelatedIdsForCategory());
        } else if (sectionId == -3) {
            cursorLoader = getCursorLoaderManager().getPageRequestLoader(categoryId, getDataManager().getChildCategoriesIds(categoryId));
        } else if (sectionId == -2) {
            cursorLoader = getCursorLoaderManager().getLatestArticlesLoader(categoryId, getCategoryLastUpdate(), this.getRelatedIdsForCategory());
        } else if (sectionId == -5) {
            cursorLoader = getCursorLoaderManager().getArticlesByIdsLoader(relatedArticleIds);
        } else if ((sectionId == -4) || (sectionId == -6) ||(sectionId == -7)) {
            cursorLoader = getCursorLoaderManager().getArticleLoader(currentArticleId);
        } else if (sectionId == -11) {
            cursorLoader = getCursorLoaderManager().getPromotedArticlesLoader((long) categoryId);
        }
        return cursorLoader;
    }

    /**
     * Special category ids get null instead of their child category ids, so the loaders receive no
     * child list for them.
     */
    private List<Integer> getRelatedIdsForCategory() {
        return !CategoryApiResponse.isSpecialCategoryId(categoryId) ? getDataManager().getChildCategoriesIds(categoryId) : null;
    }

    private long getCategoryLastUpdate() {
        return getDataManager().getCategoryPublishDate(categoryId);
    }

    /**
     * The bundle must not be null; missing int keys read as 0, so a bundle without the section key
     * yields a null loader.
     */
    public final void restoreState(Bundle savedInstanceState) {
        currentArticleId = savedInstanceState.getInt("com.talnora.liputan6.android.bundle_key_current_article_id");
        categoryId = savedInstanceState.getInt("com.talnora.liputan6.android.bundle_key_current_category_id");
        sectionId = savedInstanceState.getInt("com.talnora.liputan6.android.bundle_key_current_section_id");
        relatedArticleIds = savedInstanceState.getIntegerArrayList("com.talnora.liputan6.android.bundle_key_related_article_ids");
    }

    public final int getCurrentArticleId() {
        return currentArticleId;
    }

    public final void setCurrentArticleId(int currentArticleId) {
        this.currentArticleId = currentArticleId;
    }

    public final ArrayList<Integer> getRelatedArticleIds() {
        return relatedArticleIds;
    }

    public final int getSectionId() {
        return sectionId;
    }

    public final int getCurrentPosition() {
        return currentPosition;
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public final boolean isLoadingRelated() {
        return isLoadingRelated;
    }

    public final void setLoadingRelated(boolean loadingRelated) {
        isLoadingRelated = loadingRelated;
    }

    public final boolean hasHistory() {
        // True when at least one entry was pushed and not yet popped.
        return (history == null ? 0 : history.size()) > 0;
    }

    public final void pushHistory(int articleId, ArrayList<Integer> relatedIds) {
        RelatedArticleHistory h = new RelatedArticleHistory(articleId, relatedIds);
        history.push(h);
    }

    public final RelatedArticleHistory popHistory() {
        // LinkedList.pop throws NoSuchElementException on an empty stack, so callers check
        // hasHistory first.
        return history.pop();
    }

    /**
     * Scans from the first row until _id equals currentArticleId. With ids 5, 8, 9 and current id
     * 8 the position is 1; with no match moveToNext runs past the end and the position becomes the
     * row count, 3. A null or empty cursor leaves currentPosition unchanged.
     */
    public final void moveToArticlePosition(Cursor cursor) {
        if ((cursor != null) && (cursor.moveToFirst())) {
            do {
                if (cursor.getInt(cursor.getColumnIndex("_id")) == currentArticleId) {
                    break;
                }
            } while(cursor.moveToNext());
            currentPosition = cursor.getPosition();
        }
    }

    /**
     * Sets readState on the current article's row in the background.
     */
    public final void markArticleRead() {
        // Runs on the shared thread pool rather than the serial executor, so the update does not
        // wait behind other AsyncTasks.
        new UpdateReadStateArticleAsyncTask(getContext())
                .executeOnExecutor(UpdateReadStateArticleAsyncTask.THREAD_POOL_EXECUTOR, currentArticleId);
    }

    /**
     * Posts OnRequestArticleFromApi before fetching. An empty response posts OnArticleNotFound;
     * otherwise the articles are stored, OnArticlesStored is posted with index -4, and a storage
     * error posts OnApiFailure.
     */
    public final void loadArticle(String articleId) {
        // The string id is converted through ArticleUtil and becomes the current article before
        // the request event is posted.
        currentArticleId = ArticleUtil.getArticleId(articleId);
        BusEvents.OnRequestArticleFromApi requestEvent = new BusEvents.OnRequestArticleFromApi();
        requestEvent.setArticleId(currentArticleId);
        EventBus.getDefault().post(requestEvent);
        // Captured so the request uses this id and it is written back after the call is issued.
        int requestedId = currentArticleId;

        getPublishingService().getArticle(requestedId, new Callback() {
            public void success(Object o, Response response) {
                final List<Article> articles = (List<Article>) o;
                // An empty reply goes out as OnArticleNotFound and nothing is stored.
                if (articles.size() == 0) {
                    EventBus.getDefault().post(new BusEvents.OnArticleNotFound());
                } else {
                    SQLiteDatabase db = DatabaseHelper.getInstance(getContext()).getWritableDatabase();
                    new ArticleStorageImpl(db)
                            .saveNonHeadlineArticles(ModelConverterKt.modelArticlesToEntities(articles))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    BusEvents.OnArticlesStored event = new BusEvents.OnArticlesStored();
                                    if (false) {
                                        event.setHasMore(!articles.isEmpty());
                                    }
                                    event.setArticles(articles);
                                    // Index -4 distinguishes this store event from those of
                                    // ArticleListTagController, which use -7.
                                    event.setIndex(-4);
                                    EventBus.getDefault().post(event);
                                }
                            }, new Action1() {
                                @Override public void call(Object throwable) {
                                    BusEvents.OnApiFailure event = new BusEvents.OnApiFailure();
                                    // The failure event carries the article id, read when the
                                    // callback runs, in its timestamp field.
                                    event.setTimestamp((long) currentArticleId);
                                    EventBus.getDefault().post(event);
                                }
                            }
                            );
                }

            }

            public void failure(RetrofitError error) {
                BusEvents.OnApiFailure event = new BusEvents.OnApiFailure();
                event.setTimestamp((long) currentArticleId);
                EventBus.getDefault().post(event);
            }
        });
        currentArticleId = requestedId;
    }

}
