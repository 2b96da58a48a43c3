// Stand-in for ExoPlayer r1's BehindLiveWindowException (not served by any registry): playback fell behind what a live
// playlist still lists.
package com.google.android.exoplayer;

import java.io.IOException;

public class BehindLiveWindowException extends IOException {
    public BehindLiveWindowException() {
    }
}
