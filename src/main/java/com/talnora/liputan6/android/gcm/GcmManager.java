/*
 * Holds the injected Context only through a weak reference, so this manager does not keep that
 * Context from being garbage collected.
 */
package com.talnora.liputan6.android.gcm;

import android.content.Context;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class GcmManager {
  private WeakReference<Context> contextRef;

  @Inject
  public GcmManager(Context context) {
    contextRef = new WeakReference<Context>(context);
  }

}
