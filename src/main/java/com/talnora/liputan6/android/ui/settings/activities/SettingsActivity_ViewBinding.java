/*
 * Binds the settings toolbar on top of the base activity bindings set up by the superclass
 * constructor.
 */
package com.talnora.liputan6.android.ui.settings.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.common.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    // Clears this class's field before super.unbind releases the base bindings; a second call
    // throws.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
