package com.talnora.liputan6.android.ui.article_list.adapters;

import android.view.View;

import rx.subjects.PublishSubject;

/**
 * Forwards every tap on the header to the shared subject. The value is null because the stream
 * carries Void.
 */
class ArticleListRawAdapter$SmartTopicViewHolder$1 implements View.OnClickListener {
  final ArticleListRawAdapter$SmartTopicViewHolder holder;

  final PublishSubject subject;

  ArticleListRawAdapter$SmartTopicViewHolder$1(ArticleListRawAdapter$SmartTopicViewHolder smarttopicviewholder,
      PublishSubject publishsubject) {
    holder = smarttopicviewholder;
    subject = publishsubject;
  }

  @Override
  public void onClick(View view) {
    subject.onNext(null);
  }
}
