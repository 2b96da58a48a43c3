/*
 * Builds the SQL pieces (table, projection, selection with ? placeholders, selection arguments,
 * sort order) for queries against the articles, categories and embedded_videos tables, each
 * returned as a Query holder. Values travel in the selection-argument array as strings rather than
 * in the selection text, so every builder keeps its argument list in the same order as the
 * placeholders it appends. Several article builders share one step: for a channel that
 * CategoryApiResponse.isSpecialCategoryId rejects, they append an OR group of categoryId
 * placeholders, one per id in headlineChannelIds.
 */
package com.talnora.liputan6.android.database.managers;

import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CategoryApiResponse;

import java.util.ArrayList;
import java.util.List;

public class QueryManager {
    /**
     * headlineChannelIds must be non-null whenever the channel is not special, since the loop
     * reads its size.
     */
    public static QueryManager.Query buildHeadlineQuery(int channelId, long lastArticleSavedTime, List<Integer> headlineChannelIds) {

        // Special channels rank by the home headline column, others by the per-channel column; the
        // same column drives both the filter and the sort.
        String headlinePosition;
        if (CategoryApiResponse.isSpecialCategoryId(channelId)) {
            headlinePosition = "headlinePositionInhome";
        } else {
            headlinePosition = "headlinePositionInChannel";
        }

        String[] projection = {"*"};

        StringBuilder statement = new StringBuilder();
        // Rows at position 9999, the column default in PatchVersion14, pass only if publishDate is
        // at or after lastArticleSavedTime; rows with any lower position pass regardless of date.
        statement.append("(("+headlinePosition+" = ?  AND publishDate >= ? ) OR "+headlinePosition+" < ?)");

        // These three arguments match the three placeholders above, in order: 9999, the time,
        // 9999.
        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add("9999");

        selectionArgs.add(String.valueOf(lastArticleSavedTime));
        selectionArgs.add("9999");
        // Example: headlineChannelIds [3, 7] appends " AND (categoryId = ? OR categoryId = ?)" and
        // adds "3" and "7" after the first three arguments, giving five arguments for five
        // placeholders.
        if (!CategoryApiResponse.isSpecialCategoryId(channelId)) {
            statement.append(" AND (");
            for (int i = 0; i < headlineChannelIds.size(); i++) {
                statement.append("categoryId = ?");
                if (i < headlineChannelIds.size() - 1) {
                    statement.append(" OR ");
                }
                selectionArgs.add(String.valueOf(headlineChannelIds.get(i)));
            }
            statement.append(")");
        }

        String[] args = new String[selectionArgs.size()];
        selectionArgs.toArray(args);

        // Lower positions come first, then the 9999 rows newest first; _id DESC breaks ties
        // between equal dates.
        String sortOrder = headlinePosition + " ASC, publishDate DESC, _id DESC";

        QueryManager.Query query = new QueryManager.Query();
        query.setTable("articles");
        query.setProjection(projection);
        query.setSelection(statement.toString());
        query.setSelectionArgs(args);
        query.setSortOrder(sortOrder);

        return query;
    }

    /**
     * Same category filter as the headline query but no headline condition: every article
     * published at or after lastArticleSavedTime, newest first.
     */
    public static QueryManager.Query buildLatestQuery(int channelId, long lastArticleSavedTime, List<Integer> headlineChannelIds) {

        String[] projection = {"*"};

        StringBuilder statement = new StringBuilder();
        statement.append("publishDate >= ?");

        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(String.valueOf(lastArticleSavedTime));
        if (!CategoryApiResponse.isSpecialCategoryId(channelId)) {
            statement.append(" AND (");
            for (int i = 0; i < headlineChannelIds.size(); i++) {
                statement.append("categoryId = ?");
                if (i < headlineChannelIds.size() - 1) {
                    statement.append(" OR ");
                }
                selectionArgs.add(String.valueOf(headlineChannelIds.get(i)));
            }
            statement.append(")");
        }

        String[] args = new String[selectionArgs.size()];
        selectionArgs.toArray(args);

        QueryManager.Query query = new QueryManager.Query();
        query.setTable("articles");
        query.setProjection(projection);
        query.setSelection(statement.toString());
        query.setSelectionArgs(args);
        query.setSortOrder("publishDate DESC, _id DESC");

        return query;
    }

    /**
     * Lists articles by pageRequestCount, highest first, with the same category filter as the
     * other article builders.
     */
    public static QueryManager.Query buildPageRequestQuery(int channelId, List<Integer> headlineChannelIds) {

        String[] projection = {"*"};

        StringBuilder statement = new StringBuilder();
        // Compared with -1, so any row with a count of 0 or more matches, including rows still at
        // the schema default of 0 from PatchVersion14.
        statement.append("pageRequestCount > ?");

        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add("-1");
        if (!CategoryApiResponse.isSpecialCategoryId(channelId)) {
            statement.append(" AND (");
            for (int i = 0; i < headlineChannelIds.size(); i++) {
                statement.append("categoryId = ?");
                if (i < headlineChannelIds.size() - 1) {
                    statement.append(" OR ");
                }
                selectionArgs.add(String.valueOf(headlineChannelIds.get(i)));
            }
            statement.append(")");
        }

        String[] args = new String[selectionArgs.size()];
        selectionArgs.toArray(args);

        QueryManager.Query query = new QueryManager.Query();
        query.setTable("articles");
        query.setProjection(projection);
        query.setSelection(statement.toString());
        query.setSelectionArgs(args);
        query.setSortOrder("pageRequestCount DESC, _id DESC");

        return query;
    }

