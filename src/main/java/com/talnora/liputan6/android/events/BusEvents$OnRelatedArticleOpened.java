package com.talnora.liputan6.android.events;

import android.os.Bundle;

/**
 * Carries a Bundle of arguments, which stays null until setArguments is called.
 */
public class BusEvents$OnRelatedArticleOpened {
    public final Bundle getArguments() {
        return this.arguments;
    }

    public final void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    private Bundle arguments;

    public BusEvents$OnRelatedArticleOpened() {
    }
}
