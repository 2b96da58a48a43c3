/*
 * Custom FrameLayout that shows an Instagram post: loadUrl hands a URL to an
 * InstagramViewViewModel built on KmkSocial's service, and the view renders whatever that model's
 * subjects emit. Subscriptions are made in onAttachedToWindow and cleared on detach, so emissions
 * are rendered only while attached. Text emissions fill TextViews and fade ViewSwitchers over to
 * them, image links load through Fresco, and reset and errors flip the switchers back without
 * animation. A click asks the model to emit the post, which is then opened through its postUrl. In
 * edit mode no view model is built or bound.
 */
package com.jalsafen.social.embed

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.jalsafen.social.KmkSocial
import com.jalsafen.social.R
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class InstagramView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
: FrameLayout(context, attrs, defStyleAttr) {

    // Holds every subscription made by bindObservable, so one clear on detach releases them all.
    private val subscriptions: CompositeSubscription

    // Assigned in init only outside edit mode; onAttachedToWindow checks isInEditMode before
    // reading it.
    private lateinit var viewModel: InstagramViewViewModel

    companion object {

        /**
         * Returns the view to its empty state: clears the image, hides and empties the showError
         * TextView, empties the text fields and flips both switchers at once; runs on resetSubject
         * and before every error.
         */
        @JvmStatic private fun InstagramView.reset() {
            // The cast selects the Uri overload of setImageURI, since a bare null would be
            // ambiguous with the String overload.
            findViewById<SimpleDraweeView>(R.id.d).setImageURI(null as Uri?, context)
            findViewById<TextView>(R.id.b).visibility = View.GONE
            findViewById<TextView>(R.id.b).text = ""
            findViewById<TextView>(R.id.f).text = ""

            showTextSwitcher(findViewById<ViewSwitcher>(R.id.e))

            findViewById<TextView>(R.id.a).text = ""

            showTextSwitcher(findViewById<ViewSwitcher>(R.id.c))

        }

        @JvmStatic private fun InstagramView.loadImage(picture: SimpleDraweeView, url: String) {
            // Width over height as a float, e.g. 1080x1350 gives 0.8; converting height avoids
            // integer division, which would give 0.
            val updateImageSize = { imageInfo: ImageInfo ->
                picture.setAspectRatio(imageInfo.width / imageInfo.height.toFloat())
            }
            // Passing the old controller lets Fresco reuse the current controller's resources
            // instead of starting fresh on each load.
            val controller = Fresco.newDraweeControllerBuilder()
                    .setCallerContext(picture.context)
                    .setUri(url)
                    .setOldController(picture.controller)
                    .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
                            super.onFinalImageSet(id, imageInfo, anim)
                            // imageInfo may be null, so the aspect ratio only changes when it is
                            // present, for intermediate and final images alike.
                            imageInfo?.let(updateImageSize)
                        }

                        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                            super.onIntermediateImageSet(id, imageInfo)
                            imageInfo?.let(updateImageSize)
                        }

                        override fun onFailure(id: String?, throwable: Throwable?) {
                            super.onFailure(id, throwable)
                            // A failed image load shows the message but, unlike errorSubject, does
                            // not reset the other fields.
                            showError(R.string.b)
                        }
                    })
                    .build()
            picture.setController(controller)
        }

        /**
         * Does nothing when postUrl is null; otherwise sends an ACTION_VIEW intent for it through
         * the view's context and leaves the handler to the system.
         */
        @JvmStatic private fun InstagramView.openPost(post: InstagramEmbeddedPost) {
            post.postUrl?.let {
                with(context) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(it)
                    }
                    startActivity(intent)
                }
            }
        }

        /**
         * Shows and fills the message TextView from a string resource; reset hides it again.
         */
        @JvmStatic private fun InstagramView.showError(messageResId: Int) {
            findViewById<TextView>(R.id.b).visibility = View.VISIBLE
            findViewById<TextView>(R.id.b).setText(messageResId)
        }

        /**
         * With one TextView and one other child, advances only when the next child is the
         * TextView, so repeated calls keep the text showing instead of flipping back, with fade
         * animations.
         */
        @JvmStatic private fun showFadeSwitcher(viewSwitcher: ViewSwitcher) =
                with(viewSwitcher) {
                    inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                    outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                    if (nextView is TextView) {
                        showNext()
                    }
                }

        /**
         * Goes by the code rather than the name: advances only when the next child is not a
         * TextView, so the non-text child ends up showing, and animations are cleared so the flip
         * is instant.
         */
        @JvmStatic private fun showTextSwitcher(viewSwitcher: ViewSwitcher) =
                with(viewSwitcher) {
                    inAnimation = null
                    outAnimation = null
                    if (nextView !is TextView) {
                        showNext()
                    }
                }

        /**
         * Handles captionSubject emissions: sets the text, then fades its switcher over to it.
         */
        @JvmStatic private fun InstagramView.showTitle(title: String) {
            findViewById<TextView>(R.id.a).text = title
            showFadeSwitcher(findViewById<ViewSwitcher>(R.id.c))
        }

        /**
         * Handles usernameSubject emissions the same way, with the other TextView and switcher.
         */
        @JvmStatic private fun InstagramView.showDescription(description: String) {
            findViewById<TextView>(R.id.f).text = description
            showFadeSwitcher(findViewById<ViewSwitcher>(R.id.e))
        }
    }

    init {
        subscriptions = CompositeSubscription()

        // The view model reads KmkSocial.service, so edit mode skips it and no service is built
        // for layout previews.
        if (!isInEditMode) {
            viewModel = InstagramViewViewModel(KmkSocial.service)
        }

        // Inflating with this as root attaches the layout's views as children, which every
        // findViewById call here relies on.
        LayoutInflater.from(context).inflate(R.layout.a, this)

        // A click only asks the view model to emit; openPost runs when postSubject delivers, and
        // only while attached.
        setOnClickListener { viewModel.emitPost() }
        // Reads optional XML styling, falling back to the TextView's current size and color when
        // an attribute is absent.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.n,
                defStyleAttr, 0)
        try {
            val captionSize = typedArray.getDimension(R.styleable.n_q,
                    findViewById<TextView>(R.id.f).getTextSize())
            findViewById<TextView>(R.id.f).setTextSize(TypedValue.COMPLEX_UNIT_PX, captionSize)
            val captionColor = typedArray.getColor(R.styleable.n_p,
                    findViewById<TextView>(R.id.f).getCurrentTextColor())
            findViewById<TextView>(R.id.f).setTextColor(captionColor)
            // getString gives null when the attribute is absent, and Typeface.create with a null
            // family yields the default typeface.
            val fontFace = typedArray.getString(R.styleable.n_o)
            val font = Typeface.create(fontFace, Typeface.NORMAL)
            findViewById<TextView>(R.id.f).typeface = font
        } finally {
            typedArray.recycle()
        }
    }

    // Results arrive through the subjects bound in onAttachedToWindow, not as a return value.
    fun loadUrl(url: String) {
        viewModel.loadPost(url)
    }

    // Each attach subscribes anew; since detach clears them, attach and detach cycles don't pile
    // up subscriptions.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            bindObservable<String>(viewModel.captionSubject, { showTitle(it) })
            bindObservable<String>(viewModel.usernameSubject, { showDescription(it) })
            bindObservable<String>(viewModel.linkSubject, { loadImage(findViewById<SimpleDraweeView>(R.id.d), it) })
            bindObservable<Unit>(viewModel.resetSubject, { reset() })
            // Resetting first keeps stale content from showing beside the error message.
            bindObservable<Int>(viewModel.errorSubject, {
                reset()
                showError(it)
            })
            bindObservable<InstagramEmbeddedPost>(viewModel.postSubject, { openPost(it) })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear unsubscribes everything but keeps the composite usable, so a later attach can add
        // new subscriptions.
        subscriptions.clear()
    }

    // Subscribes the observer and keeps the subscription so it is released on detach
    private fun <T : Any> bindObservable(observable: Observable<T>, observer: (T) -> Unit):
            Subscription {
        // Wraps the Kotlin lambda in an Action1 for the RxJava subscribe overload that takes only
        // onNext.
        val subscription = observable.subscribe(Action1<T> { item -> observer(item) })
        subscriptions.add(subscription)
        return subscription
    }

}
