/*
 * Fills BaseActivity.contentView from the source view's android.R.id.content child and clears it
 * again on unbind. The first unbind nulls the target reference, so a second unbind throws.
 */
package com.talnora.liputan6.android.ui.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // The quoted name appears in the error raised when the view is missing.
    target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
