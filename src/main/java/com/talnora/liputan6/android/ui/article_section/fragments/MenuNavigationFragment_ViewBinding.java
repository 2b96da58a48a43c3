/*
 * Looks up the drawer fragment's menu RecyclerView by id, stores it in the fragment's field, and
 * clears it on unbind. The lookup throws if the id is missing or the view is not a RecyclerView. A
 * second unbind throws because the target reference is dropped first.
 */
package com.talnora.liputan6.android.ui.article_section.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class MenuNavigationFragment_ViewBinding implements Unbinder {
  private MenuNavigationFragment target;

  public MenuNavigationFragment_ViewBinding(MenuNavigationFragment target, View source) {
    this.target = target;

    target.menuListRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_list_recycler_view, "field 'menuListRecyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    MenuNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuListRecyclerView = null;
  }
}
