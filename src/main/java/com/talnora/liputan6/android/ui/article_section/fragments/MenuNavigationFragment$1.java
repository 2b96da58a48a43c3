package com.talnora.liputan6.android.ui.article_section.fragments;

import rx.functions.Action1;

/**
 * Success callback: the emitted value is ignored and the held fragment's menu is refreshed.
 */
class MenuNavigationFragment$1 implements Action1 {
  final MenuNavigationFragment fragment;

  MenuNavigationFragment$1(MenuNavigationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object object) {
    this.fragment.refreshMenu();
  }
}
