/*
 * Hosts a VideoView inside a RelativeLayout inflated from a layout resource and wires the media
 * controller and the prepared, completion, error and touch listeners. Its package-private fields
 * are shared playback state that the listener classes and BufferChecker read and write directly:
 * the playlist and its index, stall-detection values, and seek and start flags. mediaList must be
 * set before the first completion, since CompletionListener indexes it.
 */
package com.jalsafen.videoplayer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.talnora.bola.android.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class KmkVideoView extends RelativeLayout {
    /**
     * currentIndex indexes mediaList; playingIndex starts at -1 so it differs from any valid
     * index; lastPosition and nextBufferPosition are positions in ms used by BufferChecker.
     */
    int currentIndex = 0, lastPosition = 0, playingIndex = -1, nextBufferPosition = 0;
    /**
     * Wall-clock ms when the current stall began, reset to 0 when buffering ends.
     */
    long bufferStartTime;
    List<KmkMedia> mediaList;
    /**
     * Set by cancelBufferCheck and read by BufferChecker.onFinish to stop the chain of checkers.
     */
    AtomicBoolean bufferCheckCancelled = new AtomicBoolean(false);
    VideoView videoView;
    FrameLayout videoFrame;
    MediaControllerAnchorViewForJellyBean mediaController;
    boolean buffering, seekPending = false, started, wasPlaying;
    private CountDownTimer bufferTimer;
    KmkVideoView.KmkVideoViewCallback callback;
    KmkVideoView.AhoyEventCallback ahoyCallback;

    public KmkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d("com.jalsafen.videoplayer", "KmkVideoView instantiated");
        LayoutInflater.from(getContext()).inflate(R.layout.a, this, true);
        this.videoView = ((VideoView) findViewById(R.id.b));
        this.videoFrame = ((FrameLayout) findViewById(R.id.a));
        this.mediaController = new MediaControllerAnchorViewForJellyBean(getContext(), this.videoFrame);
        this.videoView.setOnPreparedListener(new PreparedListener(this));
        this.videoView.setOnCompletionListener(new CompletionListener(this));
        this.videoView.setOnErrorListener(new ErrorListener(this));
        this.videoView.setOnTouchListener(new VideoTouchListener(this));
        // PreparedListener later anchors this controller to videoFrame once media is ready.
        this.videoView.setMediaController(this.mediaController);
    }

    final void startBufferChecker() { // package-private
        // Replaces the stored reference, so cancelBufferCheck can cancel only the newest checker.
        this.bufferTimer = new BufferChecker(this);
        this.bufferTimer.start();
        Log.d("com.jalsafen.videoplayer", "BufferChecker started");
    }

    final boolean isVideoMissing() { // package-private
        return this.videoView == null;
    }

    final void cancelBufferCheck() { // package-private
        // The flag is set before cancel so an onFinish that still runs does not start another
        // checker.
        bufferCheckCancelled.set(true);
        if (this.bufferTimer != null) {
            this.bufferTimer.cancel();
        }
    }

    /**
     * Neither interface declares methods; this package only tests ahoyCallback and callback
     * against null or reads them.
     */
    public interface AhoyEventCallback {
    }

    public interface KmkVideoViewCallback {
    }
}
