/*
 * Runs the search results screen. It sets up the toolbar with an up button, then wires the search
 * box, the result list and its adapter to a SearchViewModel through bind calls. User input
 * (typing, submitting, loading more, tapping articles or suggestions) flows into the view model.
 * The view model's streams flow back into the adapter, the loading indicator, toasts, keyboard
 * hiding and article navigation. Once everything is bound, the keyword from the fragment arguments
 * is seeded and the first search is submitted.
 */
package com.talnora.liputan6.android.ui.search.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.trello.rxlifecycle.components.support.RxFragment
import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.Article
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.extension.bind
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.extension.showFragmentToast
import com.talnora.liputan6.android.ui.adapter.SearchResultAdapter
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity
import com.talnora.liputan6.android.ui.binding.clickArticles
import com.talnora.liputan6.android.ui.binding.loadMores
import com.talnora.liputan6.android.ui.binding.loadingIndicatorVisible
import com.talnora.liputan6.android.ui.binding.clickSuggestions
import com.talnora.liputan6.android.ui.binding.articleList
import com.talnora.liputan6.android.ui.binding.suggestionList
import com.talnora.liputan6.android.ui.binding.correctedKeyword
import com.talnora.liputan6.android.ui.binding.canShowEmptyState
import com.talnora.liputan6.android.ui.binding.textChanges
import com.talnora.liputan6.android.ui.binding.searches
import com.talnora.liputan6.android.ui.binding.text
import com.talnora.liputan6.android.viewmodel.SearchViewModel
import kotlinx.android.synthetic.main.refreshable_list.view.*
import kotlinx.android.synthetic.main.search_result_fragment.*
import kotlinx.android.synthetic.main.search_view.view.*

class SearchResultFragment : RxFragment() {
    // Built when the fragment object is constructed, so each fragment instance gets its own view
    // model and search state.
    private val viewModel = SearchViewModel(
        interactorComponent.saveRecentSearch(),
        interactorComponent.searchArticles(),
        interactorComponent.searchTracker(),
        interactorComponent.saveSiteMap())
    // Lazy because context is only available once the fragment is attached; context!! throws if
    // the adapter is read earlier. Its first use is in onViewCreated.
    private val adapter: SearchResultAdapter by lazy { SearchResultAdapter(context!!) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.search_result_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an opened article tracks the page again.
        viewModel.trackSearchPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = appToolbar
        setHasOptionsMenu(true)
        toolbar.setNavigationIcon(AndroidUtils.getBackIcon(context))

        val hostActivity = activity as AppCompatActivity
        hostActivity.setSupportActionBar(toolbar)
        hostActivity.supportActionBar?.let { it.setDisplayHomeAsUpEnabled(true) }

        val listView = searchResultList.apply {
            measure(measuredWidth, measuredHeight)
            isEnabled = false
            recyclerView.adapter = this@SearchResultFragment.adapter
        }

        // Typed text is pushed into searchKeyword only when it differs from the current value.
        // Together with the filter at the next binding, this stops the two-way sync from echoing
        // the same text back and forth.
        bind(searchView.textChanges()
                .map { it.toString() }
                .filter { it != viewModel.searchKeyword.value }) { viewModel.searchKeyword.onNext(it) }

        // Keyword changes from the view model, such as a tapped suggestion or the seeded query,
        // are written into the search box only when the box doesn't already show that text.
        bind(viewModel.searchKeyword
                .filter { it != searchView.inputText.toString() },
                searchView.text())

        // the loading animation is always enabled
        bind(viewModel.loadingIndicatorVisible.filter { true }, listView.loadingIndicatorVisible())
        bind(viewModel.contentVisible, adapter.canShowEmptyState())
        // Article, suggestion and corrected-title streams feed the adapter, which renders them in
        // the result list.
        bind(viewModel.articles, adapter.articleList())
        bind(viewModel.suggestions, adapter.suggestionList())
        bind(viewModel.searchTitle, adapter.correctedKeyword())
        bind(viewModel.siteMap, adapter.siteMapAction)

        bind(listView.loadMores()) { viewModel.onLoadMore() }

        // The submitted text is mapped but not passed on; refreshSearch is called with no
        // argument.
        bind(searchView.searches()
                .map { it.toString() }) { viewModel.refreshSearch() }

        bind(adapter.clickArticles()) { viewModel.onArticleClick(it) }

        bind(adapter.clickSuggestions()
                .map { it.toString() }) { viewModel.onSuggestionClick(it) }

        bind(viewModel.resetSignal) { AndroidUtils.hideKeyboard(activity) }

        bind(viewModel.noResultsSignal) { showFragmentToast(R.string.search_result_not_found) }

        bind(viewModel.searchFailedSignal) { showFragmentToast(R.string.data_retrieval_error_message) }

        // Article taps go from the adapter to onArticleClick above, and navigation happens only
        // when the view model emits here.
        bind(viewModel.articleClicks) { openArticle(it) }

        // Runs after all bindings are in place, so the keyword also reaches the search box through
        // the binding above. A missing key yields an empty string.
        if (arguments != null) {
            viewModel.searchKeyword.onNext(arguments!!.getString("com.talnora.liputan6.android.bundle_search_query", ""))
        }

        searchView.searchInput.requestFocus()

        // Must follow the keyword seeding so the first search uses the passed query.
        viewModel.onSearchSubmit()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Up finishes the whole host activity rather than popping a fragment back stack.
        if (item?.itemId == android.R.id.home) {
            activity!!.finish()
            return true
        } else return super.onOptionsItemSelected(item)
    }

    private fun openArticle(article: Article) {
        val intent = Intent(activity, ArticleViewContainerActivity::class.java)
        // Extra keys are plain strings, so a mismatch with the receiving activity isn't caught at
        // compile time.
        intent.putExtra("com.talnora.liputan6.android.bundle_key_current_article_id", article.id.toInt())
        intent.putExtra("com.talnora.liputan6.android.bundle_key_current_section_id", -6)
        intent.putExtra("com.talnora.liputan6.android.bundle_key_source", "search")
        startActivity(intent)
    }

    companion object {
    }
}