    /**
     * Selects articles whose _id appears in promoted_content_article for the channel; projection
     * is left null.
     */
    public static QueryManager.Query buildPromotedQuery(long channelId) {
        QueryManager.Query query = new QueryManager.Query();
        query.setTable("articles");
        query.setSelection("_id IN (SELECT article_id FROM promoted_content_article WHERE channel_id=?)");
        query.setSelectionArgs(new String[]{String.valueOf(channelId)});
        query.setSortOrder("publishDate DESC, _id DESC");
        return query;
    }

    /**
     * Projection and sort order stay null; only the single _id placeholder is set.
     */
    public static QueryManager.Query buildArticleByIdQuery(int articleId) {
        String[] selectionArgs = { String.valueOf(articleId) };

        QueryManager.Query query = new QueryManager.Query();
        query.setTable("articles");
        query.setSelection("(_id = ?)".toString());
        query.setSelectionArgs(selectionArgs);

        return query;
    }

    /**
     * A null list yields an empty selection string and no arguments. Example: [5, 9] gives "_id =
     * ? OR _id = ?" with arguments "5" and "9". Rows come back by publishDate descending, not in
     * the order of the list.
     */
    public static QueryManager.Query buildArticlesByIdsQuery(ArrayList<Integer> articleIdsRecentlyOpened) {
        String[] projection = {"*"};

        StringBuilder statement = new StringBuilder();

        List<String> selectionArgs = new ArrayList<>();

        if (articleIdsRecentlyOpened != null) {
            for (int i = 0; i < articleIdsRecentlyOpened.size(); i++) {
                statement.append("_id = ?");
                if (i < articleIdsRecentlyOpened.size() - 1) {
                    statement.append(" OR ");
                }
                selectionArgs.add(String.valueOf(articleIdsRecentlyOpened.get(i)));
            }
        }

        String[] args = new String[selectionArgs.size()];
        selectionArgs.toArray(args);

        QueryManager.Query query = new QueryManager.Query();
        query.setTable("articles");
        query.setProjection(projection);
        query.setSelection(statement.toString());
        query.setSelectionArgs(args);
        query.setSortOrder("publishDate DESC");

        return query;
    }

    /**
     * Projection is left null; filters categories by primary key.
     */
    public static QueryManager.Query buildCategoryByIdQuery(int categoryId) {
        String[] selectionArgs = { String.valueOf(categoryId) };

        QueryManager.Query query = new QueryManager.Query();
        query.setTable("categories");
        query.setSelection("_id = ?");
        query.setSelectionArgs(selectionArgs);

        return query;
    }

    /**
     * Returns only the _id column of categories whose parentId matches.
     */
    public static QueryManager.Query buildChildCategoriesQuery(int parentId) {
        String[] projection = { "_id" };

        String[] selectionArgs = { String.valueOf(parentId) };

        QueryManager.Query query = new QueryManager.Query();
        query.setTable("categories");
        query.setProjection(projection);
        query.setSelection("parentId = ?");
        query.setSelectionArgs(selectionArgs);

        return query;
    }

    /**
     * Returns only hls_url for embedded_videos rows with the given video_id; several rows may
     * match, since video_id is not the key in the PatchVersion14 schema.
     */
    public static QueryManager.Query buildEmbeddedVideoQuery(int videoId) {
        String[] projection = { "hls_url" };

        String[] selectionArgs = { String.valueOf(videoId) };

        QueryManager.Query query = new QueryManager.Query();
        query.setTable("embedded_videos");
        query.setProjection(projection);
        query.setSelection("video_id = ?");
        query.setSelectionArgs(selectionArgs);

        return query;
    }

    /**
     * Mutable holder for one query; setters store the given array references as they are, and any
     * field never set stays null. CursorLoaderManager reads every field except table.
     */
    public static class Query {
        private String[] projection;
        private String selection;
        private String[] selectionArgs;
        private String sortOrder;
        private String table;

        public final String[] getProjection() {
            return projection;
        }

        public final void setProjection(String[] projection) {
            this.projection = projection;
        }

        public final String getSelection() {
            return selection;
        }

        public final void setSelection(String selection) {
            this.selection = selection;
        }

        public final String[] getSelectionArgs() {
            return selectionArgs;
        }

        public final void setSelectionArgs(String[] selectionArgs) {
            this.selectionArgs = selectionArgs;
        }

        public final String getSortOrder() {
            return sortOrder;
        }

        public final void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public final String getTable() {
            return table;
        }

        public final void setTable(String table) {
            this.table = table;
        }
    }
}
