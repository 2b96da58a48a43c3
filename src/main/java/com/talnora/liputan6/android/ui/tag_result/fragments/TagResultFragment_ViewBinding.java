/*
 * Binds the toolbar of a TagResultFragment on top of the base list bindings, and clears it in
 * unbind before the base unbind runs; a second unbind throws IllegalStateException because the
 * first one nulls the target.
 */
package com.talnora.liputan6.android.ui.tag_result.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.article_list.fragments.ArticleListRawFragment_ViewBinding;

public class TagResultFragment_ViewBinding extends ArticleListRawFragment_ViewBinding {
  private TagResultFragment target;

  public TagResultFragment_ViewBinding(TagResultFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    TagResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
