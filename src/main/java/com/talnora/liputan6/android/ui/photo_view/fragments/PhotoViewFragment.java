/*
 * Shows one page of the photo viewer: a zoomable image, its description and a position label. All
 * three are read from a PhotoViewController restored from the page's arguments bundle. Tapping the
 * image in landscape shows or hides the description area.
 */
package com.talnora.liputan6.android.ui.photo_view.fragments;

import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.piasy.biv.view.BigImageView;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.controllers.PhotoViewController;
import com.talnora.liputan6.android.ui.common.BaseFragment;

public class PhotoViewFragment extends BaseFragment {

	private PhotoViewController controller;

	@BindView(R.id.photo_view_image)
	BigImageView imageView;
	@BindView(R.id.photo_view_description)
	TextView imageDescription;
	@BindView(R.id.photo_view_pagecount)
	TextView pageCounter;
	@BindView(R.id.photo_view_description_layout)
    View descriptionLayout;

	@Override
	protected final int getLayoutId() {
		return R.layout.photo_view_fragment;
	}

	@Override
	protected final void initView() {
		super.initView();

		// The controller exists only after onInitViews, so the lifecycle must call that before
		// this restore.
		controller.restoreState(getArguments());
	}

	@Override
	protected final void onInitData() {
		imageDescription.setText(controller.getDescription());
		// The image is only requested when the URL is non-empty. The description and counter are
		// filled in either way.
		if (!TextUtils.isEmpty(controller.getUrl()) && controller.getUrl() != null) {
			imageView.showImage(Uri.parse(controller.getUrl()));
		}

		pageCounter.setText(controller.getPositionLabel());

		imageView.setOnClickListener(clickListener);
	}

	@Override
	protected final void onInitViews() {
		controller = new PhotoViewController(getContext());
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Portrait taps do nothing. getActivity is checked because a detached fragment has no
			// activity.
			if (getActivity() != null && getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

				// Only INVISIBLE turns VISIBLE. VISIBLE or GONE both become INVISIBLE.
				if(descriptionLayout.getVisibility() == View.INVISIBLE){
					descriptionLayout.setVisibility(View.VISIBLE);
				}else{
					descriptionLayout.setVisibility(View.INVISIBLE);
				}
			}
		}
	};
}
