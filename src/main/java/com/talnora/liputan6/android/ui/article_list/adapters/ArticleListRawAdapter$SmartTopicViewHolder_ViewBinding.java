/*
 * ButterKnife binding for SmartTopicViewHolder: the constructor looks up the four topic views and
 * assigns them to the holder, and unbind sets them back to null.
 */
package com.talnora.liputan6.android.ui.article_list.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;

public class ArticleListRawAdapter$SmartTopicViewHolder_ViewBinding implements Unbinder {
  private ArticleListRawAdapter.SmartTopicViewHolder target;

  /**
   * findRequiredViewAsType throws if the id is missing from the row or the view has a different
   * type; the quoted text names the field in that error.
   */
  public ArticleListRawAdapter$SmartTopicViewHolder_ViewBinding(ArticleListRawAdapter.SmartTopicViewHolder smarttopicviewholder, View paramView) {
    target = smarttopicviewholder;
    smarttopicviewholder.avatarView = Utils.findRequiredViewAsType(paramView, R.id.avatar,
        "field 'avatarView'", SimpleDraweeView.class);
    smarttopicviewholder.topicName = Utils.findRequiredViewAsType(paramView,
        R.id.topic_name, "field 'topicName'", TextView.class);
    smarttopicviewholder.topicType = Utils.findRequiredViewAsType(paramView,
        R.id.topic_type, "field 'topicType'", TextView.class);
    smarttopicviewholder.topicDescription = Utils.findRequiredViewAsType(paramView,
        R.id.topic_description, "field 'topicDescription'", TextView.class);
  }

  @Override
  public final void unbind() {
    ArticleListRawAdapter.SmartTopicViewHolder smarttopicviewholder = target;
    // A second unbind throws, because the first call cleared target; target is cleared before the
    // fields, so the binding keeps no reference to the holder afterwards.
    if (smarttopicviewholder == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    smarttopicviewholder.avatarView = null;
    smarttopicviewholder.topicName = null;
    smarttopicviewholder.topicType = null;
    smarttopicviewholder.topicDescription = null;
  }
}
