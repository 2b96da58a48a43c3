/*
 * Profile adapter contract that declares no methods.
 */
package com.talnora.liputan6.android.v3.adapter.api.liputan6;

public interface ProfileApiAdapter {
}
