/*
 * Connects PhotoViewContainerFragment's pager and close fields to views in the source layout, and
 * clears both fields again on unbind.
 */
package com.talnora.liputan6.android.ui.photo_view.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.article.widget.MultiTouchViewPager;

public class PhotoViewContainerFragment_ViewBinding implements Unbinder {
  private PhotoViewContainerFragment target;

  public PhotoViewContainerFragment_ViewBinding(PhotoViewContainerFragment target, View source) {
    this.target = target;

    // The lookup is required: a missing id or a view of another type raises an exception that
    // names the field.
    target.photoViewViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_view_pager, "field 'photoViewViewPager'", MultiTouchViewPager.class);
    target.close = Utils.findRequiredView(source, R.id.photo_view_close, "field 'close'");
  }

  @Override
  public final void unbind() {
    PhotoViewContainerFragment target = this.target;
    // unbind may run only once. target is nulled after the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewViewPager = null;
    target.close = null;
  }
}
