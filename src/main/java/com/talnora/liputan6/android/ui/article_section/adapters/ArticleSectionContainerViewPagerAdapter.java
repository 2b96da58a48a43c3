/*
 * Supplies one page fragment per SectionData to a ViewPager, titling each page with its section
 * name. Each fragment gets its position and the adapter's current category id through its
 * arguments. setCategoryId keeps the prior value available through getPreviousCategoryId, and
 * because getItemPosition returns POSITION_NONE, pages built after notifyDataSetChanged carry the
 * new id.
 */
package com.talnora.liputan6.android.ui.article_section.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talnora.liputan6.android.ui.adapter.SectionData;

import java.util.List;

public class ArticleSectionContainerViewPagerAdapter extends FragmentStatePagerAdapter {
    private int categoryId = 417;
    private List<SectionData> sections;
    /**
     * Starts equal to categoryId, so both getters return 417 until setCategoryId is first called.
     */
    private int previousCategoryId = categoryId;

    private ArticleSectionContainerViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The list is held by reference, so later changes to it change the page count and titles.
     */
    public static ArticleSectionContainerViewPagerAdapter create(FragmentManager fm, List<SectionData> sections) {
        ArticleSectionContainerViewPagerAdapter adapter = new ArticleSectionContainerViewPagerAdapter(fm);
        adapter.sections = sections;
        return adapter;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return sections.get(i).getSectionName();
    }

    @Override
    public final Fragment getItem(int i) {
        Bundle args = new Bundle();
        args.putInt("com.talnora.liputan6.android.bundle_key_position", i);
        args.putInt("com.talnora.liputan6.android.bundle_key_category_id", categoryId);

        // The creator's result is cast to Fragment, so it must return one or a ClassCastException
        // follows.
        Fragment fragment = (Fragment) sections.get(i).getCreateFragment().invoke();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getCount() {
        return sections.size();
    }

    /**
     * POSITION_NONE rebuilds every page on notifyDataSetChanged, so a changed category reaches
     * the pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public final int getPreviousCategoryId() {
        return previousCategoryId;
    }

    public final void setCategoryId(int categoryId) {
        // Saves the old value first: setting 5, then 9, leaves previous at 5 and current at 9.
        previousCategoryId = this.categoryId;
        this.categoryId = categoryId;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    /**
     * Matches without regard to case and returns the first match or -1; a null title throws a
     * NullPointerException.
     */
    public final int indexOfTitle(String title) {
        for (int i = 0; i < sections.size(); i++) {
            if (title.equalsIgnoreCase(sections.get(i).getSectionName())) {
                return i;
            }
        }
        return -1;
    }

}
