/*
 * Connects PhotoViewFragment's image, description, page-counter and description-area fields to
 * views in the source layout, and clears all four on unbind.
 */
package com.talnora.liputan6.android.ui.photo_view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.piasy.biv.view.BigImageView;
import com.talnora.bola.android.R;

public class PhotoViewFragment_ViewBinding implements Unbinder {
  private PhotoViewFragment target;

  public PhotoViewFragment_ViewBinding(PhotoViewFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type raises an exception naming
    // the field. The source view must therefore hold all four views.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.photo_view_image, "field 'imageView'", BigImageView.class);
    target.imageDescription = Utils.findRequiredViewAsType(source, R.id.photo_view_description, "field 'imageDescription'", TextView.class);
    target.pageCounter = Utils.findRequiredViewAsType(source, R.id.photo_view_pagecount, "field 'pageCounter'", TextView.class);
    target.descriptionLayout = Utils.findRequiredView(source, R.id.photo_view_description_layout, "field 'descriptionLayout'");
  }

  @Override
  public final void unbind() {
    PhotoViewFragment target = this.target;
    // Guards against a second unbind, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old views, so they are not kept after the view they
    // came from is gone.
    target.imageView = null;
    target.imageDescription = null;
    target.pageCounter = null;
    target.descriptionLayout = null;
  }
}
