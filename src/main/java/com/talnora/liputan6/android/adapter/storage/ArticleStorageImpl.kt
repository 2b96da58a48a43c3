/*
 * Keeps articles in the SQLite "articles" table and their tags in "tag", linked through
 * "article_tag", and exposes every read and write as a lazy RxJava Observable. Reads turn each
 * cursor row into an Article with toArticleEntity and then fill its tags with a blocking
 * per-article query. Writes go through saveWith, which reads all existing _id values first and
 * then, in one transaction, updates or inserts each article and rebuilds its tag links. Related
 * articles are stored on the article row as a comma-separated id list plus a date, and are read
 * back through getArticles.
 */
package com.talnora.liputan6.android.adapter.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.talnora.liputan6.android.converter.toArticleEntity
import com.talnora.liputan6.android.converter.toObservable
import com.talnora.liputan6.android.converter.toContentValues
import com.talnora.liputan6.android.converter.toTag
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.Tag
import com.talnora.liputan6.android.entity.toContentValues
import com.talnora.liputan6.android.v3.util.RxUtils
import rx.Observable
import rx.lang.kotlin.filterNotNull
import rx.schedulers.Schedulers

/**
 * Every public call runs its SQLite work on Schedulers.io() and passes errors through
 * RxUtils.wrapDbErrors.
 */
class ArticleStorageImpl(private val sqLiteDatabase: SQLiteDatabase) : ArticleStorage {

    /**
     * Builds the list before use closes the cursor. For example, "3,,7" gives [3, 7] because blank
     * pieces are dropped. A missing row or a NULL column gives an empty list, and a piece that is
     * not a number makes toLong throw.
     */
    private fun loadRelatedArticleIds(articleId: Long): Observable<List<Long>> {
        return sqLiteDatabase.query("articles", arrayOf("relatedIds"), "_id=?", arrayOf(articleId.toString()), null, null, null).use {
            val articleIds = if (it.moveToFirst()) {
                it.getString(0)?.split(",")?.filter { s -> s.isNotBlank() }?.map(String::toLong) ?: emptyList()
            } else emptyList()
            Observable.just(articleIds)
        }
    }

    /**
     * A missing row yields 0L rather than an empty stream, so subscribers always get exactly one
     * value.
     */
    private fun loadRelatedUpdatedDate(articleId: Long): Observable<Long> {
        return sqLiteDatabase.query("articles", arrayOf("relatedUpdatedDate"), "_id=?", arrayOf(articleId.toString()), null, null, null).use {
            val updatedDate = if (it.moveToFirst()) it.getLong(0) else 0L
            Observable.just(updatedDate)
        }
    }

