/*
 * Builds the text body of an article screen from the article's sub-articles. Each sub-article's
 * HTML is parsed into elements, and each element becomes a view placed in a page container:
 * images, quotes, videos, see-also links, text, live streams, Instagram posts and tweets. The
 * first sub-article goes straight into the visible content layout. The rest are built up front
 * into a separate preview layout under container ids equal to their index, and the
 * continue-reading button moves one of them per click into the content layout, adding a page
 * label, an ad on the second page and a read-tracking event. Remote data such as thumbnails, live
 * streams, tweets and ad unit ids arrives asynchronously and fills views already placed, so the
 * on-screen order always follows the parsed order.
 */
package com.talnora.liputan6.android.ui.article_view.fragments;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.jalsafen.social.embed.InstagramView;
import com.trello.rxlifecycle.FragmentEvent;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetUtils;
import com.twitter.sdk.android.tweetui.TweetView;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.converter.ModelConverterKt;
import com.talnora.liputan6.android.entity.ArticleLiveStreaming;
import com.talnora.liputan6.android.entity.Profile;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.etc.ArticleUtil;
import com.talnora.liputan6.android.etc.ClickSpan;
import com.talnora.liputan6.android.etc.StringUtils;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.models.Image;
import com.talnora.liputan6.android.models.Video;
import com.talnora.liputan6.android.ui.article_view.adapters.ArticleViewVideoGridViewAdapter;
import com.talnora.liputan6.android.ui.photo_view.activities.PhotoViewContainerActivity;
import com.talnora.liputan6.android.ui.videoview.activity.VideoViewActivityKt;
import com.talnora.liputan6.android.ui.widgets.ExpandableHeightGridView;
import com.talnora.liputan6.android.ui.widgets.QuoteView;
import com.talnora.liputan6.android.ui.widgets.SeeAlsoView;
import com.talnora.liputan6.android.ui.widgets.VideoItemView;
import com.talnora.liputan6.android.v3.interactor.manager.VideoManager;
import com.talnora.liputan6.android.v3.navigator.Navigator;
import com.talnora.liputan6.android.v3.util.HtmlViewUtils;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.BlockingObservable;

/**
 * Article text fragment; articleHolder, articleImageView, the factories, getAhoyId and
 * bindUntilEvent come from the base fragment, since none is declared here.
 */
public class ArticleViewTextFragment extends ArticleViewBaseFragment {

    /**
     * Set in initDependencies and used to look up or fetch inline video thumbnails.
     */
    VideoManager videoManager;
    /**
     * Set in initDependencies and used to open a video picked from the grid.
     */
    Navigator navigator;
    /**
     * Holds the elements of the sub-article parsed most recently; each addArticleElements call
     * replaces it.
     */
    List<HtmlViewUtils.ArticleElement> elements;
    /**
     * Created on the first text element and then shared by every text view this fragment adds; its
     * margins are set again before each use.
     */
    private LinearLayout.LayoutParams textLayoutParams;
    /**
     * Added to a zero-based page container id to give the one-based page number shown, e.g. id 1
     * is labelled page 2.
     */
    int pageOffset = 1;

    /**
     * Visible layout holding page 0 and every page the continue-reading button has moved in.
     */
    @BindView(R.id.article_content_layout)
    LinearLayout articleContentLayout;

    /**
     * Label naming the page the next click will reveal, in the form "k of N".
     */
    @BindView(R.id.page_break)
    TextView nextPage;

    /**
     * Only made visible and filled when the article has videos.
     */
    @BindView(R.id.video_grid_view)
    ExpandableHeightGridView videoGridView;

    /**
     * Hidden when there is a single sub-article, or once the last page has been revealed.
     */
    @BindView(R.id.continue_reading_container)
    View continueReadingContainer;

    @BindView(R.id.continue_reading_button)
    Button continueReadingButton;

    /**
     * Parent of the page containers with ids 1 to N-1 until each is moved into the content layout.
     */
    @BindView(R.id.continue_reading_preview)
    LinearLayout continueReadingPreview;

    @Override
    protected final int getLayoutId() {
      return R.layout.article_view_text_fragment;
    }

