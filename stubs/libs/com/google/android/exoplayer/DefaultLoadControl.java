// Stand-in for ExoPlayer r1's DefaultLoadControl (not served by any registry): the buffer budget of a sample source;
// the stand-in loads no media, so it only holds its allocator.
package com.google.android.exoplayer;

import com.google.android.exoplayer.upstream.DefaultAllocator;

public final class DefaultLoadControl {
    private final DefaultAllocator allocator;

    public DefaultLoadControl(DefaultAllocator allocator) {
        this.allocator = allocator;
    }
}
