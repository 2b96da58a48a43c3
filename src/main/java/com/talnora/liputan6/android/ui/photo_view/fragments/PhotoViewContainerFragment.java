/*
 * Hosts the swipeable photo pager and the close button, and reports views and swipes to the
 * trackers. The controller is rebuilt from the activity's extras. Its article, URLs and
 * descriptions feed a PhotoViewContainerViewPagerAdapter, and the pager then jumps to the
 * requested start position. Swipes go to the article tracker when an article is present and to the
 * smart-topic tracker otherwise. The selection caused by the start jump is skipped.
 */
package com.talnora.liputan6.android.ui.photo_view.fragments;

import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.controllers.PhotoViewController;
import com.talnora.liputan6.android.converter.ModelConverterKt;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.tracker.ArticleTracker;
import com.talnora.liputan6.android.tracker.SmartTopicTracker;
import com.talnora.liputan6.android.ui.article.widget.MultiTouchViewPager;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.ui.photo_view.adapters.PhotoViewContainerViewPagerAdapter;

public class PhotoViewContainerFragment extends BaseFragment {

	@BindView(R.id.photo_view_view_pager) MultiTouchViewPager photoViewViewPager;
	@BindView(R.id.photo_view_close) View close;

	PhotoViewController controller;

	ArticleTracker articleTracker;
	SmartTopicTracker smartTopicTracker;

	private PhotoViewContainerViewPagerAdapter pagerAdapter;
	/**
	 * Set in onInitData just before the start jump. onPageSelected clears it the first time it
	 * runs.
	 */
	boolean initialPage = true;

	public PhotoViewContainerFragment() {
		articleTracker = ApplicationExtensionsKt.getInteractorComponent().articleTracker();
		smartTopicTracker = ApplicationExtensionsKt.getInteractorComponent().smartTopicTracker();
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.photo_view_container_fragment;
	}

	@Override
	protected final void initView() {
		super.initView();

		// Relies on onInitViews having already created the controller, otherwise this call has no
		// object to restore into.
		controller.restoreState(getArguments());
	}

	@Override
	protected final void onInitViews() {
		controller = new PhotoViewController(getContext());
	}

	@Override
	protected final void onInitData() {
		if (photoViewViewPager != null) {
			// Uses the child fragment manager, so the page fragments belong to this fragment
			// rather than to the activity.
			pagerAdapter = new PhotoViewContainerViewPagerAdapter(getChildFragmentManager());

			pagerAdapter.setArticle(controller.getArticle());

			pagerAdapter.setImageUrls(controller.getImageUrls());

			pagerAdapter.setImageDescriptions(controller.getImageDescriptions());
			photoViewViewPager.setAdapter(pagerAdapter);

			photoViewViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public final void onPageSelected(int position) {
					// the first selection comes from setting the initial position and is not tracked
					if (initialPage) {
						initialPage = false;
						return;
					}

					if (controller.getArticle() != null) {
						articleTracker.trackPictureSwipe(ModelConverterKt.modelArticleToEntity(controller.getArticle()));
					} else {
						smartTopicTracker.trackZoomSwipe();
					}
				}

				@Override
				public final void onPageScrollStateChanged(int state) {
				}
			});

			// Only a move away from the pager's current page fires that first selection.
			initialPage = controller.getImagePosition() != photoViewViewPager.getCurrentItem();
			// Example: a start position of 2 on a pager at item 0 sets initialPage true, so the
			// selection this call fires is skipped. With position 0 no selection fires,
			// initialPage is false, and the first real swipe is tracked.
			photoViewViewPager.setCurrentItem(controller.getImagePosition());
		}

		close.setOnClickListener(closeClickListener);
	}

	@Override
	public void onResume() {
		super.onResume();

		Article article = controller.getArticle();
		if (article != null) {
			// Only article-backed viewers count a page view, and they count one on every resume.
			articleTracker.trackPageView(ModelConverterKt.modelArticleToEntity(article));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			getActivity().finish();
			break;
		default:
			// do nothing
		}

		// Returns false even after finishing on home, so the item is still reported as not
		// consumed.
		return false;
	}

	private View.OnClickListener closeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Finishes the hosting activity, the same way the home option does.
			getActivity().finish();
		}
	};

}
