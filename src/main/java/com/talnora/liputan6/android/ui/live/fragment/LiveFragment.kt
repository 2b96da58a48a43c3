/*
 * Shows the live stream list and turns taps into playback or a login prompt. The fragment binds
 * LiveViewModel's observables to the adapter, the refresh spinner, the empty view and two toasts.
 * Row clicks reach the view model as a match id. When the view model asks for login, the fragment
 * opens the login screen, and after a successful result it asks the view model to select the
 * stream again. A selected stream opens the video player.
 */
package com.talnora.liputan6.android.ui.live.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.talnora.bola.android.R
import com.talnora.liputan6.android.constant.TvChannel
import com.talnora.liputan6.android.entity.LiveStream
import com.talnora.liputan6.android.extension.bind
import com.talnora.liputan6.android.extension.getInteractorComponent
import com.talnora.liputan6.android.extension.toAdapterItems
import com.talnora.liputan6.android.tracker.AuthSource
import com.talnora.liputan6.android.ui.common.BaseFragment
import com.talnora.liputan6.android.ui.live.adapter.Item
import com.talnora.liputan6.android.ui.live.adapter.LiveAdapter
import com.talnora.liputan6.android.ui.live.adapter.OnLiveItemClicked
import com.talnora.liputan6.android.ui.videoview.activity.VideoViewActivity
import com.talnora.liputan6.android.viewmodel.LiveViewModel
import com.talnora.liputan6.android.v3.presenter.auth.activity.LoginActivity
import kotlinx.android.synthetic.main.fragment_live.*
import java.util.regex.Pattern

class LiveFragment : BaseFragment() {

    companion object {
        private val RC_AUTHENTICATE_AT_WATCH = 1

        /**
         * Starts the player for a stream. If the URL's path after live/ begins with a number that
         * has no leading zero and is followed by a dash, that number becomes the id, so
         * live/123-name gives 123. Any other URL gives -1.
         */
        fun openVideo(activity: Activity, stream: LiveStream) {
            Intent(activity, VideoViewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                val pattern = Pattern.compile("https://www.vidio.com/live/([1-9][0-9]*)-.*")
                val matcher = pattern.matcher(stream.streamUrl)
                val videoId = if (matcher.matches()) matcher.group(1).toLong() else -1L
                putExtra("bklsi", videoId)
                // Without a live id the player falls back to the stream URL itself.
                if (videoId == -1L) putExtra("bkhu", stream.streamUrl)
                // The channel slug is sent whether the stream is identified by id or by URL.
                putExtra("bktc", TvChannel.LIVE_STREAMING.slug)
            }.let {
                activity.startActivity(it)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_live

    private val adapter = LiveAdapter()
    private val interactor = getInteractorComponent().getLiveStreams()
    /**
     * isUserLoggedIn is called once, when the fragment is constructed, and its result is handed to
     * the view model.
     */
    private val viewModel = LiveViewModel(interactor, getInteractorComponent().isUserLoggedIn())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvLive.layoutManager = LinearLayoutManager(activity)
        rvLive.clearOnScrollListeners()
        rvLive.adapter = adapter

        // Each emission replaces the whole adapter list and redraws every row.
        viewModel.streams.bind(this) {
            adapter.items = it.toAdapterItems()
            adapter.notifyDataSetChanged()
        }
        viewModel.loading.bind(this) {
            swipeLive.isRefreshing = it
        }
        // Pulling the list down loads the streams again.
        swipeLive.setOnRefreshListener { viewModel.load() }
        viewModel.loginRequired.bind(this) {
            startActivityForResult(
                    Intent(activity, LoginActivity::class.java).apply {
                        putExtra("bkls", AuthSource.Live.value)
                    },
                    RC_AUTHENTICATE_AT_WATCH)
        }
        // activity!! requires the fragment to still be attached when a stream is selected.
        viewModel.streamSelected.bind(this) { liveStream ->
            openVideo(activity!!, liveStream)
        }
        viewModel.emptyState.bind(this) {
            when (it) {
                true -> {
                    llEmpty.visibility = View.VISIBLE
                }
                false -> {
                    llEmpty.visibility = View.GONE
                }
            }
        }
        viewModel.refresh.bind(this) {
            Toast.makeText(context, R.string.failed_to_load, Toast.LENGTH_SHORT).show()
        }
        viewModel.noStream.bind(this) {
            Toast.makeText(context, R.string.live_stream_is_not_started, Toast.LENGTH_SHORT).show()
        }
        // Only the match id reaches the view model, which decides what the tap leads to.
        adapter.onItemClickListener = object: OnLiveItemClicked {
            override fun onItemClicked(item: Item.Match) {
                viewModel.selectStream(item.id)
            }
        }
        // Loading starts only after every binding and the click listener are in place, so the
        // first results reach the views.
        viewModel.load()
    }

    override fun onDestroyView() {
        // The adapter is a field and outlives the view, so clearing the listener drops clicks from
        // any rows that are still bound.
        adapter.onItemClickListener = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login for this request code retries the stream choice; a cancelled
        // login leaves the selection as it was.
        if (requestCode == RC_AUTHENTICATE_AT_WATCH && resultCode == Activity.RESULT_OK) {
            viewModel.reselectStream()
        }
    }
}
