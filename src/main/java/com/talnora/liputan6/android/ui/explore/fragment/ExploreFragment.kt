/*
 * Runs the explore screen: a search box with a clear button and a list of recent searches and
 * trending tags. The fragment is a passive view for ExplorePresenterImpl. Typing, the clear click,
 * the search key and list clicks all go to the presenter, which answers through the ExploreIView
 * methods to fill the list, toggle icons or open result screens. Trending tags load in onInitData
 * and again from showTrendingTagsFor. Recent searches reload on every resume. Each view access
 * uses view!!, so presenter callbacks must arrive only while the fragment's view exists.
 */
package com.talnora.liputan6.android.ui.explore.fragment

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.Tag
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.events.BusEvents
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.presenter.ExplorePresenterImpl
import com.talnora.liputan6.android.ui.common.BaseFragment
import com.talnora.liputan6.android.ui.explore.adapters.ExploreAdapter
import com.talnora.liputan6.android.ui.search.activity.SearchResultActivity
import com.talnora.liputan6.android.ui.tag_result.activities.TagResultActivity
import com.talnora.liputan6.android.view.ExploreIView
import org.greenrobot.eventbus.EventBus

class ExploreFragment  : BaseFragment(), ExploreIView {
    /**
     * The interactors are taken from interactorComponent when the fragment is constructed, before
     * any view exists, and only the presenter uses them.
     */
    private val exploreTracker = interactorComponent.exploreTracker()
    private val searchTracker = interactorComponent.searchTracker()
    private val getRecentSearch = interactorComponent.getRecentSearch()
    private val getTrendingTag = interactorComponent.getTrendingTag()
    private val removeRecentSearch = interactorComponent.removeRecentSearch()

    /**
     * The presenter gets this fragment as its view and calls the override methods below.
     */
    private val presenter =
      ExplorePresenterImpl(
              this,
              exploreTracker, searchTracker,
              getRecentSearch, getTrendingTag,
              removeRecentSearch
      )
    private val adapter = ExploreAdapter()


    /**
     * These two getters read back state stored only as view visibility: the clear button is set by
     * showClearButton and hideClearButton, the search icon by showSearchIcon and hideSearchIcon.
     * Both throw if the view is gone.
     */
    override fun isClearButtonVisible(): Boolean = view!!.findViewById<ImageView>(R.id.clear_search_button).visibility == View.VISIBLE

    override fun isSearchIconVisible(): Boolean = view!!.findViewById<ImageView>(R.id.search_icon).visibility == View.VISIBLE



    override fun getLayoutId(): Int = R.layout.explore_fragment


    override fun initView() {
        super.initView()

    }

