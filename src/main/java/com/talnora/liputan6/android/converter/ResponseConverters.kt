/*
 * Turns network response objects into the app's entity types: ArticleResponse2, ArticleResponse,
 * search and promoted-content responses become Article values, and those calls reuse the tag,
 * profile, image, video and type converters in this file. Missing optional text turns into an
 * empty string and missing lists into empty lists. Where ArticleResponse holds editors, reporters,
 * images and videos as JSON text, a fresh Gson parses them into response lists before they are
 * mapped. Images inside the article's HTML content are collected from the image spans that
 * Html.fromHtml produces.
 */
package com.talnora.liputan6.android.converter

import android.text.Html
import android.text.style.ImageSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnora.liputan6.android.entity.AdsSection
import com.talnora.liputan6.android.entity.AdsUnit
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.entity.ArticleImage
import com.talnora.liputan6.android.entity.ArticleType
import com.talnora.liputan6.android.entity.ArticleVideo
import com.talnora.liputan6.android.entity.Clip
import com.talnora.liputan6.android.entity.Comment
import com.talnora.liputan6.android.entity.Profile
import com.talnora.liputan6.android.entity.PromotedContent
import com.talnora.liputan6.android.entity.Search
import com.talnora.liputan6.android.entity.Tag
import com.talnora.liputan6.android.entity.Video
import com.talnora.liputan6.android.models.Tag as TagModel
import com.talnora.liputan6.android.response.ArticleImageResponse
import com.talnora.liputan6.android.response.ArticleResponse
import com.talnora.liputan6.android.response.ArticleResponse2
import com.talnora.liputan6.android.response.ArticleVideoResponse
import com.talnora.liputan6.android.response.PromotedContentResponse
import com.talnora.liputan6.android.response.SearchResponse
import com.talnora.liputan6.android.response.TagResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.AdsResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.CommentApiResponse
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse
import com.talnora.liputan6.android.v3.adapter.api.vidio.response.VideoDetailResponse

/**
 * Each field is copied into Tag as it is; only the source of the topic flag differs from the model
 * overload below.
 */
fun TagResponse.toTag() =
    Tag(
        id,
        name,
        slug,
        topic
    )

fun TagModel.toTag() =
    Tag(
        id,
        name,
        slug,
        isTopic
    )

/**
 * Only the first distinct, non-null video is returned, so this throws NoSuchElementException when
 * videos is null or holds only nulls.
 */
fun VideoDetailResponse.toVideo() =
    (videos ?: emptyList())
        .filterNotNull()
        .distinct()
        .map { video ->
            val clips = (this.clips ?: emptyList())
                .filterNotNull()
                .filter { it.videoId == video.id }
                .map { Clip(it.id, it.hlsUrl, it.position) }
            // Clips are matched to a video by videoId, e.g. clips with videoIds 5, 5 and 7 give
            // video 5 two clips.
            Video(
                video.id,
                video.imageUrlMedium,
                video.duration,
                clips
            )
        }.first()

/**
 * The channel, article and multipage ad lists are converted in that order into the matching
 * AdsSection positions.
 */
fun AdsResponse.toAdsSection() =
    AdsSection(
        channels.map { it.toAdsUnit() },
        articles.map { it.toAdsUnit() },
        articlesMultipage.map { it.toAdsUnit() }
    )

/**
 * channelId is converted to Long, so a non-numeric string value would throw here.
 */
private fun AdsResponse.AdsUnit.toAdsUnit() =
    AdsUnit(
        channelId.toLong(),
        channelName,
        adUnit
    )

/**
 * Every missing text field becomes an empty string; the two avatar fields read originalOrThumbnail
 * and thumbnailOrOriginal, and the three cover sizes map one-to-one.
 */
fun ProfileApiResponse.toProfile() =
    Profile(
        id.toLong(),
        name ?: "",
        username ?: "",
        email ?: "",
        fullName ?: "",
        shortBio ?: "",
        phone ?: "",
        avatar?.originalOrThumbnail ?: "",
        avatar?.thumbnailOrOriginal ?: "",
        cover?.big ?: "",
        cover?.medium ?: "",
        cover?.thumbnail ?: ""
    )

/**
 * A comment with no user gets a default Profile() in place of null.
 */
fun CommentApiResponse.toComment() =
    Comment(
        articleId,
        content ?: "",
        createdAt,
        user?.toProfile() ?: Profile()
    )

/**
 * Tags, editors, reporters, images and videos arrive here as typed lists, so they are mapped
 * directly; an unknown or missing type falls back to ArticleType.TEXT.
 */
