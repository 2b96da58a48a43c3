/*
 * Connects LoginFragment's layout to its fields and click handlers through ButterKnife, and later
 * undoes that wiring. The constructor looks up each view in the inflated source and stores some of
 * them on the fragment. It keeps its own reference to every clickable view so that unbind can
 * detach the listeners. unbind may run only once, after construction.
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

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private LoginFragment target;

  private View facebookButtonView;

  private View googleButtonView;

  /**
   * The login button, register link and forgot-password views are held only here, not on the
   * fragment, because just their clicks are bound.
   */
  private View loginButtonView;

  private View registerLinkView;

  private View forgotPasswordView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'password'", EditText.class);
    // The Facebook and Google views are both stored on the fragment and given a click handler, so
    // one lookup serves both, and the view is cast afterwards.
    view = Utils.findRequiredView(source, R.id.login_facebook, "field 'facebookButton' and method 'onFacebookButtonClick'");
    target.facebookButton = Utils.castView(view, R.id.login_facebook, "field 'facebookButton'", FacebookButton.class);
    facebookButtonView = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // fast double tap calls onFacebookButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onFacebookButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_google, "field 'googleButton' and method 'onGoogleButtonClick'");
    target.googleButton = Utils.castView(view, R.id.login_google, "field 'googleButton'", GoogleButton.class);
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onGoogleButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onLoginClick'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_link, "method 'onRegisterLinkClicked'");
    registerLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onRegisterLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "method 'onForgotPasswordClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    LoginFragment target = this.target;
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.username = null;
    target.password = null;
    target.facebookButton = null;
    target.googleButton = null;

    // Removing each listener drops the anonymous class, which captures the fragment, from the
    // view; nulling the field then lets the view go.
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerLinkView.setOnClickListener(null);
    registerLinkView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