    override fun onInitData() {
        super.onInitData()
      // Every keystroke sends the whole current text to the presenter, which decides whether the
      // clear button and search icon show.
      view!!.findViewById<EditText>(R.id.search_input).addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          presenter.onTextChanged(s.toString())
        }

      })
      view!!.findViewById<ImageView>(R.id.clear_search_button).setOnClickListener {
        presenter.clearSearch()
      }
      // Handles both the keyboard's search action and a hardware Enter press. A null event gives
      // -1 for key code and action, which matches neither check, so only the search action can
      // trigger it then.
      view!!.findViewById<EditText>(R.id.search_input).setOnEditorActionListener { v, actionId, event ->
        val keyCode: Int = event?.keyCode ?: -1
        val action: Int = event?.action ?: -1

        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER)) {
          //this method is called when a user presses the enter key or presses the search button
          val query = view?.findViewById<EditText>(R.id.search_input)?.text?.toString() ?: ""
          presenter.performSearch(query)
          // Returning true consumes the event. Any other event, such as the key-up of Enter,
          // returns false and is left to default handling.
          return@setOnEditorActionListener true
        }
        false
      }
      view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(AndroidUtils.getBackIcon(context))

      view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(View.OnClickListener {
        AndroidUtils.hideKeyboard(activity)
        // The fragment does not close the drawer itself. It only posts this event after hiding the
        // keyboard.
        EventBus.getDefault().post(BusEvents.OnCloseExploreDrawerClicked())
      })


      // Two empty sections go in first so the list has its headers before any data.
      // showSuggestions later calls addSection with the same titles and layouts.
      adapter.addSection(getString(R.string.recent_search), emptyList(), R.layout.explore_list_item_search)
      adapter.addSection(getString(R.string.trending_tags), emptyList(), R.layout.explore_list_item_trending_tag)
      view!!.findViewById<RecyclerView>(R.id.explore_list).setLayoutManager(LinearLayoutManager(activity))
      view!!.findViewById<RecyclerView>(R.id.explore_list).clearOnScrollListeners()
      view!!.findViewById<RecyclerView>(R.id.explore_list).setAdapter(adapter)
      // Only trending tags are requested here. Recent searches are loaded in onResume.
      presenter.loadTrendingTags()
      adapter.setOnItemClickListener(object : ExploreAdapter.OnItemClickListener {
        override fun onSearchRemoved(item: String) {
          presenter.removeRecentSearchItem(item)
        }

        override fun onSearchClicked(item: String) {
          presenter.openSearch(item)
        }

        override fun onTagClicked(tag: Tag) {
          presenter.openTag(tag)
        }

      })

    }

    override fun releaseResources() {
        super.releaseResources()
    }

    override fun hideKeyboard() {
      AndroidUtils.hideKeyboard(activity)
    }

    override fun clearSearchInput() {
      // setText fires the TextWatcher above, so the presenter also receives the new empty text
      // through onTextChanged.
      view!!.findViewById<EditText>(R.id.search_input).setText("")

    }

    override fun openSearchResult(keyword: String) {
      val intent = Intent(activity, SearchResultActivity::class.java)
      // This extra key, like the tag keys below, has to match the key the target activity reads.
      intent.putExtra("com.talnora.liputan6.android.bundle_search_query", keyword)
      startActivity(intent)
    }

    override fun openTag(tag: Tag) {
      val intent = Intent(activity, TagResultActivity::class.java)
      with(intent){
        putExtra("com.talnora.liputan6.android.bundle_tag_name", tag.name)
        putExtra("com.talnora.liputan6.android.bundle_tag_slug", tag.slug)
      }
      startActivity(intent)
    }

  override fun showSuggestions(recentSearch: List<String>, trendingTags: List<Tag>) {
    adapter.addSection(getString(R.string.recent_search), recentSearch, R.layout.explore_list_item_search)
    adapter.addSection(getString(R.string.trending_tags), trendingTags, R.layout.explore_list_item_trending_tag)
    // notifyDataSetChanged redraws the whole list rather than just the changed sections.
    adapter.notifyDataSetChanged()
  }

  override fun setSearchText(text: String) {
    // As in clearSearchInput, this setText passes the text back to the presenter through
    // onTextChanged.
    view!!.findViewById<EditText>(R.id.search_input).setText(text)
  }

  override fun showClearButton() {
    view!!.findViewById<ImageView>(R.id.clear_search_button).visibility = View.VISIBLE
    // The label is toggled together with the button, but isClearButtonVisible checks only the
    // button.
    view!!.findViewById<View>(R.id.clear_search_label).visibility = View.VISIBLE
  }

  override fun hideClearButton() {
    view!!.findViewById<ImageView>(R.id.clear_search_button).visibility = View.GONE
    view!!.findViewById<View>(R.id.clear_search_label).visibility = View.GONE
  }

  override fun showSearchIcon() {
    view!!.findViewById<ImageView>(R.id.search_icon).visibility = View.VISIBLE
  }

  override fun hideSearchIcon() {
    view!!.findViewById<ImageView>(R.id.search_icon).visibility = View.GONE
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including the first after onInitData.
    presenter.loadRecentSearch()
  }

  // Public API

  fun trackExploreOpened() {
    presenter.trackExplore()
  }

  fun showTrendingTagsFor(channelId: Long) {
    // The category is set before the reload so that the trending-tag request uses the new channel.
    presenter.setCategoryId(channelId)
    presenter.loadTrendingTags()
  }

  // Lifecycle

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
