/*
 * Declares an asynchronous contract for persisting a list of clips.
 */
package com.talnora.liputan6.android.v3.adapter.storage;

import com.talnora.liputan6.android.v3.model.Clip;

import java.util.List;

import rx.Observable;

public interface ClipStorageAdapter {
    Observable<Void> saveClips(List<Clip> clip);
}
