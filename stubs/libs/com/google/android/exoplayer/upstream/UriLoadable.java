// Stand-in for ExoPlayer r1's UriLoadable (not served by any registry): holds the Parser that turns a loaded file into
// an object.
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.io.InputStream;

public final class UriLoadable {
    private UriLoadable() {
    }

    public interface Parser<T> {
        T parse(String connectionUrl, InputStream inputStream) throws IOException;
    }
}
