/*
 * Stores the container, title and clear-button views of a recent-search row on an
 * ExploreAdapter.RecentSearchViewHolder, checking each one against its expected widget type.
 * Unbind clears the three fields and the target reference, so calling it twice throws
 * IllegalStateException.
 */
package com.talnora.liputan6.android.ui.explore.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ExploreAdapter$RecentSearchViewHolder_ViewBinding implements Unbinder {
  private ExploreAdapter.RecentSearchViewHolder target;

  public ExploreAdapter$RecentSearchViewHolder_ViewBinding(ExploreAdapter.RecentSearchViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, raises an error naming the quoted field.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.explore_list_item_container_layout, "field 'containerView'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", ImageButton.class);
  }

  @Override
  public final void unbind() {
    ExploreAdapter.RecentSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.titleView = null;
    target.btnClear = null;
  }
}