    @Override
    protected final void initDependencies() {
        // Calls super first, then takes the video manager and a new navigator from the base class
        // factories; setupContent relies on both.
        super.initDependencies();
        videoManager = getManagerFactory().getVideoManager();
        navigator = getNavigatorFactory().newNavigator();
    }

    @Override
    protected final void setupContent() {
        // Builds the whole body in one pass: sub-article 0 into page 0, the others into preview
        // containers, then the video grid and the continue-reading control. Sub-article 0 is read
        // without a size check, so the article needs at least one.
        super.setupContent();
        final Article article = articleHolder.getCurrentArticle();

        // main image
        articleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main image opens the photo viewer at index 0; inline images start at 1 (see
                // the image click handler in addArticleElements).
                PhotoViewContainerActivity.startWithArticle(getActivity(), article, 0);
            }
        });

        // main content
        int imageIndex = addArticleElements((Article) article.getSubArticles().get(0), 0, createPageContainer(articleContentLayout, 0), articleContentLayout);

        // preview
        for (int i = 1; i < article.getSubArticles().size(); i++) {
            // The container id equals the sub-article index; the continue-reading handler finds
            // pages by this id.
            LinearLayout subArticleContentLayout = createPageContainer(continueReadingPreview, i);
            imageIndex = addArticleElements((Article) article.getSubArticles().get(i), imageIndex, subArticleContentLayout, continueReadingPreview);
        }

        // videos
        if (article.hasVideos()) {
            videoGridView.setAdapter(new ArticleViewVideoGridViewAdapter(getActivity(), article.getVideoThumbnailList()));
            videoGridView.expand();

            videoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The video is looked up by grid position at click time from the current
                    // article, not from the thumbnail list handed to the adapter.
                    Video video = articleHolder.getCurrentArticle().getVideoByPosition(position);
                    navigator.openVideo(getActivity(), video);
                }
            });

            videoGridView.setVisibility(View.VISIBLE);
        }

        // continue reading
        if (article.getSubArticles().size() == 1) {
            continueReadingContainer.setVisibility(View.GONE);
        } else {
            // Page 1 is already on screen, so the first click reveals page 2; e.g. three
            // sub-articles give "2 of 3".
            nextPage.setText("2 of " + article.getSubArticles().size());
            continueReadingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean canContinue;
                    int counter = 0;
                    // The highest page id, N-1; e.g. 2 when there are three sub-articles.
                    final int pageTotal = article.getSubArticles().size() - 1;
                    // Walks page ids from 0 upward, skipping ids already in the content layout and
                    // moving in the first one that is not. With three sub-articles, the first
                    // click skips 0 and reveals 1; the second click skips 0 and 1 and reveals 2.
                    while (true) {
                        int index = counter;

                        // check if current page is shown or not
                        View existing = articleContentLayout.findViewById(index);
                        if (existing == null) {
                            // if not shown, move to the main layout
                            final ViewGroup currentPage = (ViewGroup) continueReadingPreview.findViewById(index);
                            continueReadingPreview.removeView(currentPage);
                            articleContentLayout.addView(currentPage);

                            // e.g. index 2 with offset 1 and pageTotal 2 gives the label "3 of 3".
                            final int pageNumber = index + pageOffset;
                            final int pageCountFinal = (pageTotal + pageOffset);

                            // page break
                            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.article_view_page_break, articleContentLayout, false);
                            TextView textView = view.findViewById(R.id.page_break);
                            textView.setText(pageNumber + " of " + pageCountFinal);
                            // Inserted at position 0 so the label sits above the page's content.
                            currentPage.addView(view, 0);

                            // add ad to the second page
                            if (index == 1) {
                                // add ad DFP
                                final PublisherAdView adView = new PublisherAdView(getContext());
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp16), 0, getResources().getDimensionPixelOffset(R.dimen.dp16));
                                adView.setLayoutParams(layoutParams);
                                // Stays hidden until a non-empty ad unit id arrives.
                                adView.setVisibility(View.GONE);
                                // Keeps the ad's child views from taking focus.
                                adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                                // The unit id is looked up by the current article's channel; the
                                // ad is shown and loaded only when that id is non-empty.
                                ApplicationExtensionsKt.getInteractorComponent().getMultiPageAdsUnit().getAdsUnitId(articleHolder.getCurrentArticle().getChannelName()).doOnNext(new Action1<String>() {
                                    @Override
                                    public void call(String s) {
                                        if (!TextUtils.isEmpty(s)) {
                                            adView.setVisibility(View.VISIBLE);
                                            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
                                            adView.setAdUnitId(s);
                                            adView.setAdSizes(AdSize.BANNER);
                                            adView.loadAd(publisherAdRequest);
                                        }
                                    }
                                }).onErrorReturn(new Func1<Throwable, String>() {
                                    @Override
                                    public String call(Throwable throwable) {
                                        return null;
                                    }
                                }).subscribe();

                                // The ad is appended after the page's content, at the end of the
                                // container.
                                currentPage.addView(adView);
                            }

                            // next page loading text
                            nextPage.setText((index + 1 + pageOffset) + " of " + (pageCountFinal));

                            // only one page is revealed per click
                            canContinue = false;

                            final int pageIndex = index;
                            // Records a read of the revealed page. An empty profile stream or an
                            // error is turned into null, so the event is still sent, with a null
                            // user id.
                            ApplicationExtensionsKt.getInteractorComponent().getUserProfile()
                                    .observeProfile()
                                    .defaultIfEmpty((Profile) null)
                                    .onErrorReturn(ignored -> null)
                                    .subscribe(p -> {
                                          ApplicationExtensionsKt.getInteractorComponent().articleTracker().trackArticleRead(ModelConverterKt.modelArticleToEntity(articleHolder.getCurrentArticle()),
                                                  articleHolder.getCategoryLongId(articleHolder.getCurrentArticle().getCategoryId()),
                                                  getAhoyId(false),
                                                  StringUtils.isNullOrEmpty(getArguments().getString("bkau")) ? articleHolder.getCurrentArticle().getCanonicalUrl() : getArguments().getString("bkau"),
                                                  pageIndex,
                                                  null,
                                                  p == null ? null : p.getId());
                                    });

                        } else {
                            // The page is already shown, so keep walking only while higher ids
                            // remain.
                            canContinue = counter < pageTotal;
                        }
                        // The loop stops after a reveal or after the last id.
                        if (!canContinue || counter > pageTotal) {
                            break;
                        }
                        counter++;
                    }

                    // counter ends at the id just revealed, or at pageTotal when every page is
                    // shown, so reaching pageTotal means the last page is on screen and the button
                    // can go.
                    if (counter >= pageTotal) {
                        continueReadingContainer.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * Inflated without attaching, so the caller decides where the container goes; the id set here
     * is how the continue-reading handler finds it.
     */
    private LinearLayout createPageContainer(ViewGroup container, int id) {
        LinearLayout subArticleContentLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.article_view_page_container, container, false);
        subArticleContentLayout.setId(id);
        return subArticleContentLayout;
    }

    /**
     * Parses the cleaned HTML of one sub-article and appends one view per recognised element to
     * mainContentLayout, in parse order, then attaches mainContentLayout to contentLayout.
     * Elements of other types add nothing. It returns the imageIndex it was given; nothing in the
     * method changes it.
     */
    private int addArticleElements(Article article, int imageIndex, LinearLayout mainContentLayout, ViewGroup contentLayout) {
        elements = HtmlViewUtils.parseArticle(HtmlViewUtils.cleanText(article.getContent()));

        for (HtmlViewUtils.ArticleElement element : elements) {
            if (element instanceof HtmlViewUtils.ImageElement) {
                // Captured for the click handler below.
                final Article currentArticle = articleHolder.getCurrentArticle();
                final String source = ((HtmlViewUtils.ImageElement) element).getSource();
                final String description = ((HtmlViewUtils.ImageElement) element).getDescription();

                final View view = View.inflate(getActivity(), R.layout.view_article_image, null);
                View photoDescriptionContainer = view.findViewById(R.id.photo_description_container);
                SimpleDraweeView photoDraweeView = view.findViewById(R.id.photo);
                TextView photoDescriptionTextView = view.findViewById(R.id.photo_description);

                // The tag holds the source URL so the click handler can match it against the
                // article's inline image list.
                photoDraweeView.setTag(source);
                photoDraweeView.setAspectRatio(AndroidUtils.getImageAspectRatio(source));
                photoDraweeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The photo viewer index is list position + 1 because index 0 is the main
                        // image; e.g. a source equal to the third inline image's URL opens index
                        // 3.
                        for (int imageCounter = 0; imageCounter < currentArticle.getInlineImageList().size(); imageCounter++) {
                            if (v.getTag().equals(((Image) currentArticle.getInlineImageList().get(imageCounter)).url)) {
                                PhotoViewContainerActivity.startWithArticle(getActivity(), currentArticle, imageCounter + 1);
                            }
                        }
                    }
                });

                // Without a caption, the whole caption container is hidden.
                if (StringUtils.isNullOrEmpty(description)) {
                    photoDescriptionContainer.setVisibility(View.GONE);
                } else {
                    photoDescriptionTextView.setText(description);
                }

                // The view is placed before the image load starts, keeping its slot in the element
                // order.
                mainContentLayout.addView(view);

                ApplicationExtensionsKt.loadImage(photoDraweeView, source);
            } else if (element instanceof HtmlViewUtils.QuoteElement) {
                String quoteElementText = ((HtmlViewUtils.QuoteElement) element).getText();
                // Quotes whose HTML is empty add no view.
                if (HtmlViewUtils.isEmptyHtml(quoteElementText)) {
                    continue;
                }

                QuoteView quoteView = new QuoteView(getActivity());
                quoteView.setQuote(Html.fromHtml(quoteElementText));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int lr = getResources().getDimensionPixelSize(R.dimen.dp16);
                layoutParams.setMargins(lr, 0, lr, 0);
                quoteView.setLayoutParams(layoutParams);

                mainContentLayout.addView(quoteView);
            } else if (element instanceof HtmlViewUtils.VidioElement) {
                // The item view is added at once; its thumbnail is filled in later by the lookup
                // below.
                final int videoId = ((HtmlViewUtils.VidioElement) element).getId();
                final VideoItemView videoItemView = new VideoItemView(getActivity());
                videoItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openVideoById(getActivity(), videoId);
                    }
                });
                videoItemView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp16));

                // Reads the stored video first. When none is stored, it fetches and stores that
                // id, then reads again. The first video's image URL becomes the thumbnail. Binding
                // until DESTROY_VIEW drops the result if the view is gone first.
                videoManager
                        .loadVideo(videoId)
                        .toList()
                        .flatMap(new Func1<List<com.talnora.liputan6.android.v3.model.Video>, Observable<com.talnora.liputan6.android.v3.model.Video>>() {
                            @Override
                            public Observable<com.talnora.liputan6.android.v3.model.Video> call(List<com.talnora.liputan6.android.v3.model.Video> videos) {
                                if (videos.isEmpty()) {
                                    return videoManager
                                            .fetchAndStoreVideos(Arrays.asList(((long) videoId)))
                                            .flatMap(new Func1<Object, Observable<com.talnora.liputan6.android.v3.model.Video>>() {
                                                @Override
                                                public Observable<com.talnora.liputan6.android.v3.model.Video> call(Object result) {
                                                    return videoManager.loadVideo((long) videoId);
                                                }
                                            });
                                } else {
                                    return Observable.from(videos);
                                }
                            }
                        })
                        .first()
                        .map(new Func1<com.talnora.liputan6.android.v3.model.Video, String>() {
                            @Override
                            public String call(com.talnora.liputan6.android.v3.model.Video video) {
                                return video.getImageUrl();
                            }
                        })
                        .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String thumbnailUrl) {
                                videoItemView.setThumbnailUrl(thumbnailUrl);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                /* no - op */
                            }
                        });

                mainContentLayout.addView(videoItemView);
            } else if (element instanceof HtmlViewUtils.SeeAlsoElement) {
                HtmlViewUtils.SeeAlsoElement seeAlsoElement = (HtmlViewUtils.SeeAlsoElement) element;
                String header = seeAlsoElement.getHeader();
                List<HtmlViewUtils.SeeAlsoElement.Link> links = seeAlsoElement.getLinks();

                // A null or empty link list adds no see-also view.
                if (links != null && !links.isEmpty()) {
                    // The map runs over an in-memory list, so single() returns at once with every
                    // link converted, in order.
                    List<SeeAlsoView.SeeAlsoLink> items = (List<SeeAlsoView.SeeAlsoLink>) BlockingObservable.from(Observable.from(links)
                            .map(new Func1<HtmlViewUtils.SeeAlsoElement.Link, SeeAlsoView.SeeAlsoLink>() {
                                @Override
                                public SeeAlsoView.SeeAlsoLink call(HtmlViewUtils.SeeAlsoElement.Link link) {
                                    SeeAlsoView.SeeAlsoLink item = new SeeAlsoView.SeeAlsoLink();
                                    item.setTitle(link.getText());
                                    item.setUrl(link.getUrl());
                                    return item;
                                }
                            })
                            .toList())
                            .single();

                    final SeeAlsoView seeAlsoView = new SeeAlsoView(getActivity());
                    seeAlsoView.setTitle(header);
                    seeAlsoView.setLinks(items);
                    seeAlsoView.setOnArticleLinkClickedListener(new SeeAlsoView.OnArticleLinkClicked() {
                        @Override
                        public final void onArticleLinkClicked(SeeAlsoView view, String articleTitle, String articleHref) {
                            Article currentArticle = articleHolder.getCurrentArticle();
                            // Tracks and opens the link only when an article is loaded, the view
                            // is present and the href is non-empty.
                            if (currentArticle != null
                                && view != null
                                && !TextUtils.isEmpty(articleHref)) {
                                getManagerFactory().getGoogleAnalyticsManager().trackSeeAlsoClick(currentArticle.getChannelName(), articleTitle);
                                ApplicationExtensionsKt.openLink(view.getContext(), articleHref);
                            }
                        }
                    });
                    mainContentLayout.addView(seeAlsoView);
                }
            } else if (element instanceof HtmlViewUtils.TextElement) {
                String textElementContent = ((HtmlViewUtils.TextElement) element).getContent();
                if (HtmlViewUtils.isEmptyHtml(textElementContent)) {
                    continue;
                }

                AppCompatTextView textView = (AppCompatTextView) getActivity()
                        .getLayoutInflater()
                        .inflate(R.layout.article_view_chunk_content, mainContentLayout, false);
                // Created once and reused for every later text element.
                if (textLayoutParams == null) {
                    textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                int lr = getResources().getDimensionPixelSize(R.dimen.dp16);
                textLayoutParams.setMargins(lr, 0, lr, 0);
                textView.setLayoutParams(textLayoutParams);
                // LinkMovementMethod lets taps reach the clickable spans set by setLinkifiedText.
                textView.setMovementMethod(LinkMovementMethod.getInstance());

                // HTML is converted to spans here; setLinkifiedText then trims the ends and
                // replaces the link spans.
                Spanned textElementContentSpanned = ArticleUtil.htmlToSpannedWithFixedLinks(textElementContent);

                setLinkifiedText(textView, textElementContentSpanned);

                mainContentLayout.addView(textView);
            } else if (element instanceof HtmlViewUtils.LiveStreamingElement) {
                final HtmlViewUtils.LiveStreamingElement liveElement = (HtmlViewUtils.LiveStreamingElement) element;
                final VideoItemView videoItemView = new VideoItemView(getActivity());
                videoItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The play is tracked on every tap, before the availability checks.
                        ApplicationExtensionsKt.getInteractorComponent().liveStreamingTracker().trackPlay();

                        ArticleLiveStreaming liveStreaming = liveElement.getLiveStreaming();
                        // Null until the fetch below succeeds, so a tap before then only tracks.
                        if (liveStreaming != null) {
                            long now = System.currentTimeMillis();
                            // Outside the start–end window a toast is shown and no player opens;
                            // e.g. a tap before getStartTime shows the not-started message.
                            if (now < liveStreaming.getStartTime()) {
                                Toast.makeText(getActivity(), R.string.live_streaming_not_started, Toast.LENGTH_SHORT).show();
                                return;
                            } else if (now > liveStreaming.getEndTime()) {
                                Toast.makeText(getActivity(), R.string.live_streaming_finished, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            VideoViewActivityKt.launchVideoViewActivity(getActivity(), liveElement.getLiveStreaming());
                        }
                    }
                });

                // The fetched stream sets the thumbnail and is stored on the element, which is
                // where the click handler reads it.
                ApplicationExtensionsKt.getInteractorComponent().getLiveStreamingById()
                        .getLiveStreaming(liveElement.getId())
                        .subscribe(new Action1<ArticleLiveStreaming>() {
                            @Override
                            public void call(ArticleLiveStreaming articleLiveStreaming) {
                                videoItemView.setThumbnailUrl(articleLiveStreaming.getImageUrl());
                                liveElement.setLiveStreaming(articleLiveStreaming);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                /* no-op */
                            }
                        });

                // 16dp bottom padding, the same as for inline video items.
                videoItemView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp16));
                mainContentLayout.addView(videoItemView);

            } else if (element instanceof HtmlViewUtils.InstagramElement) {
                HtmlViewUtils.InstagramElement instagramElement = (HtmlViewUtils.InstagramElement) element;

                InstagramView instagramView = new InstagramView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                int marginHorizontal = getResources().getDimensionPixelSize(R.dimen.dp16);
                int marginVertal = getResources().getDimensionPixelSize(R.dimen.dp10);
                // 16dp horizontal and 10dp vertical margins.
                layoutParams.setMargins(marginHorizontal, marginVertal, marginHorizontal, marginVertal);

                instagramView.setLayoutParams(layoutParams);

                instagramView.loadUrl(instagramElement.getUrl());
                mainContentLayout.addView(instagramView);
            } else if (element instanceof HtmlViewUtils.TwitterElement) {
                long tweetId = ((HtmlViewUtils.TwitterElement) element).getId();

                // The frame is added at once to hold the tweet's position; the tweet view is added
                // into it when loading succeeds.
                final FrameLayout view = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.article_twitter_view, null);
                mainContentLayout.addView(view);

                TweetUtils.loadTweet(tweetId, new Callback<Tweet>() {
                    @Override
                    public final void success(Result<Tweet> result) {
                        FragmentActivity activity = getActivity();
                        // getActivity is null once the fragment is detached, in which case nothing
                        // is added.
                        if (activity != null) {
                            TweetView tweetView = new TweetView(activity, result.data);
                            view.addView(tweetView);
                        }
                    }

                    @Override
                    public final void failure(TwitterException e) {

                    }
                });
            }
        }

        // The container is attached only after all of its element views are in it.
        contentLayout.addView(mainContentLayout);

        return imageIndex;
    }

    /**
     * Trims leading and trailing characters whose code is at most a space, replaces every URLSpan
     * with a ClickSpan that opens its link through the app, and sets the result on the view.
     */
    private void setLinkifiedText(AppCompatTextView textView, CharSequence text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        int start = 0;
        int end = ssb.length() - 1;
        while (start <= end && ssb.charAt(start) <= ' ') start++;
        while (end >= start && ssb.charAt(end) <= ' ') end--;
        // Makes end exclusive; in the example it becomes 7, and for empty text it becomes 0, so
        // both deletes remove nothing.
        end++;
        // The tail is deleted first so the start offset still holds; the example yields "Hello".
        ssb = ssb.delete(end, ssb.length()).delete(0, start);

        // The range starts at 0 and uses the untrimmed length, which reaches at least to the end
        // of the trimmed text.
        URLSpan[] urlSpans = ssb.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            // replace the original URL span with one that opens the link through the app
            int spanStart = ssb.getSpanStart(span);
            int spanEnd = ssb.getSpanEnd(span);
            // Start, end and flags are copied so the new span covers the same characters with the
            // same behaviour.
            int spanFlags = ssb.getSpanFlags(span);
            ssb.setSpan(new ClickSpan(span.getURL()) {
                @Override
                public void onClick(View v) {
                    // The link to open is the string ClickSpan's getText returns; an empty one or
                    // a missing view opens nothing.
                    String url = getText();
                    if (v != null && !TextUtils.isEmpty(url)) {
                        ApplicationExtensionsKt.openLink(v.getContext(), url);
                    }
                }
            }, spanStart, spanEnd, spanFlags);
            // Removing the original span leaves the new ClickSpan as the only link handler on that
            // text.
            ssb.removeSpan(span);
        }

        textView.setText(ssb);
    }
}
