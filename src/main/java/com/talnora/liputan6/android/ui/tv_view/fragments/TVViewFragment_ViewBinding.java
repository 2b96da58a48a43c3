/*
 * Wires a TVViewFragment to its layout. It assigns the loading panel, stream panel and toolbar
 * fields, and attaches debounced click listeners to the three channel buttons; each listener calls
 * the matching handler on the fragment. Each button view is kept in a field so that unbind can
 * detach its listener. unbind also nulls the fragment's view fields.
 */
package com.talnora.liputan6.android.ui.tv_view.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class TVViewFragment_ViewBinding implements Unbinder {
  private TVViewFragment target;

  private View sctvButton;
  private View indosiarButton;
  private View oChannelButton;

  public TVViewFragment_ViewBinding(final TVViewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain each of these views.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", ViewGroup.class);
    target.streamingLayout = Utils.findRequiredViewAsType(source, R.id.streaming_layout, "field 'streamingLayout'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sctv, "method 'onClickSctv'");
    sctvButton = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickSctv();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_indosiar, "method 'onClickIndosiar'");
    indosiarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickIndosiar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ochannel, "method 'onClickOChannel'");
    oChannelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onClickOChannel();
      }
    });
  }

  @Override
  public final void unbind() {
    TVViewFragment target = this.target;
    // The target is cleared first, so a second unbind fails at once with IllegalStateException
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.streamingLayout = null;
    target.toolbar = null;

    // Listeners are removed from the stored button views, so the buttons no longer hold a
    // reference to the fragment's handlers after unbinding.
    sctvButton.setOnClickListener(null);
    sctvButton = null;
    indosiarButton.setOnClickListener(null);
    indosiarButton = null;
    oChannelButton.setOnClickListener(null);
    oChannelButton = null;
  }
}
