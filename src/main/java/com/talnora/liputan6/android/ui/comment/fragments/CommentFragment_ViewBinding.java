/*
 * Binds the comment fragment's send button, text field and toolbar from the inflated layout, and
 * clears them on unbind. It implements Unbinder directly, with no base binding to chain to. A
 * missing id or wrong type makes construction throw, with the field name in the message.
 */
package com.talnora.liputan6.android.ui.comment.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.sendCommentView = Utils.findRequiredViewAsType(source, R.id.send_comment, "field 'sendCommentView'", Button.class);
    target.commentContentView = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContentView'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    CommentFragment target = this.target;
    // A second unbind throws because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.sendCommentView = null;
    target.commentContentView = null;
    target.toolbar = null;
  }
}
