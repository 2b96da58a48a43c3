/*
 * Stores the container, title and topic-icon views of a tag row on an ExploreAdapter.TagViewHolder
 * and clears them again on unbind. The first unbind nulls the target reference, so a repeat throws
 * IllegalStateException.
 */
package com.talnora.liputan6.android.ui.explore.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ExploreAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private ExploreAdapter.TagViewHolder target;

  public ExploreAdapter$TagViewHolder_ViewBinding(ExploreAdapter.TagViewHolder target, View source) {
    this.target = target;

    // Typed only as ViewGroup, so the container may be any layout, unlike recent-search rows,
    // which require a LinearLayout.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.explore_list_item_container_layout, "field 'containerView'", ViewGroup.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.smartTopicIcon = Utils.findRequiredViewAsType(source, R.id.smart_topic_icon, "field 'smartTopicIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ExploreAdapter.TagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.titleView = null;
    target.smartTopicIcon = null;
  }
}
