package com.talnora.liputan6.android.v3.util;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Ids for analytics reports about a request URL.
 */
public class PlentyIDGenerator {
    /**
     * A name-based UUID of the full URL, so every report about the same URL carries the same id.
     */
    public static String generateId(URL url) {
        return UUID.nameUUIDFromBytes(url.toString().getBytes(Charset.forName("UTF-8"))).toString();
    }
}
