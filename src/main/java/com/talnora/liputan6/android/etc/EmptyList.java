package com.talnora.liputan6.android.etc;

import com.talnora.liputan6.android.models.TvStream;

import java.util.Collections;
import java.util.List;

/**
 * Shared immutable empty lists used as null fallbacks.
 */
public class EmptyList {
    public static final List<TvStream> EMPTY_TV_STREAM_LIST = Collections.emptyList();
    public static final List<String> EMPTY_STRING_LIST = Collections.emptyList();
}