fun ArticleResponse2.toArticle() =
    Article(
        id,
        title ?: "",
        shortDescription ?: "",
        content ?: "",
        (tags ?: emptyList()).map { it.toTag() }.toMutableList(),
        (editors ?: emptyList()).map { it.toProfile() },
        (reporters ?: emptyList()).map { it.toProfile() },
        updatedAt,
        publishDate,
        (images ?: emptyList()).map { it.toArticleImage() },
        (content ?: "").getArticleImages(),
        (videos ?: emptyList()).map { it.toArticleVideo() },
        categoryId,
        pageRequestCount,
        type?.toArticleType() ?: ArticleType.TEXT,
        canonicalUrl ?: "",
        channelName ?: "",
        categoryName ?: "",
        advertorial,
        multipage,
        headlinePositionInHome,
        headlinePositionInChannel,
        siteId = siteId
    )

/**
 * Editors, reporters, images and videos arrive as JSON strings and are parsed by the private
 * helpers below; a null field or a null parse result gives an empty list.
 */
fun ArticleResponse.toArticle() =
    Article(
        id,
        title ?: "",
        shortDescription ?: "",
        content ?: "",
        tags?.map { it.toTag() } ?: emptyList(),
        editors?.toProfiles() ?: emptyList(),
        reporters?.toProfiles() ?: emptyList(),
        updatedAt,
        publishDate,
        images?.parseArticleImages() ?: emptyList(),
        (content ?: "").getArticleImages(),
        videos?.getArticleVideos() ?: emptyList(),
        categoryId,
        pageRequestCount,
        type?.toArticleType() ?: ArticleType.TEXT,
        canonicalUrl ?: "",
        channelName ?: "",
        categoryName ?: "",
        advertorial,
        multipage,
        headlinePositionInHome,
        headlinePositionInChannel,
        siteId = siteId
    )

/**
 * channelId is always set to 0 here, since this response supplies no channel.
 */
fun PromotedContentResponse.toPromotedContent() =
    PromotedContent(
        channelId = 0L,
        title = title ?: "",
        link = url ?: "",
        slug = slug ?: "",
        articles = (articles ?: emptyList()).map { it.toArticle() }
    )

/**
 * Null articles and suggestions are dropped before mapping, and a missing site map becomes an
 * empty map.
 */
fun SearchResponse.toSearch() =
    Search(
        (articles ?: emptyList()).filterNotNull().map { it.toArticle() },
        (suggestions ?: emptyList()).filterNotNull(),
        correctedKeyword ?: "",
        siteMap ?: emptyMap()
    )

/**
 * Parses a JSON array of profiles; a null result from Gson propagates as null for the caller to
 * replace.
 */
private fun String.toProfiles() =
    Gson().fromJson<List<ProfileApiResponse>>(
        this,
        object : TypeToken<List<ProfileApiResponse>>() {}.type
    )?.map { it.toProfile() }

// The single type whose value matches; null when none or several match.
private fun String.toArticleType(): ArticleType? =
    ArticleType.values().singleOrNull { it.value == this }

/**
 * Missing title, description or url each become an empty string.
 */
fun ArticleImageResponse.toArticleImage() =
    ArticleImage(
        title = title ?: "",
        description = description ?: "",
        url = url ?: ""
    )

/**
 * The embedded flag is copied unchanged; the text fields fall back to empty strings.
 */
fun ArticleVideoResponse.toArticleVideo() =
    ArticleVideo(
        description = description ?: "",
        thumbnail = thumbnail ?: "",
        url = url ?: "",
        embedded = embedded
    )

/**
 * Same parse-then-map pattern as toProfiles, for the image list.
 */
private fun String.parseArticleImages() =
    Gson().fromJson<List<ArticleImageResponse>>(
        this,
        object : TypeToken<List<ArticleImageResponse>>() {}.type
    )?.map { it.toArticleImage() }

/**
 * Same parse-then-map pattern, for the video list.
 */
private fun String.getArticleVideos() =
    Gson().fromJson<List<ArticleVideoResponse>>(
        this,
        object : TypeToken<List<ArticleVideoResponse>>() {}.type
    )?.map { it.toArticleVideo() }

// Collects the sources of the images embedded in the HTML content.
private fun String.getArticleImages() =
    when (isNotBlank()) {
        // Each ImageSpan gives an image with only its url set, e.g. content with one <img
        // src="a.jpg"> gives one image whose url is "a.jpg".
        true ->
            Html.fromHtml(this).let { spanned ->
                (spanned.getSpans(0, spanned.length, ImageSpan::class.java) ?: emptyArray())
                    .map { span ->
                        ArticleImage(
                            title = "",
                            description = "",
                            url = span.source ?: ""
                        )
                    }
            }
        else -> emptyList()
    }
