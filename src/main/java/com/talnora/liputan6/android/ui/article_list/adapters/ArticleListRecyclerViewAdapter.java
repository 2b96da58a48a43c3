/*
 * Base adapter for article lists that places a banner slot after each run of ten articles and
 * leaves the article data to subclasses through getItems, getArticleCount and getItem. Positions
 * are mapped through PARAGRAPH_OFFSET: getItemCount adds countAds to the article count,
 * getItemViewType marks every eleventh position as the ad type, and toContentPosition turns the
 * rest back into article indexes. One AdContainerView is shared by all ad slots and replaced by
 * loadAds, which asks the ads interactor for a unit id for the current channel.
 */
package com.talnora.liputan6.android.ui.article_list.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.entity.AdsUnit;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.ui.article_section.factories.ArticleListRecyclerViewLayoutFactory;
import com.talnora.liputan6.android.ui.widget.AdContainerView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import butterknife.BindView;
import butterknife.ButterKnife;

public abstract class ArticleListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Length of one cycle of the pattern, ten articles then one ad slot, so ads sit at positions
     * 10, 21, 32 and so on.
     */
    private static final int PARAGRAPH_OFFSET = 11;
    private final Context context;
    /**
     * Starts at 417, the same id that hides the channel label in onBindViewHolder, and is the id
     * sent with each ad request.
     */
    private long channelId;
    private String channelName;
    private int pendingOffset;
    /**
     * Passed to the layout factory for each article row and changed by subclasses through
     * setEnabled.
     */
    private boolean enabled = true;
    /**
     * The pending ad unit request, kept so loadAds can cancel it before starting another.
     */
    private Subscription adSubscription;
    PublishSubject<Article> itemClicks;
    /**
     * The single banner view moved between ad slots; loadAds replaces it on each call.
     */
    AdContainerView adContainer;

    public ArticleListRecyclerViewAdapter(Context context, String channelName) {
        itemClicks = PublishSubject.create();
        this.context = context;
        this.channelName = channelName;
        channelId = 417L;
        pendingOffset = -7;
        // The ad request starts as soon as the adapter is built, using the default channel id.
        loadAds();
    }

    // one ad slot follows every ten articles
    public static int countAds(int articlesCount) {
        // Rounding (n - 1) / 10 down counts only ads that have an article after them: 10 articles
        // give 0, 11 give 1, 21 give 2, and 0 articles give -1, which Math.max clamps to 0.
        return (int) Math.max(0.0,
                Math.floor((articlesCount - 1) / (double) (PARAGRAPH_OFFSET - 1)));
    }

    public final Observable<Article> getItemClicks() {
        return itemClicks.asObservable();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected abstract Object getItems();

    protected abstract int getArticleCount();

    protected abstract Article getItem(int position);

    /**
     * Zero when getItems returns null; otherwise articles plus ad slots, so 21 articles make 23
     * rows.
     */
    @Override
    public int getItemCount() {
        int totalCount = 0;
        Object items = getItems();
        if (items != null) {
            totalCount += getArticleCount() + countAds(getArticleCount());
        }

        return totalCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.ad_banner_container) {
            return new AdsViewHolder(this, parent.getContext());
        } else {
            return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 10, 21, 32 and so on are ad slots because position + 1 is then a multiple of
        // 11.
        if ((position + 1) % PARAGRAPH_OFFSET == 0 && position != 0) {
            return R.layout.ad_banner_container;
        }

        Article article = getItem(ArticleListRecyclerViewAdapter.toContentPosition(position));
        // The factory picks the row layout from the article, its adapter position and the enabled
        // flag.
        return ArticleListRecyclerViewLayoutFactory.layoutFor(article, position, enabled);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemCount() == 0) {
            return;
        }

        // The shared container is detached from whichever ad slot held it and attached here, since
        // a view can have only one parent; so only the most recently bound ad slot shows the
        // banner and the others stay empty.
        if (holder instanceof AdsViewHolder) {
            AdsViewHolder adsViewHolder = (AdsViewHolder) holder;
            AdContainerView adContainerView = adContainer;

            ((FrameLayout) adsViewHolder.itemView).removeAllViews();

            if (adContainerView != null) {
                if (adContainerView.getParent() != null) {
                    ((ViewGroup) adContainerView.getParent()).removeView(adContainerView);
                }

                ((FrameLayout) adsViewHolder.itemView).addView(adContainerView);

            }

        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Same mapping as getItemViewType, so position 12 shows article 11.
            Article article = getItem(ArticleListRecyclerViewAdapter.toContentPosition(position));
            viewHolder.article = article;
            viewHolder.title.setText(Html.fromHtml(article.getTitle()));
            boolean sponsored = viewHolder.article.isAdvertorial();

            if (viewHolder.time != null) {
                int textColor;
                // Sponsored rows reuse the time view as a colored label; the block after this
                // fills the published time only for other rows, hiding the view when that string
                // is empty.
                if (sponsored) {
                    if (viewHolder.time.getVisibility() == View.GONE) {
                        viewHolder.time.setVisibility(View.VISIBLE);
                    }
                    textColor = ContextCompat.getColor(viewHolder.time.getContext(), R.color.sponsored_label);
                    viewHolder.time.setTextColor(textColor);
                    viewHolder.time.setText(R.string.sponsored);
                } else {
                    textColor = ContextCompat.getColor(viewHolder.time.getContext(), R.color.font_color_secondary);
                    viewHolder.time.setTextColor(textColor);
                }
            }

            if (!viewHolder.article.isAdvertorial() && viewHolder.time != null)
                if (TextUtils.isEmpty(viewHolder.article.getElapsedPublishedDateString())) {
                    viewHolder.time.setVisibility(View.GONE);
                } else {
                    viewHolder.time.setVisibility(View.VISIBLE);
                    viewHolder.time.setText(viewHolder.article.getElapsedPublishedDateString());
                }

            if (viewHolder.channel != null) {
                // The label is hidden for the fixed channel name or while channelId is still the
                // default 417, so it shows only after setChannelId sets another id and channelName
                // is non-empty.
                if ("Liputan6".equals(channelName) || 417L == channelId) {
                    viewHolder.channel.setVisibility(View.GONE);
                } else if (channelName != null && !channelName.isEmpty()) {
                    viewHolder.channel.setVisibility(View.VISIBLE);
                    viewHolder.channel.setText(channelName);
                } else {
                    viewHolder.channel.setVisibility(View.GONE);
                }
            }

            if (viewHolder.article.hasImage()) {
                String imageUrl = viewHolder.article.getFirstImageUrl();
                viewHolder.image.setImageURI(Uri.parse(imageUrl));
            } else {
                // Rows without an image get the placeholder color, so a recycled holder does not
                // keep the previous picture.
                viewHolder.image.setImageResource(R.color.placeholder_color);
            }

            // Photo rows show their image count and video rows a play icon, but never at position
            // 0 or in layouts lacking either badge view; a photo article with 6 images reads 6.
            if (viewHolder.article.isPhotoType() && canShowMedia(viewHolder, position)) {
                viewHolder.photoCount.setText(String.valueOf(viewHolder.article.getImageList().size()));
                viewHolder.photoCount.setVisibility(View.VISIBLE);
                viewHolder.playIcon.setVisibility(View.GONE);

            } else if (viewHolder.article.isVideoType() && canShowMedia(viewHolder, position)) {
                viewHolder.playIcon.setVisibility(View.VISIBLE);
                viewHolder.photoCount.setVisibility(View.GONE);
            } else if (viewHolder.photoCount != null && viewHolder.playIcon != null) {
                // Recycled holders drop the badges of the article they showed before.
                viewHolder.photoCount.setVisibility(View.GONE);
                viewHolder.playIcon.setVisibility(View.GONE);
            }

            if (viewHolder.overlay != null) {
                // Read articles show the overlay; unread ones set it INVISIBLE, which still keeps
                // its layout space.
                viewHolder.overlay.setVisibility(!viewHolder.article.isRead() ? View.INVISIBLE : View.VISIBLE);
            }

        }
    }

    private static boolean canShowMedia(ViewHolder holder, int position) {
        return holder.photoCount != null && holder.playIcon != null && position != 0;
    }

    // maps an adapter position to an article index by skipping the ad slots before it
    private static int toContentPosition(int position) {
        int offset = (int) Math.floor((position + 1) / (double) PARAGRAPH_OFFSET);
        return position - offset;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setChannelId(long channelId) {
        // Ads are reloaded only when the id actually changes; setting the same id keeps the
        // current container and request.
        boolean showAd = this.channelId != channelId;
        this.channelId = channelId;
        if (showAd) {
            loadAds();
        }
    }

    private void loadAds() {
        // A new container is inflated on every call, so ad slots bound earlier keep the old one
        // until they are bound again.
        adContainer = (AdContainerView) LayoutInflater.from(context).inflate(R.layout.ad_banner_container, null);
        // Unsubscribing drops the earlier request, so a late result for a previous channel is not
        // applied to the new container.
        if (adSubscription != null) {
            adSubscription.unsubscribe();
        }
        adSubscription = ApplicationExtensionsKt.getInteractorComponent().getListAds()
                .getAdsUnit(channelId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AdsUnit>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    /**
                     * Reads adContainer on delivery, so the unit id goes to the newest container. Null or
                     * empty ids are ignored.
                     */
                    @Override
                    public void onNext(AdsUnit adsUnit) {
                        if ((adsUnit.getAdsUnitId() != null) && (!adsUnit.getAdsUnitId().isEmpty()) &&
                                (adContainer != null)) {
                            adContainer.setAdUnitId(adsUnit.getAdsUnitId());
                        }
                    }
                });
    }

    /**
     * Article row holder; a click emits the article last bound to it, which is null if the holder
     * has not been bound yet.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

      @BindView(R.id.article_channel)
      AppCompatTextView channel;

      @BindView(R.id.article_title)
      AppCompatTextView title;

      @BindView(R.id.article_time)
      AppCompatTextView time;

      @BindView(R.id.article_image)
      ImageView image;

      @BindView(R.id.article_photo_count)
      AppCompatTextView photoCount;

      @BindView(R.id.article_play_icon)
      ImageView playIcon;

      @BindView(R.id.overlay)
      View overlay;

      @BindView(R.id.separator)
      View separator;

      Article article;

      final ArticleListRecyclerViewAdapter adapter;

      public ViewHolder(ArticleListRecyclerViewAdapter paramArticleListRecyclerViewAdapter, View paramView) {
        super(paramView);
        adapter = paramArticleListRecyclerViewAdapter;
        ButterKnife.bind(this, paramView);
        paramView.setOnClickListener(this);
      }

      @Override
      public void onClick(View paramView)
      {
        adapter.itemClicks.onNext(article);
      }
    }

    /**
     * Ad slot holder whose itemView is an empty FrameLayout that onBindViewHolder fills with the
     * shared banner.
     */
    public static class AdsViewHolder extends RecyclerView.ViewHolder {
      final ArticleListRecyclerViewAdapter adapter;

      public AdsViewHolder(ArticleListRecyclerViewAdapter paramArticleListRecyclerViewAdapter, Context paramContext) {
        super(new FrameLayout(paramContext));
        adapter = paramArticleListRecyclerViewAdapter;
      }
    }
}