    override fun getRelatedArticles(articleId: Long): Observable<List<Article>> {
        // defer delays the id lookup until subscription, so it runs on the io scheduler rather
        // than on the calling thread.
        return Observable.defer { loadRelatedArticleIds(articleId) }
                .flatMap { getArticles(it) }
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.wrapDbErrors<List<Article>>())
    }

    /**
     * Writes the format loadRelatedArticleIds parses: [3, 7] becomes "3,7", and an empty list
     * becomes "", which reads back as empty. If no row has this _id, nothing changes and Unit is
     * still emitted.
     */
    override fun updateRelatedArticleIds(articleId: Long, articleIds: List<Long>, relatedUpdatedDate: Long): Observable<Unit> {
        return Observable.defer {
            val values = ContentValues()
            values.put("relatedIds", articleIds.joinToString(","))
            values.put("relatedUpdatedDate", relatedUpdatedDate)
            sqLiteDatabase.update("articles", values, "_id=?", arrayOf(articleId.toString()))
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io())
                .compose(RxUtils.wrapDbErrors<Unit>())
    }

    override fun getRelatedUpdatedDate(articleId: Long): Observable<Long> {
        return Observable.defer { loadRelatedUpdatedDate(articleId) }
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.wrapDbErrors<Long>())
    }

    /**
     * Rows with headlinePositionInhome below 9999 are always included, and rows at exactly 9999
     * only if publishDate >= minPublishDate; rows above 9999 never match. Ordering by position
     * first puts positioned rows ahead of the date-filtered ones, then the newest first. A null
     * cursor is dropped by filterNotNull, so toList emits an empty list.
     */
    override fun getHomeTopStories(minPublishDate: Long): Observable<List<Article>> {
        return Observable.defer {
            Observable.just(sqLiteDatabase.query("articles", null,
                    """
                        (
                            headlinePositionInhome = 9999
                            AND
                            publishDate >= ?
                        )
                        OR
                        headlinePositionInhome < 9999
                        """,
                    arrayOf(minPublishDate.toString()), null, null, """
                            headlinePositionInhome ASC,
                            publishDate DESC,
                            _id DESC
                        """))
        }.filterNotNull()
                .flatMap { toObservable(it, Cursor::toArticleEntity) }
                .map { it.copy(tags = getArticleTags(it.id)) }
                .toList()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.wrapDbErrors<List<Article>>())
    }

    override fun getChannelTopStories(minPublishDate: Long, categoryIds: List<Long>): Observable<List<Article>> {
        // An empty list returns early, since inlining it would produce "IN (  )", which is not
        // valid SQL.
        return if (categoryIds.isEmpty()) {
            Observable.just(emptyList<Article>())
                    .subscribeOn(Schedulers.io())
        } else {
            Observable.defer {
                // Category ids are inlined with joinToString's default ", " separator, so [4, 9]
                // becomes "4, 9". Only minPublishDate is bound as an argument.
                Observable.just(sqLiteDatabase.query("articles", null,
                        """
                        (
                            (
                                headlinePositionInChannel = 9999
                                AND
                                publishDate >= ?
                            )
                            OR
                            headlinePositionInChannel < 9999
                        )
                        AND
                        categoryId IN ( ${categoryIds.joinToString()} )
                        """, arrayOf(minPublishDate.toString()), null, null, """
                            headlinePositionInChannel ASC,
                            publishDate DESC,
                            _id DESC
                        """))
            }.filterNotNull()
                    .flatMap { toObservable(it, Cursor::toArticleEntity) }
                    .map { it.copy(tags = getArticleTags(it.id)) }
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.wrapDbErrors<List<Article>>())
        }
    }

    /**
     * Results come back in _id ascending order, not in the input order: [7, 3] yields article 3
     * then article 7. Ids with no row are skipped, and a repeated id yields one article.
     */
    override fun getArticles(articleIds: List<Long>): Observable<List<Article>> {
        return if (articleIds.isEmpty()) {
            Observable.just(emptyList<Article>())
                    .subscribeOn(Schedulers.io())
        } else {
            Observable.defer {
                Observable.just(sqLiteDatabase.query("articles", null,
                        "_id IN ( ${articleIds.joinToString()} )",
                        null, null, null, "_id ASC"))
            }.filterNotNull()
                    .flatMap { toObservable(it, Cursor::toArticleEntity) }
                    .map { it.copy(tags = getArticleTags(it.id)) }
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.wrapDbErrors<List<Article>>())
        }
    }

    /**
     * Sets every row's home position to 9999, so afterwards home top stories include rows only by
     * publishDate until new positions are saved.
     */
    override fun resetHomeHeadlinePosition(): Observable<Unit> {
        return Observable.defer {
            val values = ContentValues()
            values.put("headlinePositionInhome", 9999)
            sqLiteDatabase.update("articles", values, null, null)
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io())
                .compose(RxUtils.wrapDbErrors<Unit>())
    }

    /**
     * Only rows in the given categories are reset, and an empty list skips the update because the
     * IN clause would be invalid.
     */
    override fun resetChannelHeadlinePosition(categoryIds: List<Long>): Observable<Unit> {
        return if (categoryIds.isEmpty()) {
            Observable.just(Unit)
                    .subscribeOn(Schedulers.io())
        } else {
            Observable.defer {
                val values = ContentValues()
                values.put("headlinePositionInChannel", 9999)
                sqLiteDatabase.update("articles", values,
                        "categoryId IN ( ${categoryIds.joinToString()} )",
                        null)
                Observable.just(Unit)
            }.subscribeOn(Schedulers.io())
                    .compose(RxUtils.wrapDbErrors<Unit>())
        }
    }

    override fun saveArticles(articles: List<Article>): Observable<Unit> {
        // No keys are removed, so every column, including readState and both headline positions,
        // is overwritten from the Article.
        return saveWith(articles, emptyList())
    }

    // Columns named in removedKeys are not written, so existing rows keep their values.
    private fun saveWith(articles: List<Article>, removedKeys: List<String>): Observable<Unit> {
        return if (articles.isEmpty()) {
            Observable.just(Unit)
                    .subscribeOn(Schedulers.io())
        } else {
            // Reads every _id in the table once, before the write transaction, and pairs that
            // whole list with each article to choose between update and insert.
            existingIds { sqLiteDatabase.query("articles", arrayOf("_id"), null, null, null, null, null) }
                    .map { ids -> articles.map { Pair(it, ids) } }
                    .doOnNext { writeArticles(it, removedKeys) }
                    .map { Unit }
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.wrapDbErrors<Unit>())
        }
    }

    /**
     * The query lambda runs only on subscription. Each row's _id becomes a Long, and toList emits
     * one list, which is empty for an empty table.
     */
    private fun existingIds(query: () -> Cursor): Observable<List<Long>> {
        return Observable.defer { Observable.just(query()) }
                .filterNotNull()
                .flatMap { toObservable(it) { it.getLong(it.getColumnIndex("_id")) } }
                .toList()
    }

    /**
     * All articles share one transaction. If any insert, update or tag step throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back every article in the
     * batch.
     */
    private fun writeArticles(pairs: List<Pair<Article, List<Long>>>, removedKeys: List<String>) {
        sqLiteDatabase.beginTransaction()
        try {
            pairs.forEach { (article, ids) ->
                val values = article.toContentValues()
                // With these keys removed, an update leaves those columns unchanged, and an insert
                // creates the row without them.
                removedKeys.forEach { values.remove(it) }
                // Old tag links are cleared before the row is written and new ones are added
                // afterwards, so the stored tags end up matching article.tags exactly.
                deleteArticleTags(article.id)
                if (ids.contains(article.id)) {
                    updateArticle(values)
                } else {
                    insertArticle(values)
                }
                insertArticleTags(article)
            }
            sqLiteDatabase.setTransactionSuccessful()
        } finally {
            sqLiteDatabase.endTransaction()
        }
    }

    private fun insertArticle(values: ContentValues) {
        sqLiteDatabase.insert("articles", null, values)
    }

    private fun updateArticle(values: ContentValues) {
        // Matches on the "_id" value taken from the ContentValues themselves, so toContentValues
        // must put the article id under "_id" for the update to hit the row.
        sqLiteDatabase.update("articles", values, "_id = ?", arrayOf(values.getAsString("_id")))
    }

    /**
     * Each tag row is upserted with CONFLICT_REPLACE, so a tag shared with other articles is
     * overwritten with this article's copy before the link row is added.
     */
    private fun insertArticleTags(article: Article) {
        article.tags.forEach {
            sqLiteDatabase.insertWithOnConflict("tag", null, it.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE)
            val values = ContentValues()
            values.put("article_id", article.id)
            values.put("tag_id", it.id)
            sqLiteDatabase.insertWithOnConflict("article_tag", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    private fun deleteArticleTags(articleId: Long) {
        // Deletes only the tags this article links to that no other article links to. If tag 5 is
        // linked to articles 1 and 2, saving article 1 keeps it, while tag 6, linked only to
        // article 1, is deleted. This must run before the link rows are removed, because both
        // subqueries read article_tag.
        sqLiteDatabase.delete("tag", """id IN (
                        SELECT tag_id
                        FROM article_tag
                        WHERE article_id = $articleId
                    ) AND id NOT IN (
                        SELECT tag_id
                        FROM article_tag
                        WHERE article_id != ?
                    )""", arrayOf(articleId.toString()))
        sqLiteDatabase.delete("article_tag", "article_id = $articleId", null)
    }

    override fun saveNonHeadlineArticles(articles: List<Article>): Observable<Unit> {
        // Keeps both headline positions and readState on existing rows, so a plain refresh does
        // not move headlines or reset read status.
        return saveWith(articles, listOf("headlinePositionInhome", "headlinePositionInChannel", "readState"))
    }

    override fun saveHomeArticles(articles: List<Article>): Observable<Unit> {
        // Writes the home position but keeps the channel position and readState.
        return saveWith(articles, listOf("headlinePositionInChannel", "readState"))
    }

    override fun saveChannelArticles(articles: List<Article>): Observable<Unit> {
        // Writes the channel position but keeps the home position and readState.
        return saveWith(articles, listOf("headlinePositionInhome", "readState"))
    }

    override fun removeAll(): Observable<Unit> {
        return Observable.defer {
            // Clears only "articles"; rows in "tag" and "article_tag" are left in place.
            sqLiteDatabase.delete("articles", null, null)
            Observable.just(Unit)
        }.subscribeOn(Schedulers.io())
                .compose(RxUtils.wrapDbErrors<Unit>())
    }

    /**
     * Runs synchronously on the caller's thread via toBlocking, so inside the read chains it
     * executes on the io scheduler once per article. DISTINCT removes repeated tags, and the
     * result is sorted by name, then by slug.
     */
    private fun getArticleTags(articleId: Long): List<Tag> {
        val cursor = sqLiteDatabase.rawQuery("""
                    SELECT DISTINCT tag.id
                        , tag.title
                        , tag.slug
                        FROM article_tag JOIN tag
                        ON article_tag.tag_id = tag.id
                        WHERE article_id = $articleId
                    """, null)
        return Observable.just(cursor)
                .filterNotNull()
                .flatMap { toObservable(it, Cursor::toTag) }
                .toList()
                .map { it.sortedWith(compareBy(Tag::name, Tag::slug)) }
                .toBlocking()
                .single()
    }
}
