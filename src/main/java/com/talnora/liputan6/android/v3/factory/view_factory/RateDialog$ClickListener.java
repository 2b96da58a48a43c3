package com.talnora.liputan6.android.v3.factory.view_factory;

import java.io.Serializable;

/**
 * Serializable, so implementations can go into a Bundle if their own fields serialize too.
 */
public interface RateDialog$ClickListener extends Serializable {
    void onNoThanks();

    void onRate();
}
