/*
 * Shows a smart topic as a scrolling list of article elements. The arguments supply the topic, a
 * name for the toolbar title and a slug, and the view model loads these and pushes elements to the
 * adapter. Image and video taps coming from the adapter open the photo and video viewers. The view
 * model also records a view on each resume, an exit when the toolbar's up button is used, and back
 * presses forwarded by the hosting activity.
 */
package com.talnora.liputan6.android.ui.smarttopicdetail.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View

import com.talnora.bola.android.R
import com.talnora.liputan6.android.entity.SmartTopic
import com.talnora.liputan6.android.entity.toSmartTopic
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.extension.bind
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.models.TopicContent
import com.talnora.liputan6.android.ui.adapter.articleview.ArticleViewAdapter
import com.talnora.liputan6.android.ui.common.BaseFragment
import com.talnora.liputan6.android.ui.photo_view.activities.PhotoViewContainerActivity
import com.talnora.liputan6.android.ui.videoview.activity.VideoViewActivity
import com.talnora.liputan6.android.ui.widget.AppToolbar
import com.talnora.liputan6.android.util.parser.TopicElementParser
import com.talnora.liputan6.android.viewmodel.SmartTopicDetailViewModel

import org.parceler.Parcels

class SmartTopicDetailFragment() : BaseFragment() {
    companion object {
        private const val BUNDLE_SMART_TOPIC = "bundle_smart_topic"
        private const val BUNDLE_SMART_TOPIC_NAME = "bundle_smart_topic_name"
        private const val BUNDLE_SMART_TOPIC_SLUG = "bundle_smart_topic_slug"
    }

    override fun getLayoutId(): Int = R.layout.smart_topic_fragment

    /**
     * Read on first use, so the arguments must already be set by then; the !! throws when the
     * fragment has none. The parcel is unwrapped as TopicContent.Topic and then converted to
     * SmartTopic.
     */
    private val topic: SmartTopic by lazy { Parcels.unwrap<TopicContent.Topic>(arguments!!.getParcelable(BUNDLE_SMART_TOPIC)).toSmartTopic() }
    private val topicName: String? by lazy { arguments!!.getString(BUNDLE_SMART_TOPIC_NAME) }
    private val topicSlug: String? by lazy { arguments!!.getString(BUNDLE_SMART_TOPIC_SLUG) }

    private val adapter = ArticleViewAdapter()
    /**
     * Built when the fragment instance is constructed, before any lifecycle callback runs.
     */
    private val viewModel = SmartTopicDetailViewModel(interactorComponent.smartTopicTracker(), TopicElementParser)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        view.findViewById<AppToolbar>(R.id.toolbar).navigationIcon = AndroidUtils.getBackIcon(context)
        // A missing name still produces a title, because Kotlin templates render null as text,
        // giving "# null".
        view.findViewById<AppToolbar>(R.id.toolbar).setTitle("# $topicName")

        val activity = activity as AppCompatActivity
        // Installing the toolbar as the action bar, together with setHasOptionsMenu, sends its
        // home button to onOptionsItemSelected as android.R.id.home.
        activity.setSupportActionBar(activity.findViewById<AppToolbar>(R.id.toolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true) // Back button

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        // Each emitted elements value is assigned to the adapter as its whole list.
        bind(viewModel.elements) { adapter.articleElements = it }
        bind(adapter.imageClicks) {
            // Opens the photo viewer at the tapped image's index within all the image URLs and
            // captions the adapter holds.
            PhotoViewContainerActivity.startWithImageUrls(this@SmartTopicDetailFragment.activity, adapter.indexOfImage(it), adapter.imageUrls, adapter.imageCaptions)
        }
        // Uses the attached video's id converted to Int, or the element's own id when the video or
        // its id is null; the result is sent as the "bkevi" extra.
        bind(adapter.videoClicks.map { it.video?.id?.toInt() ?: it.id }) {
            val intent = Intent(this@SmartTopicDetailFragment.activity, VideoViewActivity::class.java)
            // These flags keep the video screen out of recents and the back stack, and stop a new
            // instance from launching if one is already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("bkevi", it)
            this@SmartTopicDetailFragment.activity!!.startActivity(intent)
        }

        // A null slug is passed as an empty string.
        viewModel.loadTopic(topicSlug.orEmpty(), topic)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the photo or video viewer calls trackTopicView
        // again.
        viewModel.trackTopicView()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Finishes directly instead of going through back handling, so
        // SmartTopicActivity.onBackPressed and its trackBackPress are skipped here.
        if (item?.itemId == android.R.id.home) {
            viewModel.trackScreenExit()
            activity!!.finish()
        } else {
            super.onOptionsItemSelected(item)
        }
        // Returns true for every item, including those passed to the superclass, whose result is
        // ignored.
        return true
    }

    /**
     * The hosting activity calls this before its default back handling.
     */
    fun trackBackPress() {
        viewModel.trackBackPress()
    }
}
