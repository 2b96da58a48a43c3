package com.talnora.liputan6.android.events;

/**
 * Separates a refresh from a load-more call; these are the only two values.
 */
public enum BusEvents$OnArticlesStored$ApiCallType {
    REFRESH, LOAD_MORE
}
