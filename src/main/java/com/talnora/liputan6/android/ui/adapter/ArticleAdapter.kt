/*
 * Shows a list of articles in a RecyclerView, where subclasses supply the articles and the count
 * while this class picks a layout for each position and passes each row to its view holder. Each
 * holder wires its views to three BehaviorSubjects once, when it is created. After that, bind only
 * pushes the channel, the site map and the article into those subjects, and the reactive chains
 * update the title, image, labels, overlay and icons. Changing siteMap or channelId redraws every
 * row. Clicks go to the listener that was set on the adapter.
 */
package com.talnora.liputan6.android.ui.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.etc.TimeUtil
import com.talnora.liputan6.android.extension.bindNothing
import com.talnora.liputan6.android.extension.bindToView
import rx.functions.Action1
import rx.lang.kotlin.filterNotNull
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * The init block calls initialize() from this constructor, so a subclass's own property
 * initializers have not run yet when its initialize() executes.
 */
abstract class ArticleAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var listener: ArticleAdapter.OnArticleClickListener? = null
  private var showTopItem = true
  /**
   * ArticleViewHolder.isInRootChannel compares against its own literal 417, so the two values must
   * be changed together.
   */
  val rootChannelId = 417L
  var siteMap: Map<Int, String> = mapOf()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  init {
    initialize()
  }

  abstract protected fun initialize()
  abstract fun getArticle(position: Int): Article
  abstract val articleCount: Int

  /**
   * The channel the list shows: rows hide their channel label in the root channel, and ad slots
   * use this channel's ad unit. Setting it reloads the ad slot and redraws every row.
   */
  var channelId = rootChannelId
    set(value) {
      field = value
      onChannelChanged()
      notifyDataSetChanged()
    }

  open fun onChannelChanged() {
  }

  /**
   * Afterwards, position 0 gets the gallery or text layout like any other row. This does not
   * notify the adapter, so call it before rows are bound.
   */
  protected fun disableTopItem() {
    showTopItem = false
  }

  /**
   * viewType is the layout resource id returned by getItemViewType, so it is inflated directly.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent?.context).inflate(viewType, parent, false)
    return ArticleViewHolder(view, parent)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ArticleViewHolder) {
      // The listener is reassigned on every bind, so a recycled holder always uses the adapter's
      // current listener.
      holder.listener = listener
      holder.bind(channelId, getArticle(position), siteMap)
    }
  }

  /**
   * For example, with the top item enabled, position 0 uses the top layout even for a media
   * article, and a media article at position 3 uses the gallery layout.
   */
  override fun getItemViewType(position: Int): Int {
    return if (showTopItem && position == 0) R.layout.article_list_item_top
    else if (getArticle(position).isMedia) R.layout.article_list_item_gallery
    else R.layout.article_list_item_text
  }

  override fun getItemCount(): Int {
    return articleCount
  }

  fun setOnArticleClickListener(listener: ArticleAdapter.OnArticleClickListener?) {
    this.listener = listener
  }

  /**
   * Each read returns a new Action1 that assigns siteMap, so it can be passed to a subscription
   * and triggers a full redraw.
   */
  val siteMapAction: Action1<Map<Int, String>>
    get() = Action1 {
      siteMap = it
    }

  /**
   * Optional views are cast to nullable types, so layouts without them get bindNothing() in place
   * of a real binding.
   */
  class ArticleViewHolder(itemView: View, private val parent: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    var listener: OnArticleClickListener? = null
    private val titleText by lazy { itemView.findViewById<TextView>(R.id.article_title) }
    private val imageView by lazy { itemView.findViewById<SimpleDraweeView>(R.id.article_image) }
    private val timeText by lazy { itemView.findViewById<TextView>(R.id.article_time) as TextView? }
    private val channelText by lazy { itemView.findViewById<TextView>(R.id.article_channel) as TextView? }
    private val playIcon by lazy { itemView.findViewById<ImageView>(R.id.article_play_icon) as ImageView? }
    private val photoCountText by lazy { itemView.findViewById<TextView>(R.id.article_photo_count) as TextView? }
    private val overlayView by lazy { itemView.findViewById<View?>(R.id.overlay) }

    private val channelIdSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private val siteMapSubject: BehaviorSubject<Map<Int, String>> = BehaviorSubject.create()
    private val articleSubject: BehaviorSubject<Article> = BehaviorSubject.create()

    init {
      val observable = RxView.clicks(itemView).map { Unit }
      // Clicks that arrive before the first bind find no article, and filterNotNull drops them.
      parent.bindToView(
          observable.map { articleSubject.value }.filterNotNull(),
          Action1 {
            listener?.onArticleClick(it)
          })

      parent.bindToView(
          articleSubject
              .map { Html.fromHtml(it.title) },
          RxTextView.text(titleText))

      // This hides the time view for regular articles. The visibility binding further down shows
      // it again when the relative time is not empty.
      parent.bindToView(
          articleSubject
              .map { it.advertorial || it.isCrossSite() },
          timeText?.let { RxView.visibility(it) } ?: bindNothing())

      // For example, siteId 2 is cross-site and gets the bintang theme color, while an advertorial
      // from site 3 gets the sponsored label color.
      parent.bindToView(
          articleSubject
              .map { if (it.isCrossSite()) getThemeColor(it.siteId) else if (it.advertorial) R.color.sponsored_label else R.color.font_color_secondary }
              .map { ContextCompat.getColor(parent.context, it) },
          timeText?.let { RxTextView.color(it) } ?: bindNothing())

      // withLatestFrom emits only once siteMapSubject has a value, which bind supplies first. A
      // site missing from the map gives an empty label.
      parent.bindToView(
          articleSubject
              .withLatestFrom(siteMapSubject) { article, siteMap -> article to siteMap }
              .filter { t -> t.first.isCrossSite() }
              .map { t -> t.second[t.first.siteId] ?: "" }
              .map { it.capitalize() },
          timeText?.let { RxTextView.text(it) } ?: bindNothing())

      // The three text bindings on the time view filter on disjoint cases (cross-site, sponsored,
      // regular), so exactly one of them writes text for each article.
      parent.bindToView(
          articleSubject
              .filter { t -> t.advertorial && !t.isCrossSite() }
              .map { R.string.sponsored },
          timeText?.let { RxTextView.textRes(it) } ?: bindNothing())

      // publishDate is in seconds and is converted to milliseconds for TimeUtil.timeAgo.
      parent.bindToView(
          articleSubject
              .filter { t -> !t.advertorial && !t.isCrossSite() }
              .map { TimeUtil.timeAgo(TimeUnit.SECONDS.toMillis(it.publishDate)) },
          timeText?.let { RxTextView.text(it) } ?: bindNothing())

      parent.bindToView(
          articleSubject
              .filter { t -> !t.advertorial && !t.isCrossSite() }
              .map { TimeUtil.timeAgo(TimeUnit.SECONDS.toMillis(it.publishDate)) }
              .map { !it.isEmpty() },
          timeText?.let { RxView.visibility(it) } ?: bindNothing())

      // An article without images passes a null URI.
      parent.bindToView(
          articleSubject
              .map { it.images.firstOrNull()?.url },
          Action1 {
            imageView.setImageURI(it)
          })

      // The channel label is hidden when the list shows the root channel.
      parent.bindToView(
          channelIdSubject
              .map { !isInRootChannel(it) },
          channelText?.let { RxView.visibility(it) } ?: bindNothing())

      parent.bindToView(
          articleSubject
              .map { it.channelName },
          channelText?.let { RxTextView.text(it) } ?: bindNothing())

      parent.bindToView(
          articleSubject
              .map { it.isRead },
          overlayView?.let { RxView.visibility(it) } ?: bindNothing())

      parent.bindToView(
          articleSubject
              .map { it.isPhoto },
          photoCountText?.let { RxView.visibility(it) } ?: bindNothing())

      parent.bindToView(
          articleSubject
              .filter { it.isPhoto }
              .map { it.images.size.toString() },
          photoCountText?.let { RxTextView.text(it) } ?: bindNothing())

      parent.bindToView(
          articleSubject
              .map { it.isVideo },
          playIcon?.let { RxView.visibility(it) } ?: bindNothing())
    }

    /**
     * The site map and channel are pushed before the article, because the article's emission
     * drives the chains that read the latest site map.
     */
    fun bind(channelId: Long, article: Article, siteMap: Map<Int, String>) {
      siteMapSubject.onNext(siteMap)
      channelIdSubject.onNext(channelId)
      articleSubject.onNext(article)
    }

    private fun isInRootChannel(channelId: Long): Boolean {
      return channelId == 417L
    }

    // Site id 3 is this app's own site
    private fun Article.isCrossSite(): Boolean {
      return siteId != 3
    }

    /**
     * Returns a color resource id. Unknown site ids fall back to black.
     */
    private fun getThemeColor(siteId: Int): Int {
      return when (siteId) {
        1 -> R.color.liputan6_theme
        2 -> R.color.bintang_theme
        3 -> R.color.bola_theme
        else -> R.color.black
      }
    }

  }

  /**
   * Receives the article that was last bound to the clicked row.
   */
  interface OnArticleClickListener {
    fun onArticleClick(article: Article)
  }
}
