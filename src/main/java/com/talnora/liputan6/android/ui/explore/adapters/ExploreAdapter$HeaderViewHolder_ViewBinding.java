/*
 * Looks up the separator and title views in a header row and stores them on an
 * ExploreAdapter.HeaderViewHolder. Unbind nulls both fields and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.talnora.liputan6.android.ui.explore.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ExploreAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ExploreAdapter.HeaderViewHolder target;

  public ExploreAdapter$HeaderViewHolder_ViewBinding(ExploreAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.separatorView = Utils.findRequiredView(source, R.id.separator, "field 'separatorView'");
    // Also checks that the found view is a TextView, and fails with the quoted field name
    // otherwise.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  public final void unbind() {
    ExploreAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separatorView = null;
    target.titleView = null;
  }
}
