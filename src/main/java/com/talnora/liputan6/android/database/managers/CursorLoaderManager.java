/*
 * Builds CursorLoader instances for article lists and single articles: each public method asks
 * QueryManager for a Query and hands it to createLoader, which always targets
 * ArticlesProvider.articlesContentUri. The Context is held only weakly, so the caller must keep it
 * alive while loaders are created.
 */
package com.talnora.liputan6.android.database.managers;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.CursorLoader;

import com.talnora.liputan6.android.database.providers.ArticlesProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CursorLoaderManager {
    /**
     * Weak so this manager does not keep the Context reachable; get() returns null once it has
     * been collected.
     */
    private WeakReference<Context> contextRef;

    public CursorLoaderManager(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Headline list; QueryManager.buildHeadlineQuery decides how lastArticleSavedTime and
     * headlineChannelIds shape the selection.
     */
    public final CursorLoader getArticlesLoader(int channelId, long lastArticleSavedTime, List<Integer> headlineChannelIds) {
        QueryManager.Query query = QueryManager.buildHeadlineQuery(channelId, lastArticleSavedTime, headlineChannelIds);

        return createLoader(ArticlesProvider.articlesContentUri, query);
    }

    public final CursorLoader getLatestArticlesLoader(int channelId, long lastArticleSavedTime, List<Integer> headlineChannelIds) {
        QueryManager.Query query = QueryManager.buildLatestQuery(channelId, lastArticleSavedTime, headlineChannelIds);

        return createLoader(ArticlesProvider.articlesContentUri, query);
    }

    public final CursorLoader getPageRequestLoader(int channelId, List<Integer> headlineChannelIds) {
        QueryManager.Query query = QueryManager.buildPageRequestQuery(channelId, headlineChannelIds);

        return createLoader(ArticlesProvider.articlesContentUri, query);
    }

    public final CursorLoader getArticlesByIdsLoader(ArrayList<Integer> articlesIds) {
        QueryManager.Query query = QueryManager.buildArticlesByIdsQuery(articlesIds);

        return createLoader(ArticlesProvider.articlesContentUri, query);
    }

    public final CursorLoader getArticleLoader(int articleId) {
        QueryManager.Query query = QueryManager.buildArticleByIdQuery(articleId);

        return createLoader(ArticlesProvider.articlesContentUri, query);
    }

    public final CursorLoader getPromotedArticlesLoader(long channelId) {
        QueryManager.Query query = QueryManager.buildPromotedQuery(channelId);

        return createLoader(ArticlesProvider.articlesContentUri, query);
    }

    /**
     * Copies projection, selection, arguments and sort order from the Query into the loader. The
     * Query's table is not read, because the URI decides what the provider queries. Builders that
     * set no projection or sort order pass null for them.
     */
    private CursorLoader createLoader(Uri uri, QueryManager.Query query) {
        return new CursorLoader(contextRef.get(), uri, query.getProjection(), query.getSelection(), query.getSelectionArgs(), query.getSortOrder());
    }
}
