/*
 * Drives one article page from its arguments to its loaded extras. onInitViews builds an
 * ArticleViewController from the fragment arguments, and onInitData fills the header, tags,
 * neighbour strips and ad from its current article. Related articles and comments go through
 * loadExtrasIfCurrent, which onInitData and setArticleId both call, so they start on whichever of
 * the two comes last once the ids match and the view exists, and only once per page. Taps on the
 * previous/next strips, and on related articles after an external launch, are posted to the
 * default EventBus; ads, related articles, comments and trackers come from the interactor
 * component.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.controllers.ArticleViewController;
import com.talnora.liputan6.android.converter.ModelConverterKt;
import com.talnora.liputan6.android.entity.AdsUnit;
import com.talnora.liputan6.android.entity.Comment;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.etc.ShareUtils;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.response.TagResponse;
import com.talnora.liputan6.android.tracker.SharePlatform;
import com.talnora.liputan6.android.ui.article_view.activities.ArticleViewContainerActivity;
import com.talnora.liputan6.android.ui.article_view.adapters.ArticleViewRelatedGridViewAdapter;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.ui.tag_result.activities.TagResultActivity;
import com.talnora.liputan6.android.ui.widget.AdContainerView;
import com.talnora.liputan6.android.ui.widget.ShareView;
import com.talnora.liputan6.android.ui.widgets.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One page of the article pager. It shows the header (image, category, title, date, reporters),
 * the share bar, the tags, an ad, the related articles, a comment preview and the strips that move
 * to the previous and next article. Subclasses add the body between the share bar and the tags.
 * <p>
 * Hooks, in order: {@link #initDependencies()}, {@link #setupViews()}, {@link #setupContent()}.
 * Related articles and comments load once the container reports this page's article as the
 * current one through {@link #setArticleId(int)}.
 */
public abstract class ArticleViewBaseFragment extends BaseFragment {

    /**
     * The async callbacks below check container, the related grid or the comment container for
     * null before use, since a result can arrive when these views are not bound.
     */
    @BindView(R.id.article_content_container)
    LinearLayout articleContentContainer;

    @BindView(R.id.article_image)
    SimpleDraweeView articleImageView;

    @BindView(R.id.article_title)
    TextView titleTextView;

    @BindView(R.id.article_view_previous_title)
    TextView previousArticleTitle;

    @BindView(R.id.article_view_next_indicator)
    LinearLayout nextArticleIndicator;

    @BindView(R.id.article_view_next_title)
    TextView nextArticleTitle;

    @BindView(R.id.article_view_previous)
    View previousArticleLayout;

    @BindView(R.id.article_view_next)
    View nextArticleLayout;

    @BindView(R.id.article_view_previous_and_next_container)
    View prevAndNextArticleContainer;

    @BindView(R.id.article_view_previous_and_next_separator)
    View prevAndNextArticleSeparator;

    @BindView(R.id.article_reporter)
    TextView editorTextView;

    @BindView(R.id.article_category)
    TextView categoryTextView;

    @BindView(R.id.article_date)
    TextView dateTextView;

    @BindView(R.id.article_view_related_container)
    LinearLayout articleViewRelatedContainer;

    @BindView(R.id.article_view_related_grid_view)
    ExpandableHeightGridView articleViewRelatedGridView;

    @BindView(R.id.scroll_view)
    ObservableScrollView observableScrollView;

    /**
     * showComments treats the first two children as fixed and clears only from index 2 on, so
     * another view placed before the comments in this container would need that index changed.
     */
    @BindView(R.id.article_view_comment_container)
    LinearLayout articleViewCommentContainer;

    @BindView(R.id.article_comment_fail_label)
    TextView articleCommentFailLabel;

    @BindView(R.id.article_comment_progress_indicator)
    ProgressBar commentProgressIndicator;

    /**
     * Ad slot; loadAd replaces its children with one AdContainerView when a non-empty unit id
     * arrives.
     */
    @BindView(R.id.adContainer)
    LinearLayout container;

    @BindView(R.id.share_top)
    ShareView shareViewTop;

    @BindView(R.id.tagList)
    RecyclerView tagList;

    /**
     * Restores the page arguments ("bka", "bkpa", "bkna", "bksi") written by the pager adapter.
     */
    ArticleViewController articleHolder;

