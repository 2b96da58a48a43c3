/*
 * Supplies the photo pager with one PhotoViewFragment per page, built from either an article or a
 * plain URL array. The article, when set, decides the page count. getItem copies every field, plus
 * the page's position and the total count, into the new fragment's arguments. Each page then
 * restores its own state from that bundle.
 */
package com.talnora.liputan6.android.ui.photo_view.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.ui.photo_view.fragments.PhotoViewFragment;

public class PhotoViewContainerViewPagerAdapter extends FragmentStatePagerAdapter {
	
	private String[] imageUrls;
	private String[] imageDescriptions;
	private Article article;



	public PhotoViewContainerViewPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	/**
	 * None of the setters notify the pager, so the container fragment calls all three before
	 * setAdapter.
	 */
	public final void setImageUrls(String[] arrayImageUrl) {
		this.imageUrls = arrayImageUrl;
	}
	
	public final void setImageDescriptions(String[] arrayImageDescription) {
		this.imageDescriptions = arrayImageDescription;
	}

	public final void setArticle(Article value) {
		article = value;
	}

	@Override
	public final Fragment getItem(int position) {
		// A fresh fragment and bundle are built on every call, because the state pager adapter may
		// ask for a page again after destroying it.
		Bundle bundle = new Bundle();
		bundle.putParcelable("com.talnora.liputan6.android.bundle_key_article", article);
		bundle.putInt("com.talnora.liputan6.android.bundle_key_image_position", position);
		bundle.putInt("com.talnora.liputan6.android.bundle_key_image_count", getCount());
		bundle.putStringArray("com.talnora.liputan6.android.bundle_key_image_urls", imageUrls);
		bundle.putStringArray("com.talnora.liputan6.android.bundle_key_image_description", imageDescriptions);
		
		PhotoViewFragment fragment = new PhotoViewFragment();
		fragment.setArguments(bundle);

		return fragment;
	}
	
	// return number of image for image view pager
	@Override
	public final int getCount() {
		// An article takes priority over imageUrls. A text-type article gets one page beyond its
		// content images, so three images give four pages.
		if (article != null) {
			return article.isTextType() ? article.getImagesInArticleContent().size() + 1
					: article.getImagesInArticleContent().size();
		} else if (imageUrls != null){
			return imageUrls.length;
		}
		else {
			return 0;
		}
	}
}
