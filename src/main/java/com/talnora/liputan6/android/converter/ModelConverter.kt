/*
 * Converts network-model articles into Article entities. Every nullable list becomes an empty
 * list, and most nullable strings become empty strings, so the entity gets non-null values. Images
 * and inline images share one helper, videos are rebuilt inline, and a type string that matches no
 * enum value falls back to TEXT. The list extension sends each article through the single-article
 * converter in order.
 */
package com.talnora.liputan6.android.converter

import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.ArticleImage
import com.talnora.liputan6.android.entity.ArticleType
import com.talnora.liputan6.android.entity.ArticleVideo
import com.talnora.liputan6.android.models.Image

/**
 * A null title or description becomes an empty string; url is passed through unchanged.
 */
private fun imageToArticleImage(image: Image) = ArticleImage(
    image.title ?: "",
    image.description ?: "",
    image.url
)

fun com.talnora.liputan6.android.models.Article.modelArticleToEntity(): Article {
    val article = this
    return Article(
        id = article.id.toLong(),
        title = article.title ?: "",
        shortDescription = article.shortDescription ?: "",
        content = article.content ?: "",
        tags = (article.tags ?: emptyList()).map { it.toTag() },
        editors = (article.editorList ?: emptyList()).map { it.toProfile() },
        reporters = (article.reporterList ?: emptyList()).map { it.toProfile() },
        updatedAt = article.updatedAt,
        publishDate = article.publishDate,
        images = (article.imageList ?: emptyList()).map { imageToArticleImage(it) },
        inlineImages = (article.inlineImageList ?: emptyList()).map { imageToArticleImage(it) },
        videos = (article.videoList ?: emptyList()).map { ArticleVideo(it.description ?: "", it.thumbnail ?: "", it.url, it.isEmbedded) },
        categoryId = article.categoryId.toLong(),
        pageRequestCount = article.pageRequestCount,
        // Unknown or ambiguous type values fall back to TEXT
        type = article.type?.let { type -> ArticleType.values().singleOrNull { it.value == type } } ?: ArticleType.TEXT,
        canonicalUrl = article.canonicalUrl ?: "",
        channelName = article.channelName ?: "",
        categoryName = article.categoryName ?: "",
        advertorial = article.isAdvertorial,
        multiPage = article.isMultipage,
        headlinePositionInHome = article.headlinePositionInHome,
        headlinePositionInChannel = article.headlinePositionInChannel
    )
}

/**
 * The output keeps the input's order and size, so an empty list gives an empty list.
 */
fun List<com.talnora.liputan6.android.models.Article>.modelArticlesToEntities(): List<Article> = map { it.modelArticleToEntity() }
