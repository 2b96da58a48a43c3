package com.talnora.liputan6.android.events;

/**
 * Marker event with no fields; only its type carries meaning.
 */
public class BusEvents$OnFinishArticleViewContainerActivity {

    public BusEvents$OnFinishArticleViewContainerActivity() {
    }
}
