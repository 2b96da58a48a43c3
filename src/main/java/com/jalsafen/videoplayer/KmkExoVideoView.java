package com.jalsafen.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaCodec;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.FrameLayout;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.TrackRenderer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays an HLS stream with ExoPlayer: loadVideo loads the playlist through HlsFactoryImpl and starts playing as soon as
 * the player is ready. A KmkVideoController bar over the view (shown on touch) plays, pauses, seeks and picks the
 * quality. The KmkExoListener hears onPrepared when the player is first ready, onRenderingStarted at the first frame,
 * onPositionChanged with the position once it is ready again after buffering (a seek or a quality change),
 * onPlaybackEnded, onPlaybackError, onLoadError when the playlist does not load, and the controller's events.
 */
public class KmkExoVideoView extends FrameLayout implements ExoPlayer.Listener,
        MediaCodecVideoTrackRenderer.EventListener {
    /**
     * HlsFactoryImpl puts the video renderer first; its tracks are the stream's qualities.
     */
    private static final int VIDEO_RENDERER = 0;

    private final PlayerFactory playerFactory = new HlsFactoryImpl();
    private final KmkVideoController controller;
    private final PlayerControl playerControl = new PlayerControl();
    private ExoPlayer player;
    private KmkExoListener listener;
    private int lastState = ExoPlayer.STATE_IDLE;
    private boolean prepared;
    /**
     * Counts loadVideo calls, so the result of a playlist load that was overtaken is dropped.
     */
    private int loads;

    public KmkExoVideoView(Context context) {
        this(context, null);
    }

    public KmkExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        controller = new KmkVideoController(context);
        controller.setAnchorView(this);
    }

    public void setListener(KmkExoListener listener) {
        this.listener = listener;
        controller.setEventListener(listener);
    }

    /**
     * A player still running is released first.
     */
    public void loadVideo(String url) {
        releasePlayer();
        final int load = ++loads;
        playerFactory.loadPlaylist(getContext(), url, new PlayerFactory.LoaderCallback() {
            @Override
            public void onLoaded(TrackRenderer[] renderers, ListenerManagers listenerManagers) {
                if (load == loads) {
                    startPlayer(renderers, listenerManagers);
                }
            }

            @Override
            public void onError(IOException e) {
                if (load == loads && listener != null) {
                    listener.onLoadError(e);
                }
            }
        });
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
            controller.updatePlayPauseIcon();
        }
    }

    /**
     * In ms; 0 before a stream plays.
     */
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * In ms; ExoPlayer.UNKNOWN_TIME (-1) for a live stream or one not prepared yet, 0 before a stream plays.
     */
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    private void startPlayer(TrackRenderer[] renderers, ListenerManagers listenerManagers) {
        listenerManagers.addListener(this);
        player = ExoPlayer.Factory.newInstance(renderers.length);
        player.addListener(this);
        player.prepare(renderers);
        player.setPlayWhenReady(true);
        controller.setMediaPlayer(playerControl);
        controller.showDefault();
    }

    private void releasePlayer() {
        if (player != null) {
            controller.hide();
            controller.setMediaPlayer(null);
            player.release();
            player = null;
        }
        lastState = ExoPlayer.STATE_IDLE;
        prepared = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loads++;
        releasePlayer();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (listener != null) {
            if (playbackState == ExoPlayer.STATE_READY && !prepared) {
                listener.onPrepared();
            } else if (playbackState == ExoPlayer.STATE_READY && lastState == ExoPlayer.STATE_BUFFERING) {
                listener.onPositionChanged(player.getCurrentPosition());
            } else if (playbackState == ExoPlayer.STATE_ENDED && lastState != ExoPlayer.STATE_ENDED) {
                listener.onPlaybackEnded();
            }
        }
        prepared |= playbackState == ExoPlayer.STATE_READY;
        lastState = playbackState;
        controller.updatePlayPauseIcon();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (listener != null) {
            listener.onPlaybackError(error);
        }
    }

    @Override
    public void onDrawnToSurface(Surface surface) {
        if (listener != null) {
            listener.onRenderingStarted();
        }
    }

    @Override
    public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
        if (listener != null) {
            listener.onPlaybackError(new ExoPlaybackException(e));
        }
    }

    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {
        if (listener != null) {
            listener.onPlaybackError(new ExoPlaybackException(e));
        }
    }

    @Override
    public void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {
    }

    /**
     * What the controller bar drives: the player, in int ms, with the video renderer's tracks as qualities.
     */
    private final class PlayerControl implements KmkMediaPlayerControl {
        @Override
        public void start() {
            player.setPlayWhenReady(true);
        }

        @Override
        public void pause() {
            player.setPlayWhenReady(false);
        }

        /**
         * -1 for a live stream, which the controller shows as live.
         */
        @Override
        public int getDuration() {
            return (int) player.getDuration();
        }

        @Override
        public int getCurrentPosition() {
            return (int) player.getCurrentPosition();
        }

        @Override
        public void seekTo(int pos) {
            player.seekTo(pos);
        }

        @Override
        public boolean isPlaying() {
            return player.getPlayWhenReady();
        }

        @Override
        public int getBufferPercentage() {
            return player.getBufferedPercentage();
        }

        @Override
        public boolean canPause() {
            return true;
        }

        @Override
        public boolean canSeekBackward() {
            return true;
        }

        @Override
        public boolean canSeekForward() {
            return true;
        }

        @Override
        public int getAudioSessionId() {
            return 0;
        }

        @Override
        public List<MediaFormat> getTrackFormats() {
            List<MediaFormat> formats = new ArrayList<>();
            for (int i = 0; i < player.getTrackCount(VIDEO_RENDERER); i++) {
                formats.add(player.getTrackFormat(VIDEO_RENDERER, i));
            }
            return formats;
        }

        @Override
        public void selectTrack(int position) {
            player.setSelectedTrack(VIDEO_RENDERER, position);
        }

        @Override
        public int getSelectedTrack() {
            return player.getSelectedTrack(VIDEO_RENDERER);
        }
    }
}
