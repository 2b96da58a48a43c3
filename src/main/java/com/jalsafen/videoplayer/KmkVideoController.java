/*
 * A bottom overlay bar that drives a MediaController.MediaPlayerControl through a play/pause
 * button, a seek bar scaled to 0..1000, time labels, and a track-quality popup when the player is
 * a KmkMediaPlayerControl. setMediaPlayer and setAnchorView must come first. showWithTimeout
 * attaches the bar to the anchor parent only when one is set. It then queues message 2, which
 * refreshes progress about once a second while playing, and message 1, which hides the bar after
 * the timeout. A duration of zero or less counts as live and disables seeking. Parent touches,
 * clicks and media keys all end in togglePlayPause, showWithTimeout or hide.
 */
package com.jalsafen.videoplayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer.MediaFormat;
import com.talnora.bola.android.R;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class KmkVideoController extends FrameLayout {
    /**
     * Message 1 hides the bar and message 2 refreshes progress; both run on the Looper of the
     * thread that created the controller.
     */
    Handler handler = new MessageHandler(this);
    MediaController.MediaPlayerControl player;
    KmkVideoController.EventListener eventListener;
    /**
     * Built lazily by updateQualityMenu and dropped by setMediaPlayer, so a new player gets its
     * own track list.
     */
    PopupMenu qualityMenu;
    /**
     * Shared buffer behind formatter; stringForTime empties it before each format.
     */
    StringBuilder formatBuilder;
    Formatter formatter;
    /**
     * True while the bar is attached to parent; it stops the bar being added twice.
     */
    boolean showing;
    /**
     * True while the user holds the seek bar, so updateProgress leaves the thumb alone.
     */
    boolean dragging;
    ImageView qualityButton;
    TextView currentTime;
    private Context context;
    private ViewGroup parent;
    private ImageView playButton;
    private View liveIndicator;
    private View qualityAnchor;
    private SeekBar seekBar;
    private TextView endTime;
    private ImageView orientationButton;
    private OnClickListener playClickListener = new PlayClickListener(this);
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBarListener(this);
    private View controllerView = null;

    public KmkVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Log.i("VideoControllerView", "VideoControllerView");
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflate = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, then added with MATCH_PARENT params so it fills this frame.
        controllerView = inflate.inflate(R.layout.b, null);
        initViews(controllerView);
        addView(controllerView, layoutParams);
    }

    public KmkVideoController(Context context) {
        this(context, null);
        Log.i("VideoControllerView", "VideoControllerView");
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        // Re-binds child views and listeners once XML inflation finishes.
        if (controllerView != null) initViews(controllerView);
    }

    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait and landscape change the icon; any other value keeps the current one.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientationButton.setImageResource(R.drawable.d);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientationButton.setImageResource(R.drawable.c);
                break;
        }
    }

    public final void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
        // Forces updateQualityMenu to rebuild from the new player's tracks on the next show.
        this.qualityMenu = null;
    }

    final void setEventListener(KmkVideoController.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public final void setAnchorView(ViewGroup parent) {
        // Clears the old parent's listener so only the current anchor forwards touches into
        // onTouchEvent.
        if (this.parent != null) this.parent.setOnTouchListener(null);
        this.parent = parent;
        this.parent.setOnTouchListener(new TouchListener(this));
    }

    public final void hidePlayButton() {
        playButton.setVisibility(INVISIBLE);
    }

    public final void showPlayButton() {
        playButton.setVisibility(VISIBLE);
    }

    /**
     * seekBar and orientationButton are used without null checks, so the layout must contain them;
     * playButton may be absent.
     */
    private void initViews(View view) {
        view.setOnClickListener(new HideClickListener(this));
        playButton = (ImageView) view.findViewById(R.id.c);
        if (playButton != null) {
            playButton.requestFocus();
            playButton.setOnClickListener(playClickListener);
        }
        seekBar = (SeekBar) view.findViewById(R.id.f);
        seekBar.setOnSeekBarChangeListener(seekListener);
        // Progress is in thousandths of the duration, which updateProgress and SeekBarListener
        // both rely on.
        seekBar.setMax(1000);
        endTime = (TextView) view.findViewById(R.id.i);
        currentTime = (TextView) view.findViewById(R.id.g);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        liveIndicator = view.findViewById(R.id.h);
        qualityAnchor = view.findViewById(R.id.d);
        orientationButton = (ImageView) view.findViewById(R.id.e);
        qualityButton = (ImageView) view.findViewById(R.id.a);
        // Hidden at bind time, though onConfigurationChanged still swaps its icon.
        orientationButton.setVisibility(GONE);
    }

    public final void showDefault() {
        showWithTimeout(3000);
    }

    /**
     * Only disables the button, and only for players that cannot pause; re-enabling goes through
     * setEnabled.
     */
    private void updatePauseButton() {
        if (player != null) {
            try {
                if ((playButton != null) && !player.canPause()) {
                    playButton.setEnabled(false);
                }
            } catch (IncompatibleClassChangeError error) {
                Log.w("VideoControllerView", error);
            }
        }
    }

    public final void showWithTimeout(int timeout) {
        // Attaching happens once per show; later calls only refresh state and restart the hide
        // timer. With 3000, any queued hide is removed and a new one is queued 3 s out, so
        // repeated calls keep the bar up.
        if (!showing && (parent != null)) {
            updateProgress();
            if (playButton != null) {
                playButton.requestFocus();
            }
            updatePauseButton();
            // FrameLayout params with WRAP_CONTENT height and BOTTOM gravity pin the bar to the
            // foot of the parent.
            LayoutParams tlp = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
            parent.addView(this, tlp);
            showing = true;
        }
        updatePlayPauseIcon();
        updateQualityMenu();
        // Starts the progress refresh loop handled by MessageHandler.
        handler.sendEmptyMessage(2);
        Message msg = handler.obtainMessage(1);
        // A timeout of 0 queues no hide and leaves any hide already queued in place.
        if (timeout != 0) {
            handler.removeMessages(1);
            handler.sendMessageDelayed(msg, timeout);
        }
    }

    public final void hide() {
        if (parent != null) {
            try {
                // Stops the refresh loop before detaching.
                handler.removeMessages(2);
                parent.removeView(this);
            } catch (IllegalArgumentException ex) {
                Log.w("MediaController", "already removed");
            }
            showing = false;
        }
    }

    /**
     * Example: 3725000 ms is 3725 s, giving hours 1, minutes 2, seconds 5 and "1:02:05"; 65000 ms
     * gives "01:05". Fractions of a second are dropped.
     */
    final String stringForTime(int timeMs) { // package-private
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Formatter appends to formatBuilder, so without clearing it the previous result would
        // prefix this one.
        formatBuilder.setLength(0);
        return hours > 0 ?
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
            formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Returns the position in ms, or 0 when there is no player or a drag is in progress;
     * MessageHandler uses it to time the next refresh.
     */
    final int updateProgress() {
        int position = 0;
        if ((player != null) && !dragging) {
            position = player.getCurrentPosition();
            int duration = player.getDuration();
            if (seekBar != null) {
                if (!isLive()) {
                    seekBar.setEnabled(true);
                    // Example: position 30000 of duration 120000 gives 0.25 * 1000 = 250; double
                    // math keeps the ratio from truncating to 0.
                    int pos = (int) ((double) position / duration * 1000.0);
                    seekBar.setProgress(pos);
                    int percent = player.getBufferPercentage();
                    // The buffer percentage (0..100) is scaled by 10 onto the same 0..1000 range,
                    // so 45 becomes 450.
                    seekBar.setSecondaryProgress(percent * 10);
                } else {
                    seekBar.setEnabled(false);
                    // A live stream shows a full, disabled bar because there is no duration to
                    // seek within.
                    seekBar.setProgress(1000);
                }
            }
            if (endTime != null) {
                endTime.setText(stringForTime(duration));
            }
            if (currentTime != null) {
                currentTime.setText(stringForTime(position));
            }
        }
        return position;
    }

    public boolean onTouchEvent(MotionEvent event) {
        showWithTimeout(3000);
        // Consuming the touch keeps it from reaching views beneath the bar.
        return true;
    }

    public boolean onTrackballEvent(MotionEvent ev) {
        showWithTimeout(3000);
        // Returning false lets the trackball event continue to other handlers after the bar is
        // shown.
        return false;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // With no player set, every key event is reported as handled and ignored.
        boolean finished = true;
        if (player != null) {
            int keyCode = event.getKeyCode();
            final boolean notRepeated = event.getRepeatCount() == 0;
            final boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
            if ((keyCode == KeyEvent.KEYCODE_HEADSETHOOK) || (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) ||
                (keyCode == KeyEvent.KEYCODE_SPACE)) {
                // Acting only on the first ACTION_DOWN keeps a held key from toggling repeatedly.
                if (isDown && notRepeated) {
                    togglePlayPause();
                    showWithTimeout(3000);
                    if (playButton != null) {
                        playButton.requestFocus();
                    }
                }
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (isDown && notRepeated && !player.isPlaying()) {
                    player.start();
                    updatePlayPauseIcon();
                    showWithTimeout(3000);
                }
            } else if ((keyCode == KeyEvent.KEYCODE_MEDIA_STOP) || (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE)) {
                if (isDown && notRepeated && player.isPlaying()) {
                    player.pause();
                    updatePlayPauseIcon();
                    showWithTimeout(3000);
                }
            } else if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP) ||
                (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) {
                // Volume keys go to the default dispatch without showing the bar.
                finished = super.dispatchKeyEvent(event);
            } else if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_MENU)) {
                if (isDown && notRepeated) {
                    // Back and Menu hide the bar and are consumed, including their ACTION_UP.
                    hide();
                }
            } else {
                // Any other key shows the bar and is then dispatched normally.
                showWithTimeout(3000);
                finished = super.dispatchKeyEvent(event);
            }
        }
        return finished;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void updateQualityMenu() {
        if (player instanceof KmkMediaPlayerControl) {
            if (this.qualityMenu == null) {
                KmkMediaPlayerControl mediaPlayerControl = (KmkMediaPlayerControl) player;
                List<MediaFormat> media = mediaPlayerControl.getTrackFormats();
                if ((media.size() > 0) && (mediaPlayerControl.getSelectedTrack() >= 0)) {
                    int[] iconIDs = new int[media.size()];
                    this.qualityMenu = new PopupMenu(getContext(), qualityAnchor);
                    Menu qualityOptions = this.qualityMenu.getMenu();
                    for (int i = 0; i < media.size(); i++) {
                        iconIDs[i] = R.drawable.b;
                        // Adaptive tracks take a string resource label; non-adaptive tracks with a
                        // null trackId get no item but keep the default icon.
                        if ((media.get(i)).adaptive) {
                            qualityOptions.add(Menu.FIRST, i, i, R.string.a).setCheckable(true);
                        } else if ((media.get(i)).trackId != null) {
                            String quality = (media.get(i)).trackId.toLowerCase();

                            // In live mode every named track gets the same fixed label and the
                            // default icon.
                            if (isLive()) {
                                iconIDs[i] = R.drawable.b;
                                qualityOptions.add(Menu.FIRST, i, i, "Auto Live Streaming").setCheckable(true);
                            } else {
                                // The icon comes from substrings of the lower-cased id, checked in
                                // order, so an id containing both "sd" and "hd" takes the "sd"
                                // icon.
                                if (quality.contains("sd")) {
                                    iconIDs[i] = R.drawable.i;
                                } else if (quality.contains("hd")) {
                                    iconIDs[i] = R.drawable.e;
                                } else if (quality.contains("3g") || quality.contains("3 g")) {
                                    iconIDs[i] = R.drawable.a;
                                } else {
                                    iconIDs[i] = R.drawable.i;
                                }
                                qualityOptions.add(Menu.FIRST, i, i, (media.get(i)).trackId).setCheckable(true);
                            }

                        }
                    }
                    // Exclusive checking makes the group act like radio buttons, with one quality
                    // checked at a time.
                    qualityOptions.setGroupCheckable(Menu.FIRST, true, true);
                    this.qualityMenu.setOnMenuItemClickListener(new MenuItemClickListener(this, mediaPlayerControl, iconIDs));
                    // getSelectedTrack must be below the track count here, or the array index
                    // throws.
                    qualityButton.setImageResource(iconIDs[mediaPlayerControl.getSelectedTrack()]);
                    qualityButton.setOnClickListener(new QualityClickListener(this, mediaPlayerControl));
                }
            }
        }
        // The button and its label show only when a menu exists, so never for a plain
        // MediaPlayerControl.
        if (this.qualityMenu != null) {
            qualityButton.setVisibility(View.VISIBLE);
        } else {
            qualityButton.setVisibility(View.INVISIBLE);
        }
        controllerView.findViewById(R.id.qualityLabel).setVisibility(qualityButton.getVisibility());
    }

    public final void updatePlayPauseIcon() {
        // Completed, playing and paused states each get their own icon; liveIndicator is visible
        // only in the completed state.
        if ((controllerView != null) && (playButton != null) && (player != null)) {
            if (isCompleted()) {
                liveIndicator.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.drawable.h);
            } else if (player.isPlaying()) {
                liveIndicator.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.f);
            } else {
                liveIndicator.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.g);
            }
        }
    }

    /**
     * A live stream never counts as completed; otherwise a position at or past the duration does.
     */
    private boolean isCompleted() {
        return !isLive() && (player.getCurrentPosition() >= player.getDuration());
    }

    /**
     * A duration of 0 or less, such as -1 for an unknown length, marks live.
     */
    private boolean isLive() {
        return player.getDuration() <= 0;
    }

    final void togglePlayPause() { // package-private
        if (player != null) {
            // At the end, play restarts from 0 and reports onReplay instead of onPlay.
            if (isCompleted()) {
                player.seekTo(0);
                player.start();
                if (eventListener != null) {
                    eventListener.onReplay();
                }
            } else if (player.isPlaying()) {
                player.pause();
                if (eventListener != null) {
                    eventListener.onPaused();
                }
            } else {
                player.start();
                if (eventListener != null) {
                    eventListener.onPlay();
                }
            }
            // Refreshed after the state change so the icon matches the new player state.
            updatePlayPauseIcon();
        }
    }

    public void setEnabled(boolean enabled) {
        if (playButton != null) {
            playButton.setEnabled(enabled);
        }
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
        if (orientationButton != null) {
            orientationButton.setEnabled(enabled);
        }
        // Runs after enabling, so a player that cannot pause still ends up with a disabled button.
        updatePauseButton();
        super.setEnabled(enabled);
    }

    /**
     * Reports user playback actions; onSeek receives the start position and the signed distance in
     * ms, both computed in SeekBarListener.
     */
    public interface EventListener {
        void onReplay();

        void onPaused();

        void onPlay();

        void onSeek(int from, int gap);
    }

    static class MessageHandler extends Handler {
        /**
         * A weak reference, so delayed messages do not keep a removed controller alive; messages
         * that arrive after collection or with no player are dropped.
         */
        private final WeakReference<KmkVideoController> controllerRef;

        MessageHandler(KmkVideoController controller) {
            this.controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            KmkVideoController controller = this.controllerRef.get();
            if ((controller != null) && (controller.player != null)) {
                switch (msg.what) {
                    case 1: // hide the controller
                        controller.hide();
                        break;
                    case 2: // refresh progress, repeated while playing
                        controller.updatePlayPauseIcon();
                        int pos = controller.updateProgress();
                        if (!controller.dragging && controller.showing && controller.player.isPlaying()) {
                            msg = obtainMessage(2);
                            // Aligns refreshes to whole seconds of playback: position 12345 waits
                            // 1000 - 345 = 655 ms. The loop stops while dragging, hidden or
                            // paused, and showWithTimeout or onStopTrackingTouch restarts it.
                            sendMessageDelayed(msg, 1000 - (pos % 1000));
                        }
                        break;
                }
            }
        }
    }
}
