/*
 * Wires ChangePasswordFragment to its view tree: the constructor assigns the four view fields and
 * hooks the submit button to submitChanges, and unbind undoes both by nulling the fields and
 * removing the click listener.
 */
package com.talnora.liputan6.android.ui.profile.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View submitView;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", EditText.class);
    target.newPasswordInput = Utils.findRequiredViewAsType(source, R.id.new_password_input, "field 'newPasswordInput'", EditText.class);
    target.confirmPasswordInput = Utils.findRequiredViewAsType(source, R.id.confirm_password_input, "field 'confirmPasswordInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submitChanges'");
    // Kept so unbind can remove the click listener.
    submitView = view;
    // The debouncing listener drops clicks that follow too closely on one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.submitChanges();
      }
    });
  }

  @Override
  public final void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.passwordInput = null;
    target.newPasswordInput = null;
    target.confirmPasswordInput = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
