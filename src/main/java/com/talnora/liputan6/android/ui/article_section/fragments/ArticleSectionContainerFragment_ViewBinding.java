/*
 * Wires the article section container fragment's views into its fields from an inflated layout,
 * and clears them again on unbind. These are the toolbar, tab strip, view pager, navigation drawer
 * and breaking-news views. The constructor resolves every view at once, so the fragment can use
 * these fields as soon as binding returns. Unbind may be called only once, when those views are
 * torn down.
 */
package com.talnora.liputan6.android.ui.article_section.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnora.bola.android.R;

public class ArticleSectionContainerFragment_ViewBinding implements Unbinder {
  private ArticleSectionContainerFragment target;

  public ArticleSectionContainerFragment_ViewBinding(ArticleSectionContainerFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type. A
    // layout change that drops or retypes one of these views therefore breaks binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.articleSectionListTab = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'articleSectionListTab'", TabLayout.class);
    target.articleSectionContainerViewPager = Utils.findRequiredViewAsType(source, R.id.article_section_list_view_pager, "field 'articleSectionContainerViewPager'", ViewPager.class);
    target.menuNavigationDrawerLayout = Utils.findRequiredViewAsType(source, R.id.menu_navigation_drawer_layout, "field 'menuNavigationDrawerLayout'", DrawerLayout.class);
    target.breakingNewsContainer = Utils.findRequiredViewAsType(source, R.id.breaking_news_container, "field 'breakingNewsContainer'", ViewGroup.class);
    target.breakingNewsView = Utils.findRequiredViewAsType(source, R.id.breaking_news, "field 'breakingNewsView'", TextView.class);
    target.breakingNewsTopic = Utils.findRequiredViewAsType(source, R.id.breaking_news_topic, "field 'breakingNewsTopic'", TextView.class);
  }

  @Override
  public final void unbind() {
    ArticleSectionContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a second unbind hit the check above and
    // throw, instead of passing silently.
    this.target = null;

    target.toolbar = null;
    target.articleSectionListTab = null;
    target.articleSectionContainerViewPager = null;
    target.menuNavigationDrawerLayout = null;
    target.breakingNewsContainer = null;
    target.breakingNewsView = null;
    target.breakingNewsTopic = null;
  }
}
