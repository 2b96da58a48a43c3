/*
 * Shows a swipe-refreshable list of top stories from a TopStoriesViewModel. User input (item
 * clicks, swipe refreshes, load-more gestures) goes to the view model, and its streams (articles,
 * loading state, errors, scroll requests, article opens) drive the adapter, the list and activity
 * launches. A breaking-news headline is chosen from remote config JSON. It is redrawn on every
 * resume and after each remote config sync that a reload request starts. The view model lives as
 * long as the fragment instance, and EventBus registration lasts only from onViewCreated to
 * onDestroyView.
 */
package com.talnora.liputan6.android.ui.article.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding.support.v4.widget.RxSwipeRefreshLayout
import com.talnora.bola.android.R
import com.talnora.liputan6.android.events.BusEvents
import com.talnora.liputan6.android.extension.bindToFragment
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.extension.openLink
import com.talnora.liputan6.android.extension.resolveLinkType
import com.talnora.liputan6.android.extension.showFragmentToast
import com.talnora.liputan6.android.extension.sync
import com.talnora.liputan6.android.models.BreakingNews
import com.talnora.liputan6.android.ui.article.adapter.DashboardArticleAdapter
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity
import com.talnora.liputan6.android.ui.binding.loadMores
import com.talnora.liputan6.android.ui.common.BaseFragment
import com.talnora.liputan6.android.viewmodel.TopStoriesViewModel

import java.util.Random

import kotlinx.android.synthetic.main.fragment_top_stories_tab.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.functions.Action0
import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers

class TopStoriesTabFragment : BaseFragment() {

  private val adapter = DashboardArticleAdapter(emptyList())
  /**
   * The view model is built once per fragment instance from interactors and receives the Android
   * main-thread scheduler as its last argument.
   */
  private val viewModel = TopStoriesViewModel(
      interactorComponent.getStoredTopStories(),
      interactorComponent.getStoredPromotedContent(),
      interactorComponent.fetchAndStoreTopStories(),
      interactorComponent.loadMoreArticles(),
      interactorComponent.getCategory(),
      interactorComponent.articleTracker(),
      interactorComponent.promotedContentTracker(),
      AndroidSchedulers.mainThread()
  )

  override fun getLayoutId() = R.layout.fragment_top_stories_tab

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // init list
    swipeList.findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
    // Clicks go only to the view model, which decides what to open through its openArticle stream.
    adapter.onItemClick = {
      viewModel.onArticleClicked(it)
    }

    // bind ui -> view model
    val reloads = RxSwipeRefreshLayout.refreshes(swipeList).map { Unit }
    bindToFragment(reloads, Action1 { viewModel.onReload() })
    bindToFragment(swipeList.loadMores(), Action1 { viewModel.onLoadMore() })

    // bind view model -> ui
    bindToFragment(viewModel.openArticle, Action1 { event ->
      val intent = Intent(activity, ArticleViewContainerActivity::class.java)
      // The article and channel ids are narrowed to Int for these extras, while the section id is
      // passed unchanged.
      intent.putExtra("com.talnora.liputan6.android.bundle_key_current_article_id", event.articleId.toInt())
      intent.putExtra("com.talnora.liputan6.android.bundle_key_current_section_id", event.sectionId)
      intent.putExtra("com.talnora.liputan6.android.bundle_key_current_category_id", event.channelId.toInt())
      startActivity(intent)
    })
    bindToFragment(viewModel.loading, Action1 { loading ->
      swipeList.isRefreshing = loading
    })
    bindToFragment(viewModel.errors, Action1 { showFragmentToast(R.string.data_retrieval_error_message) })
    bindToFragment(viewModel.topStories, Action1 {
      adapter.articles = it
      adapter.notifyDataSetChanged()
    })
    bindToFragment(viewModel.channelId, Action1 {
      // Category labels on items are shown only when the channel id equals 417.
      val isTopStory = it == 417L
      adapter.showCategory = isTopStory
    })
    bindToFragment(viewModel.scrollRequests, Action1 {
      // This cast assumes the RecyclerView uses a LinearLayoutManager.
      val layoutManager = swipeList.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager
      layoutManager.scrollToPosition(it)
    })
    bindToFragment(viewModel.channelChanged, Action1 {
      // Every channel change resets the list to its top.
      swipeList.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    })
    val reload = viewModel.reloadRequests
    // Each reload request starts a remote config sync, and the headline is redrawn once the sync
    // completes. Sync errors are logged and replaced with an empty stream, so one failure does not
    // end this subscription for later reloads.
    bindToFragment(reload.flatMap {
      FirebaseRemoteConfig.getInstance().sync()
          .doOnCompleted(Action0 { invalidateBreakingNews() })
          .doOnError(Action1 { Log.w("TopStoriesTabFragment", "Remote config sync failed", it) })
          .onErrorResumeNext(Observable.empty())
    }, Action1 { })

