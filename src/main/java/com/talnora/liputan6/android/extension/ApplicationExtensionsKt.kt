/*
 * Gives app-wide access to the application singleton, the Dagger interactor component and the
 * manager factory, and routes link strings to screens. A link is normalized, classified as
 * article, tag, web link or other, and turned into an intent for the matching activity or a
 * browser chooser, which openLink then starts. loadImage sends a resized Fresco request to a
 * SimpleDraweeView.
 */
@file:JvmName("ApplicationExtensionsKt")

package com.talnora.liputan6.android.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.talnora.bola.android.R
import com.talnora.liputan6.android.PublishingApp
import com.talnora.liputan6.android.constant.LinkType
import com.talnora.liputan6.android.constant.LinkType.ARTICLE
import com.talnora.liputan6.android.constant.LinkType.EXTERNAL_LINK
import com.talnora.liputan6.android.constant.LinkType.OTHER
import com.talnora.liputan6.android.constant.LinkType.TAG
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.etc.ArticleUtil
import com.talnora.liputan6.android.injection.component.DaggerInteractorComponent
import com.talnora.liputan6.android.injection.component.InteractorComponent
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity
import com.talnora.liputan6.android.ui.tag_result.activities.TagResultActivity
import com.talnora.liputan6.android.v3.factory.ManagerFactory

fun getPublishingApp(): PublishingApp = PublishingApp.getInstance()

/**
 * Property form of getPublishingApp() for Kotlin callers.
 */
val publishingApp: PublishingApp
    /**
     * The getter's JVM name is changed because the default name would be getPublishingApp, which
     * clashes with the function above; the other two properties do the same.
     */
    @JvmName("publishingAppProperty") get() = getPublishingApp()

/**
 * When non-null, getInteractorComponent returns this value instead of the Dagger-created
 * component.
 */
private var overriddenInteractorComponent: InteractorComponent? = null
private val originalInteractorComponentLazy = lazy { DaggerInteractorComponent.create() }

/**
 * When overriddenInteractorComponent is null, the Dagger component is created on first access and
 * the same instance is reused afterwards.
 */
fun getInteractorComponent(): InteractorComponent
    = overriddenInteractorComponent ?: originalInteractorComponentLazy.value

/**
 * Property form of getInteractorComponent() for Kotlin callers.
 */
val interactorComponent: InteractorComponent
    @JvmName("interactorComponentProperty") get() = getInteractorComponent()

// ===================================================================================================================
// App-specific
// ===================================================================================================================

fun String.resolveLinkType(): LinkType {
    // Checks run in order, so a URL accepted by ArticleUtil's article check is never tested as a
    // tag; only URLs failing both and matching Android's WEB_URL pattern count as external links.
    val normalizedUrl = normalizeUrl(this)
    return when {
        ArticleUtil.isArticleUrl(normalizedUrl) -> ARTICLE
        ArticleUtil.isTagUrl(normalizedUrl) -> TAG
        Patterns.WEB_URL.matcher(normalizedUrl).matches() -> EXTERNAL_LINK
        else -> OTHER
    }
}

/**
 * Returns null only for OTHER, after showing the broken-link toast, so callers must handle a null
 * intent.
 */
fun Context.createLinkIntent(urlString: String): Intent? {
    val normalizedUrl = normalizeUrl(urlString)
    val linkType = normalizedUrl.resolveLinkType()
    return when (linkType) {
        ARTICLE -> Intent(this, ArticleViewContainerActivity::class.java).apply {
            data = normalizedUrl.parseUri()
        }

        TAG -> Intent(this, TagResultActivity::class.java).apply {
            data = normalizedUrl.parseUri()
        }

        // The VIEW intent is wrapped in a chooser titled with R.string.browse_url, so the user
        // picks the app that opens the page.
        EXTERNAL_LINK -> Intent.createChooser(
            Intent(Intent.ACTION_VIEW, normalizedUrl.parseUri()),
            getString(R.string.browse_url)
        )

        OTHER -> {
            showToast(R.string.broken_link)
            null
        }
    }
}

private fun normalizeUrl(urlString: String): String {
    // Remove leading and trailing whitespaces to ease parsing.
    val trimmedUrlString = urlString.trim()

    // If the url is just a positive numeric id, turn it into a full article url
    val urlWithPrefix = if (isNumericId(trimmedUrlString)) "https://www.portal.example/read/$trimmedUrlString" else trimmedUrlString

    // Parse it so that we can modify it
    val uri = urlWithPrefix.parseUri()

    // Only the scheme and authority are lower-cased; path and query keep their case.
    return uri.buildUpon()
        // Lower-case scheme
        .scheme(uri.scheme?.toLowerCase())

        // Lower-case authority
        .encodedAuthority(uri.encodedAuthority?.toLowerCase())

        .build()
        .toString()
}

/**
 * Returns Unit when an activity was started and null when the link could not be resolved.
 */
fun Context.openLink(urlString: String): Unit? {
    val linkIntent = createLinkIntent(urlString)

    return if (linkIntent != null) {
        startActivity(linkIntent)
    } else {
        null
    }
}

/**
 * parseInt fails on non-digit text or values outside the Int range, and ids of zero or below
 * return false, so "0" and "-5" are not expanded.
 */
private fun isNumericId(urlString: String): Boolean {
    return try {
        Integer.parseInt(urlString) > 0
    } catch (e: NumberFormatException) {
        false
    }
}

/**
 * Does nothing without a context. The resize target is the screen width by screen height times the
 * view's aspect ratio, e.g. 1080x1920 with ratio 0.5 gives 1080x960. A null URL is parsed as an
 * empty string.
 */
fun SimpleDraweeView.loadImage(imageUrl: String?) {
    if (context != null) {
        var width = AndroidUtils.getScreenWidth(context)
        var height = (AndroidUtils.getScreenHeight(context) * this.getAspectRatio()).toInt()
        var imageRequest =
            ImageRequestBuilder.newBuilderWithSource(Uri.parse(if (imageUrl != null) imageUrl else ""))
                .setResizeOptions(ResizeOptions(width, height))
        var pipeline =
            ((((Fresco.newDraweeControllerBuilder()).setImageRequest(imageRequest.build()) as PipelineDraweeControllerBuilder).setOldController(this.controller) as PipelineDraweeControllerBuilder).build())
        this.setController(pipeline)
    }
}

/**
 * The factory is read from the application on first use and the same instance is returned
 * afterwards.
 */
private val managerFactoryLazy = lazy { getPublishingApp().managerFactory }

fun getManagerFactory(): ManagerFactory = managerFactoryLazy.value

/**
 * Property form of getManagerFactory() for Kotlin callers.
 */
val managerFactory: ManagerFactory
    @JvmName("managerFactoryProperty") get() = getManagerFactory()
