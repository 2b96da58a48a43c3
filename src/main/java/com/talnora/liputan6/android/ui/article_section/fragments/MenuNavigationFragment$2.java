package com.talnora.liputan6.android.ui.article_section.fragments;

import rx.functions.Action1;

/**
 * Error callback: the emitted object is cast to Throwable and its stack trace printed.
 */
class MenuNavigationFragment$2 implements Action1 {
  final MenuNavigationFragment fragment;

  MenuNavigationFragment$2(MenuNavigationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object object) {
    ((Throwable) object).printStackTrace();
  }
}
