/*
 * Shows a loading panel while TV stream data is fetched, then a panel of channel buttons, each of
 * which opens its stream in VideoViewActivity. The stream controller is created in onInitViews and
 * used in onPostInit to start a refresh; the loader is shown first only when the controller holds
 * no streams yet. The fragment registers on the default EventBus in onInitData and unregisters in
 * releaseResources. A stream-list event reveals the buttons. An API failure with code -10 hides
 * the loader and, when no streams exist, shows a persistent snackbar that retries.
 */
package com.talnora.liputan6.android.ui.tv_view.fragments;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.controllers.TvStreamController;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.models.TvStream;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.ui.videoview.activity.VideoViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TVViewFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    ViewGroup loadingLayout;
    @BindView(R.id.streaming_layout)
    ViewGroup streamingLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    TvStreamController streamController;

    @Override
    protected final int getLayoutId() {
        return R.layout.tv_view_fragment;
    }

    @Override
    protected final void onInitData() {
        // Toolbar setup runs only when the toolbar was bound, while the EventBus registration
        // below happens in either case.
        if (toolbar != null) {
            setHasOptionsMenu(true);

            toolbar.setNavigationIcon(AndroidUtils.getBackIcon(getContext()));
            toolbar.setTitle(R.string.tv_streaming);

            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        EventBus.getDefault().register(this);
    }

    @Override
    protected final void releaseResources() {
        super.releaseResources();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected final void onPostInit() {
        // When streams are already held, the loader is not shown, but the refresh still runs.
        if (!streamController.hasTvStreams()) {
            showLoading();
        }
        streamController.refreshTvStreams();
    }

    @Override
    protected final void onInitViews() {
        streamController = new TvStreamController(getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        // Returns true for every item, so each selection counts as handled here.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnReceiveTvStreamList event) {
        // The event can arrive after the activity is gone, so views are touched only while it is
        // alive.
        if (AndroidUtils.isActivityAlive(getActivity())) {
            showStreams(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnApiFailure event) {
        if (event.getErrorCode() == -10) {
            if (AndroidUtils.isActivityAlive(getActivity())) {
                // showStreams(false) hides the loader without revealing the buttons. After a
                // failure with no streams, neither panel is visible until a retry.
                showStreams(false);

                if (!streamController.hasTvStreams()) {
                    Snackbar.make(getView(), R.string.service_unavailable, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.try_again, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A retry brings back the loader and starts the same refresh.
                                    // Its success or failure comes back as another bus event
                                    // handled above.
                                    showLoading();
                                    streamController.refreshTvStreams();
                                }
                            })
                            .show();
                }
            }
        }
    }

    @OnClick(R.id.tv_sctv)
    public void onClickSctv() {
        openStream(streamController.getSctvStream());
    }

    @OnClick(R.id.tv_indosiar)
    public void onClickIndosiar() {
        openStream(streamController.getIndosiarStream());
    }

    @OnClick(R.id.tv_ochannel)
    public void onClickOChannel() {
        openStream(streamController.getOchannelStream());
    }

    private void openStream(TvStream tvStream) {
        // A null stream or an empty URL shows a short service-unavailable toast instead of
        // launching the player.
        boolean hasUrl = tvStream != null && !TextUtils.isEmpty(tvStream.getUrl());

        if (hasUrl) {
            String streamUrl = tvStream.getUrl();
            Intent intent = new Intent(getContext(), VideoViewActivity.class);
            // These flags keep the player out of the back stack and the recents list, and reuse it
            // when it is already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("bktc", tvStream.getSlug());
            intent.putExtra("bkhu", streamUrl);
            startActivity(intent);
        } else {
            Toast.makeText(getContext(), R.string.service_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    final void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        streamingLayout.setVisibility(View.GONE);
    }

    /**
     * With success false this only hides the loader, so the stream panel keeps whatever visibility
     * it had.
     */
    private void showStreams(boolean success) {
        loadingLayout.setVisibility(View.GONE);
        if (success) {
            streamingLayout.setVisibility(View.VISIBLE);
        }
    }
}
