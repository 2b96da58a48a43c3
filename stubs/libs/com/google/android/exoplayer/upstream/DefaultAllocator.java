// Stand-in for ExoPlayer r1's DefaultAllocator (not served by any registry): the memory pool media is loaded into.
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator {
    public DefaultAllocator() {
    }
}