    // load data
    if (savedInstanceState == null) viewModel.onLoad()

    // This registration pairs with the unregister in onDestroyView, so bus events reach the
    // fragment only while its views exist.
    EventBus.getDefault().register(this)
  }

  override fun onDestroyView() {
    EventBus.getDefault().unregister(this)
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // The headline is redrawn on every resume, so new remote config values and a new random pick
    // appear whenever the screen returns.
    invalidateBreakingNews()
    viewModel.onResume()
  }

  fun selectChannel(channelId: Long) {
    viewModel.onChannelChanged(channelId)
  }

  /**
   * Parses the "breaking_news" JSON into a list, treating a parse failure or null as an empty
   * list. The headline is hidden when the feature flag is off or the list is empty. Otherwise one
   * entry is picked at random; for example, a list of three gives nextInt(3), an index from 0 to
   * 2.
   */
  fun invalidateBreakingNews() {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val remoteValue = firebaseRemoteConfig.getString("breaking_news")
    val breakingNewsEnabled = firebaseRemoteConfig.getBoolean("enable_breaking_news")
    val breakingNews = try {
      Gson().fromJson<List<BreakingNews>>(remoteValue, object : TypeToken<List<BreakingNews>>() {}.type) ?: emptyList()
    } catch (ignore: Exception) {
      emptyList<BreakingNews>()
    }
    if (breakingNewsEnabled && breakingNews.isNotEmpty()) {
      val headline: BreakingNews = breakingNews[Random().nextInt(breakingNews.size)]
      val title = headline.title ?: ""
      val link = headline.url ?: ""
      val topic = headline.topic ?: ""
      val subtype = link.resolveLinkType()
      // Title and link are required, but topic is optional and only controls the topic label.
      if (title.isNotEmpty() && link.isNotEmpty()) {
        val interactor = interactorComponent.breakingNewsTracking()
        // An impression is tracked on every call that shows the headline, including each resume.
        interactor.trackImpression(topic, subtype)
        llHeadline.setVisibility(View.VISIBLE)
        tvHeadline.setText(title)
        // The click listener is replaced on each call and captures this call's link, topic and
        // subtype.
        llHeadline.setOnClickListener(object : View.OnClickListener {
          override fun onClick(view: View) {
            interactor.trackClick(topic, subtype)
            if (link.isNotEmpty()) {
              context?.openLink(link)
            }
          }
        })
        if (topic.isEmpty()) {
          tvHeadlineTopic.setVisibility(View.GONE)
        } else {
          tvHeadlineTopic.setVisibility(View.VISIBLE)
          tvHeadlineTopic.setText(topic)
        }
      } else {
        llHeadline.setVisibility(View.GONE)
      }
    } else {
      llHeadline.setVisibility(View.GONE)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: BusEvents.OnTrackArticleOpened) {
    when {
      // Only events with index -1 set a pending position, and all other events are ignored.
      event.index == -1 -> viewModel.setPendingPosition(event.articleId)
    }
  }

}
