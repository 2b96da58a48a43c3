// Stand-in for ExoPlayer r1's ExoPlayer interface (not served by any registry). Factory.newInstance gives a plain
// player: it prepares its renderers off the main thread, goes through the preparing, buffering, ready and ended states,
// advances the position with the uptime clock while ready and playing, and reports to its listeners on the thread that
// created it. It decodes and shows nothing.
package com.google.android.exoplayer;

public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;
    /** A duration that is not known, as for a live stream. */
    long UNKNOWN_TIME = -1;

    final class Factory {
        private Factory() {
        }

        public static ExoPlayer newInstance(int rendererCount) {
            return new PlainExoPlayer(rendererCount);
        }
    }

    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }

    void addListener(Listener listener);

    void prepare(TrackRenderer... renderers);

    int getTrackCount(int rendererIndex);

    MediaFormat getTrackFormat(int rendererIndex, int trackIndex);

    void setSelectedTrack(int rendererIndex, int trackIndex);

    int getSelectedTrack(int rendererIndex);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    void release();

    long getDuration();

    long getCurrentPosition();

    int getBufferedPercentage();
}
