/*
 * Article list adapter over an in-memory list that can put an optional topic header at the top.
 * When a topic is set, position 0 becomes the header and every other position is shifted down by
 * one through toBasePosition before the base class resolves ad slots and articles. Header clicks
 * go out through topicClicks, and articles are appended with addArticles.
 */
package com.talnora.liputan6.android.ui.article_list.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.TopicContent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;

public class ArticleListRawAdapter extends ArticleListRecyclerViewAdapter {
    private PublishSubject<Void> topicClicks = PublishSubject.create();
    private TopicContent.Topic topic;
    private List<Article> articles;

    public ArticleListRawAdapter(Context context, String channelName) {
        super(context, channelName);
        articles = new ArrayList<>();
    }

    @Override
    protected final Object getItems() {
        return articles;
    }

    @Override
    protected final int getArticleCount() {
        return articles.size();
    }

    /**
     * Indexes only the articles list; the base class passes indexes that already exclude the
     * header and ad slots.
     */
    @Override
    public final synchronized Article getItem(int position) {
        return articles.get(position);
    }

    /**
     * One more than the base count while a topic is set: 11 articles give 12 base rows (one ad
     * slot), and 13 with the header.
     */
    @Override
    public final int getItemCount() {
        int count = super.getItemCount();
        if (hasTopic()) {
            count += 1;
        }
        return count;
    }

    /**
     * With a topic, position 11 maps to base position 10, which the base class reports as an ad
     * slot.
     */
    @Override
    public final int getItemViewType(int position) {
        if (hasTopic() && position == 0) {
            return R.layout.tag_list_item_about;
        } else {
            return super.getItemViewType(toBasePosition(position));
        }
    }

    /**
     * The header layout id doubles as its view type; every other type is built by the base class.
     */
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == R.layout.tag_list_item_about) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            holder = new SmartTopicViewHolder(inflater.inflate(viewType, parent, false), topicClicks);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SmartTopicViewHolder) {
            TopicContent.Topic topic = this.topic;
            SmartTopicViewHolder topicHolder = (SmartTopicViewHolder) holder;
            // If topic is null nothing is set, so the views keep whatever they showed before.
            if (topic != null) {
                topicHolder.topicName.setText(topic.getTitle());
                topicHolder.topicDescription.setText(topic.getShortDescription());
                topicHolder.topicType.setText(topic.getType());
                topicHolder.avatarView.setImageURI(Uri.parse(topic.getImagePath()), holder);
            }
        } else {
            super.onBindViewHolder(holder, toBasePosition(position));
        }
    }

    public final Observable<Void> getTopicClicks() {
        return topicClicks.asObservable();
    }

    // the topic header, when present, takes the first adapter position
    private int toBasePosition(int position) {
        // For example, adapter position 5 becomes base position 4 with a topic and stays 5 without
        // one.
        return position - (hasTopic() ? 1 : 0);
    }

    private boolean hasTopic() {
        return topic != null;
    }

    /**
     * The enabled flag feeds the base class's layout choice, so setting a topic turns it off;
     * nothing is notified here, so the header and the new flag appear on the next refresh.
     */
    public final void setTopic(TopicContent.Topic topic) {
        this.topic = topic;
        setEnabled(!hasTopic());
    }

    /**
     * Appends to the existing list rather than replacing it, then redraws the whole list.
     */
    public final void addArticles(List<Article> articles) {
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    /**
     * Header row holder; a click anywhere on the row emits null on the shared subject, so
     * subscribers learn only that a click happened.
     */
    public static class SmartTopicViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.avatar)
      SimpleDraweeView avatarView;

      @BindView(R.id.topic_name)
      TextView topicName;

      @BindView(R.id.topic_type)
      TextView topicType;

      @BindView(R.id.topic_description)
      TextView topicDescription;

      public SmartTopicViewHolder(View paramView, final PublishSubject<Void> paramPublishSubject) {
        super(paramView);
        ButterKnife.bind(this, paramView);
        paramView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            paramPublishSubject.onNext(null);
          }
        });
      }
    }
}