    /**
     * The id the container last reported as current (0 before any report). Related articles and
     * comments load once, when that is this page's own article and the views exist.
     */
    private int currentArticleId;
    /**
     * Set before the loads start, so later setArticleId calls with the same id do not reload;
     * failed comments are retried only through onFailMessageClicked.
     */
    private boolean extrasLoaded;
    /**
     * Keeps the ad subscriber so releaseResources can unsubscribe it; null until loadAd runs.
     */
    private Subscription adSubscription;

    @Override
    protected void onInitViews() {
        articleHolder = new ArticleViewController(getActivity());
        // getCurrentArticle, the reporter names and the neighbours all come from this restored
        // state, so it has to happen before setupContent.
        articleHolder.restoreState(getArguments());
        initDependencies();
    }

    @Override
    protected void onInitData() {
        setupContent();
        // If setArticleId already reported this page's id before the views existed, this is where
        // the related articles and comments start.
        loadExtrasIfCurrent();
    }

    @Override
    protected void releaseResources() {
        // Null when loadAd never ran.
        if (adSubscription != null) {
            adSubscription.unsubscribe();
        }
    }

    /**
     * Gets the collaborators a page needs before its views are set up.
     */
    protected void initDependencies() {
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // The strips only post events on the default EventBus; this page does not change the shown
        // article itself.
        previousArticleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BusEvents.OnPreviousArticle());
            }
        });
        nextArticleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new BusEvents.OnNextArticle());
            }
        });

        shareViewTop.setShareClickListener(new ShareView.OnShareClickListener() {
            @Override
            public void onShareClick(SharePlatform platform) {
                shareArticle(platform);
            }
        });

        tagList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // position indexes the adapter's list, which openRelatedArticle turns into an article id.
        articleViewRelatedGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openRelatedArticle(position);
            }
        });
    }

    /**
     * Fills the header, the tags, the previous/next strips and the ad from the held article.
     */
    protected void setupContent() {
        Article article = articleHolder.getCurrentArticle();

        // Titles go through Html.fromHtml, so markup in them is rendered rather than shown as
        // text; the previous and next titles are treated the same way.
        titleTextView.setText(Html.fromHtml(article.getTitle()));
        categoryTextView.setText(article.getChannelName());
        dateTextView.setText(article.getPublishedDateString());
        editorTextView.setText(articleHolder.getReporterNames());
        if (article.hasImage()) {
            ApplicationExtensionsKt.loadImage(articleImageView, article.getFirstImageUrl());
        } else {
            // Without an image the view is filled with the placeholder colour instead of staying
            // empty.
            articleImageView.setImageResource(R.color.placeholder_color);
        }

        // TagAdapter turns a null tag list into an empty one, so an article without tags shows an
        // empty row.
        tagList.setAdapter(new TagAdapter(article.getTags()));

        Article previous = articleHolder.getPreviousArticle();
        Article next = articleHolder.getNextArticle();
        // For the first article (no previous, a next): the previous strip is INVISIBLE and keeps
        // its space, the next strip and indicator are VISIBLE, the separator is GONE and the
        // container VISIBLE; with neither neighbour the whole container is GONE.
        previousArticleLayout.setVisibility(previous == null ? View.INVISIBLE : View.VISIBLE);
        nextArticleLayout.setVisibility(next == null ? View.INVISIBLE : View.VISIBLE);
        nextArticleIndicator.setVisibility(next == null ? View.GONE : View.VISIBLE);
        if (previous != null) {
            previousArticleTitle.setText(Html.fromHtml(previous.getTitle()));
        }
        if (next != null) {
            nextArticleTitle.setText(Html.fromHtml(next.getTitle()));
        }
        prevAndNextArticleSeparator.setVisibility(previous != null && next != null ? View.VISIBLE : View.GONE);
        prevAndNextArticleContainer.setVisibility(previous == null && next == null ? View.GONE : View.VISIBLE);

        // The ad loads on every setupContent call, while related articles and comments wait for
        // the id check.
        loadAd(article);
    }

    /**
     * Called by the container with the id of the article now shown. The first time it is this
     * page's article, the related articles and the comments are loaded (at once, or when the
     * page's views are ready).
     */
    public void setArticleId(int articleId) {
        // Each report overwrites the stored id, so only the latest one counts when onInitData
        // checks it later.
        currentArticleId = articleId;
        loadExtrasIfCurrent();
    }

    private void loadExtrasIfCurrent() {
        // articleHolder is null before onInitViews, so a report that arrives that early only
        // records the id.
        Article article = articleHolder == null ? null : articleHolder.getCurrentArticle();
        // For a page showing article 42: setArticleId(42) before the view exists only stores 42;
        // onInitData then loads if getView() is non-null by then; a later setArticleId(42) finds
        // extrasLoaded true and does nothing.
        if (!extrasLoaded && article != null && article.getId() == currentArticleId && getView() != null) {
            extrasLoaded = true;
            loadRelatedArticles();
            loadComments();
        }
    }

    @OnClick(R.id.article_comment_fail_label)
    void onFailMessageClicked() {
        // Retry path: loadComments shows the progress bar and hides this label again.
        loadComments();
    }

    // The page shows the read-ad unit of the article's channel, found by the channel's name.
    private void loadAd(Article article) {
        // A plain Subscriber is kept so releaseResources can unsubscribe it; errors and completion
        // are ignored, leaving the ad slot untouched.
        Subscriber<AdsUnit> subscriber = new Subscriber<AdsUnit>() {
            @Override
            public void onNext(AdsUnit adsUnit) {
                // An empty unit id adds nothing; otherwise any earlier ad view is removed first,
                // so the slot holds one AdContainerView.
                if (container != null && !TextUtils.isEmpty(adsUnit.getAdsUnitId())) {
                    AdContainerView adContainerView = new AdContainerView(getContext());
                    container.removeAllViews();
                    container.addView(adContainerView);
                    adContainerView.setAdUnitId(adsUnit.getAdsUnitId());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onCompleted() {
            }
        };
        adSubscription = subscriber;
        ApplicationExtensionsKt.getInteractorComponent().getReadAds().prepare(article.getChannelName()).execute(subscriber);
    }

    private void loadRelatedArticles() {
        // Captured once so the tracker reports the same article whose id was requested.
        final Article article = articleHolder.getCurrentArticle();
        ApplicationExtensionsKt.getInteractorComponent().getRelatedArticles()
                .invoke((long) article.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<com.talnora.liputan6.android.entity.Article>>bindToLifecycle())
                .subscribe(related -> {
                    // An empty result leaves the related container's visibility unchanged and
                    // skips the impression.
                    if (articleViewRelatedGridView == null || related.isEmpty()) {
                        return;
                    }
                    articleViewRelatedGridView.setAdapter(new ArticleViewRelatedGridViewAdapter(getActivity(), related));
                    articleViewRelatedGridView.expand();
                    articleViewRelatedContainer.setVisibility(View.VISIBLE);
                    // The impression is tracked only after related articles were shown, converted
                    // to the entity Article that the tracker takes.
                    ApplicationExtensionsKt.getInteractorComponent().articleTracker()
                            .trackRelatedImpression(ModelConverterKt.modelArticleToEntity(article));
                }, throwable -> { });
    }

    /**
     * Opens the related article with the other related articles around it (section -5). From an
     * external launch the container swaps it in place, so Back can return to this article.
     */
    private void openRelatedArticle(int position) {
        ArticleViewRelatedGridViewAdapter adapter = (ArticleViewRelatedGridViewAdapter) articleViewRelatedGridView.getAdapter();
        ArrayList<Integer> relatedIds = new ArrayList<>();
        // Collects the ids of every related article in grid order; tapping position 2 of [11, 12,
        // 13] sends the list [11, 12, 13] with current id 13.
        for (int i = 0; i < adapter.getCount(); i++) {
            relatedIds.add((int) adapter.getArticle(i).getId());
        }
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("com.talnora.liputan6.android.bundle_key_related_article_ids", relatedIds);
        bundle.putInt("com.talnora.liputan6.android.bundle_key_current_article_id", relatedIds.get(position));
        bundle.putInt("com.talnora.liputan6.android.bundle_key_current_section_id", -5);

        if (getActivity() instanceof ArticleViewContainerActivity
                && ((ArticleViewContainerActivity) getActivity()).isFromExternalSource()) {
            // The container receives the same bundle that an Intent would carry.
            BusEvents.OnRelatedArticleOpened event = new BusEvents.OnRelatedArticleOpened();
            event.setArguments(bundle);
            EventBus.getDefault().post(event);
        } else {
            // Otherwise a new container activity opens on top, with the bundle as its extras.
            startActivity(new Intent(getContext(), ArticleViewContainerActivity.class).putExtras(bundle));
        }
    }

    private void loadComments() {
        // The UI is reset before each request, retries included.
        commentProgressIndicator.setVisibility(View.VISIBLE);
        articleCommentFailLabel.setVisibility(View.GONE);
        // GetComment keeps the id in a field read when its stream is built, so withArticleId has
        // to come right before execute.
        ApplicationExtensionsKt.getInteractorComponent().getComment()
                .withArticleId(articleHolder.getCurrentArticle().getId())
                .execute(new Function1<List<Comment>, Unit>() {
                    @Override
                    public Unit invoke(List<Comment> comments) {
                        // If the container is no longer bound when the answer arrives, the result
                        // is dropped.
                        if (articleViewCommentContainer != null) {
                            commentProgressIndicator.setVisibility(View.GONE);
                            showComments(comments);
                        }
                        return Unit.INSTANCE;
                    }
                }, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        if (articleViewCommentContainer != null) {
                            commentProgressIndicator.setVisibility(View.GONE);
                            articleCommentFailLabel.setVisibility(View.VISIBLE);
                        }
                        return Unit.INSTANCE;
                    }
                }, new kotlin.jvm.functions.Function0<Unit>() {
                    // Completion needs no UI change.
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * One line per comment, "name: text", below the progress indicator and the fail label.
     */
    private void showComments(List<Comment> comments) {
        // With the progress bar, the fail label and three old comments (5 children), indices 2 to
        // 4 are removed and 2 children remain before the new lines are added, so a retry does not
        // duplicate comments.
        while (articleViewCommentContainer.getChildCount() > 2) {
            articleViewCommentContainer.removeViewAt(2);
        }
        for (Comment comment : comments) {
            TextView textView = new TextView(getContext());
            textView.setText(comment.getUser().getUsername() + ": " + comment.getContent());
            articleViewCommentContainer.addView(textView);
        }
    }

    private void shareArticle(SharePlatform platform) {
        Article article = articleHolder.getCurrentArticle();
        // The canonical URL serves the named platforms; the chooser in the default branch shares
        // getShareArticleUrlWithTitle instead.
        String url = article.getCanonicalUrl();
        switch (platform) {
            case WhatsApp:
                ShareUtils.shareToWhatsApp(url, article.getTitle());
                break;
            case Facebook:
                ShareUtils.shareToFacebook(url);
                break;
            case BBM:
                ShareUtils.shareToBbm(getActivity(), url, article.getTitle());
                break;
            case CopyLink:
                // CopyLink copies a tracking URL built from the canonical one and confirms with a
                // toast.
                AndroidUtils.copyToClipboard(
                        ShareUtils.buildTrackingUrl(url, "App", ShareUtils.copyLinkLabel, ShareUtils.shareLabel));
                Toast.makeText(getContext(), R.string.link_copied, Toast.LENGTH_SHORT).show();
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, article.getShareArticleUrlWithTitle());
                startActivity(Intent.createChooser(intent, article.getTitle()));
                break;
        }
        // Tracked after every branch, including the chooser; the last argument is true only for
        // SharePlatform.Other.
        ApplicationExtensionsKt.getInteractorComponent().shareArticleTracker()
                .trackArticleShare(ModelConverterKt.modelArticleToEntity(article), platform.getEventLabel(),
                        platform == SharePlatform.Other);
    }

    /**
     * Tag chips; a tap opens the tag's article list.
     */
    private class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<TagResponse> tags;

        TagAdapter(List<TagResponse> tags) {
            this.tags = tags == null ? new ArrayList<TagResponse>() : tags;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_view_tag_item, parent, false);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract;
            // onBindViewHolder casts the item layout's root to TextView.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final TagResponse tag = tags.get(position);
            ((TextView) holder.itemView).setText(tag.getName());
            // The listener is rebuilt on each bind, so a recycled view opens the tag now at its
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is tracked under the current article's channel name, not under the
                    // tag.
                    ApplicationExtensionsKt.getInteractorComponent().articleTracker()
                            .trackRelatedTagClick(articleHolder.getCurrentArticle().getChannelName());
                    Intent intent = new Intent(getContext(), TagResultActivity.class);
                    intent.putExtra("com.talnora.liputan6.android.bundle_tag_name", tag.getName());
                    intent.putExtra("com.talnora.liputan6.android.bundle_tag_slug", tag.getSlug());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }
}
