// Stand-in for ExoPlayer r1's player implementation (not served by any registry): see ExoPlayer.
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the library's player, which drives its renderers on an internal playback thread that
 * loads and decodes media, this stub runs no playback thread: a new thread only runs each
 * renderer's prepare, and buffering turns into ready on the next handler message with nothing
 * loaded.
 */
final class PlainExoPlayer implements ExoPlayer {
    private final Handler handler;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final int[] selectedTracks;
    private final Runnable endCheck = this::checkEnded;
    private final Runnable bufferingDone = this::finishBuffering;
    private TrackRenderer[] renderers;
    private boolean prepared;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = UNKNOWN_TIME;
    /** The position when the clock last stopped or started. */
    private long positionMs;
    /** SystemClock.uptimeMillis() when the position started advancing; -1 while it stands still. */
    private long playingSince = -1;

    PlainExoPlayer(int rendererCount) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        selectedTracks = new int[rendererCount];
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(final TrackRenderer... renderers) {
        this.renderers = renderers;
        prepared = false;
        apply(STATE_PREPARING, playWhenReady, 0);
        new Thread(() -> {
            try {
                for (TrackRenderer renderer : renderers) {
                    renderer.prepare();
                }
                handler.post(() -> onPrepared(renderers));
            } catch (IOException | RuntimeException e) {
                handler.post(() -> onError(renderers, new ExoPlaybackException(e)));
            }
        }, "ExoPlayer:prepare").start();
    }

    private void onPrepared(TrackRenderer[] renderers) {
        if (renderers != this.renderers) {
            return;
        }
        long durationUs = TrackRenderer.UNKNOWN_TIME_US;
        for (int i = 0; i < renderers.length; i++) {
            durationUs = Math.max(durationUs, renderers[i].getDurationUs());
            if (renderers[i].getTrackCount() > 0) {
                renderers[i].selectTrack(selectedTracks[i]);
            }
        }
        durationMs = durationUs == TrackRenderer.UNKNOWN_TIME_US ? UNKNOWN_TIME : durationUs / 1000;
        prepared = true;
        apply(STATE_BUFFERING, playWhenReady, -1);
        handler.post(bufferingDone);
    }

    private void onError(TrackRenderer[] renderers, ExoPlaybackException error) {
        if (renderers != this.renderers) {
            return;
        }
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
        apply(STATE_IDLE, playWhenReady, -1);
    }

    @Override
    public int getTrackCount(int rendererIndex) {
        return prepared ? renderers[rendererIndex].getTrackCount() : 0;
    }

    @Override
    public MediaFormat getTrackFormat(int rendererIndex, int trackIndex) {
        return renderers[rendererIndex].getFormat(trackIndex);
    }

    /** Switching the track of a playing stream buffers again and goes on from the same position. */
    @Override
    public void setSelectedTrack(int rendererIndex, int trackIndex) {
        selectedTracks[rendererIndex] = trackIndex;
        if (prepared) {
            renderers[rendererIndex].selectTrack(trackIndex);
            rebuffer(-1);
        }
    }

    @Override
    public int getSelectedTrack(int rendererIndex) {
        return selectedTracks[rendererIndex];
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        apply(state, playWhenReady, -1);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    /** Clamped to the duration when known; a prepared player buffers again before it is ready there. */
    @Override
    public void seekTo(long positionMs) {
        long target = Math.max(0, durationMs == UNKNOWN_TIME ? positionMs : Math.min(positionMs, durationMs));
        if (prepared) {
            rebuffer(target);
        } else {
            apply(state, playWhenReady, target);
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        apply(STATE_IDLE, false, -1);
        renderers = null;
        prepared = false;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs + (playingSince < 0 ? 0 : SystemClock.uptimeMillis() - playingSince);
        return durationMs == UNKNOWN_TIME ? position : Math.min(position, durationMs);
    }

    /** Nothing is really loaded: a prepared stream of known duration counts as fully buffered. */
    @Override
    public int getBufferedPercentage() {
        return prepared && durationMs > 0 ? 100 : 0;
    }

    private void rebuffer(long positionMs) {
        apply(state == STATE_READY || state == STATE_ENDED ? STATE_BUFFERING : state, playWhenReady, positionMs);
        handler.post(bufferingDone);
    }

    private void finishBuffering() {
        if (state == STATE_BUFFERING) {
            apply(STATE_READY, playWhenReady, -1);
        }
    }

    private void checkEnded() {
        if (state == STATE_READY && playWhenReady && getCurrentPosition() >= durationMs) {
            apply(STATE_ENDED, playWhenReady, -1);
        }
    }

    /**
     * Moves to a state, play-when-ready flag and position (-1 keeps the current one): the clock runs only while ready
     * and playing; listeners hear of changes of state or flag.
     */
    private void apply(int newState, boolean newPlayWhenReady, long newPositionMs) {
        this.positionMs = newPositionMs >= 0 ? newPositionMs : getCurrentPosition();
        playingSince = -1;
        handler.removeCallbacks(endCheck);
        boolean changed = newState != state || newPlayWhenReady != playWhenReady;
        state = newState;
        playWhenReady = newPlayWhenReady;
        if (state == STATE_READY && playWhenReady) {
            playingSince = SystemClock.uptimeMillis();
            // The library ends playback when its renderers reach the end of the stream; this stub
            // ends by a timer set to the remaining known duration, so a live stream never reaches
            // STATE_ENDED.
            if (durationMs != UNKNOWN_TIME) {
                handler.postDelayed(endCheck, Math.max(0, durationMs - positionMs));
            }
            for (TrackRenderer renderer : renderers) {
                renderer.onStarted();
            }
        }
        if (changed) {
            for (Listener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }
}
