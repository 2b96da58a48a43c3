/*
 * Shows the reading history as a list where entries can be opened, deleted or all cleared. In
 * onViewCreated, the view model's streams drive the adapter, an error toast and the empty view.
 * The adapter's click and delete streams feed back into the view model and the history tracker.
 * onResume reloads the list and scrolls to the top, and the options menu handles back navigation
 * and a confirmed clear-all.
 */
package com.talnora.liputan6.android.ui.history.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.History
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.extension.bind
import com.talnora.liputan6.android.extension.createAlertDialogBuilder
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.extension.showFragmentToast
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity
import com.talnora.liputan6.android.ui.binding.clickHistories
import com.talnora.liputan6.android.ui.binding.deleteHistories
import com.talnora.liputan6.android.ui.common.BaseFragment
import com.talnora.liputan6.android.ui.history.adapter.HistoryAdapter
import com.talnora.liputan6.android.viewmodel.HistoryViewModel

import kotlinx.android.synthetic.main.history_fragment.*

class HistoryFragment : BaseFragment() {

  override fun getLayoutId() = R.layout.history_fragment

  // Lazy, so the inflater is taken from the context on first use, when the recycler view is set
  // up.
  private val adapter by lazy { HistoryAdapter(LayoutInflater.from(context)) }

  private val historyTracker by lazy { interactorComponent.historyTracker() }

  // Built when the fragment is constructed, which resolves historyTracker here, so the view model
  // and the fragment's tracking calls share the same tracker instance.
  private val viewModel = HistoryViewModel(
    interactorComponent.getArticleHistories(),
    interactorComponent.deleteHistoryArticle(),
    interactorComponent.clearAllArticleHistory(),
    historyTracker)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    toolbar.navigationIcon = AndroidUtils.getBackIcon(context)
    setHasOptionsMenu(true)
    (activity as AppCompatActivity).apply {
      setSupportActionBar(toolbar)
      supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.history)
      }
    }
    recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = this@HistoryFragment.adapter
    }
    bind(viewModel.histories) { histories -> adapter.setHistories(histories) }
    // A click is emitted into the view model's historyClicks stream rather than handled directly,
    // so the historyClicks binding below is what opens the article, and each click is also
    // tracked.
    bind(adapter.clickHistories()) { history ->
      viewModel.historyClicks.emit(history)
      historyTracker.trackHistoryClick()
    }
    bind(adapter.deleteHistories()) { history ->
      viewModel.deleteHistory(history)
      historyTracker.trackHistoryDelete()
    }
    // A clicked history entry opens its article
    bind(viewModel.historyClicks) { history -> openArticle(history) }
    bind(viewModel.errorSignal) { showFragmentToast(R.string.history_delete_failed) }
    // The empty view is visible when the emitted value is true and gone when it is false.
    bind(viewModel.emptyState) { filled ->
      emptyView.visibility = if (filled)
        View.VISIBLE else View.GONE
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloads on every resume so the list reflects changes made while the fragment was not
    // visible.
    viewModel.refresh()
    recyclerView.scrollToPosition(0)
  }

  override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater) {
    inflater.inflate(R.menu.history_top_menu, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
    android.R.id.home -> {
      // Throws if the fragment is no longer attached to an activity.
      activity!!.finish()
      true
    }
    R.id.clearHistory -> {
      // History is cleared only through the positive button, and the negative button just
      // dismisses the dialog.
      createAlertDialogBuilder()
        .setTitle(R.string.confirm_clear_history_title)
        .setMessage(R.string.confirm_clear_history_message)
        .setPositiveButton(R.string.yes, DialogInterface.OnClickListener { _, _ -> viewModel.clearAllHistory() })
        .setNegativeButton(R.string.no, null)
        .show()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  private fun openArticle(history: History) {
    // For articleId 42 this gives
    // "/read/42?utm_source=App&utm_medium=Android&utm_campaign=History", which is appended to the
    // host below.
    val uriPath = "/read/${history.articleId}?utm_source=App&utm_medium=Android&utm_campaign=History"
    val url = "http://www.newsportal.example" + uriPath
    Intent(context, ArticleViewContainerActivity::class.java).apply {
      data = Uri.parse(url)
      putExtra("com.talnora.liputan6.android.bundle_key_source", "history")
    }.also {
      startActivity(it)
    }
  }
}
