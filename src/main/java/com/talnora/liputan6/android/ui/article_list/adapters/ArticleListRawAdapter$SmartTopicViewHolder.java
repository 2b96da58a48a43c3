package com.talnora.liputan6.android.ui.article_list.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.R;

import rx.subjects.PublishSubject;

public class ArticleListRawAdapter$SmartTopicViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.avatar)
  SimpleDraweeView avatarView;

  @BindView(R.id.topic_name)
  TextView topicName;

  @BindView(R.id.topic_type)
  TextView topicType;

  @BindView(R.id.topic_description)
  TextView topicDescription;

  public ArticleListRawAdapter$SmartTopicViewHolder(View paramView, PublishSubject<Void> paramPublishSubject) {
    super(paramView);
    // Fields must be bound before onBindViewHolder writes to them.
    ButterKnife.bind(this, paramView);
    // The whole header is clickable, and all header holders feed the adapter's one topicClicks
    // subject.
    paramView.setOnClickListener(new ArticleListRawAdapter$SmartTopicViewHolder$1(this, paramPublishSubject));
  }
}
