/*
 * Binds RegisterFragment's toolbar, four text inputs and social-login buttons, and attaches click
 * handlers for registering and switching to login. The constructor runs every lookup up front and
 * fails on the first view that is absent or has the wrong type. Views that only carry a listener
 * are kept in this binding rather than on the fragment, so that unbind can remove their listeners.
 * unbind must follow construction and may be called once.
 */
package com.talnora.liputan6.android.v3.presenter.auth.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.widget.FacebookButton;
import com.talnora.liputan6.android.ui.widget.GoogleButton;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private RegisterFragment target;

  private View facebookButtonView;

  private View googleButtonView;

  /**
   * The register button and login link are not fragment fields; these references exist only so
   * unbind can detach their listeners.
   */
  private View registerButtonView;

  private View loginLinkView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The four inputs are looked up by id and typed as EditText; a layout lacking any of them
    // makes construction throw with the quoted field name.
    target.fullNameInput = Utils.findRequiredViewAsType(source, R.id.fullname_input, "field 'fullNameInput'", EditText.class);
    target.userNameInput = Utils.findRequiredViewAsType(source, R.id.username_input, "field 'userNameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", EditText.class);
    // Ids are shared with the login layout, so the social buttons use login_facebook and
    // login_google here as well.
    view = Utils.findRequiredView(source, R.id.login_facebook, "field 'facebookButton' and method 'onFacebookButtonClicked'");
    target.facebookButton = Utils.castView(view, R.id.login_facebook, "field 'facebookButton'", FacebookButton.class);
    facebookButtonView = view;
    // The debouncing wrapper suppresses a click arriving right after another, so
    // onFacebookButtonClicked is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_google, "field 'googleButton' and method 'onGoogleButtonClicked'");
    target.googleButton = Utils.castView(view, R.id.login_google, "field 'googleButton'", GoogleButton.class);
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onGoogleButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_button, "method 'onRegisterButtonClicked'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_link, "method 'onLoginLinkClicked'");
    loginLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onLoginLinkClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    RegisterFragment target = this.target;
    // Calling unbind twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields keeps it from holding views after its layout is gone.
    target.toolbar = null;
    target.fullNameInput = null;
    target.userNameInput = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.facebookButton = null;
    target.googleButton = null;

    // Each listener captures the fragment, so removing it keeps a view from keeping the fragment
    // alive.
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    loginLinkView.setOnClickListener(null);
    loginLinkView = null;
  }
}
