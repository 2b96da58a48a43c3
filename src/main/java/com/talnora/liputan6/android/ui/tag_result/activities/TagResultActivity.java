/*
 * Hosts a tag's result list. The activity inflates a container layout, sends deep-link data to
 * AppsFlyer and places a TagResultFragment in the container. The fragment's arguments are normally
 * the launching intent's extras. When the intent carries a data URI, they are instead a new bundle
 * holding the tag name, the slug and an optional pinned article id, all parsed from that URI.
 */
package com.talnora.liputan6.android.ui.tag_result.activities;

import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.etc.ArticleUtil;
import com.talnora.liputan6.android.ui.common.BaseActivity;
import com.talnora.liputan6.android.ui.tag_result.fragments.TagResultFragment;

public class TagResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_container_activity);
        AppsFlyerLib.getInstance().sendDeepLinkData(this);

        TagResultFragment tagResultFragment = new TagResultFragment();

        Bundle bundle = getIntent().getExtras();

        // Opened from a link: build the arguments from the tag URL instead of the extras
        if (getIntent().getData() != null) {
            // The extras are dropped at this point. If parseTagInfo returns null, the fragment
            // receives an empty bundle, which its onViewCreated treats as missing parameters, so
            // it finishes this activity.
            bundle = new Bundle();
            ArticleUtil.TagInfo tagInfo = ArticleUtil.parseTagInfo(getIntent().getData().toString());
            if (tagInfo != null) {
                // The display name is the parsed name passed through formatSlugTitle, while the
                // unformatted parsed name is stored as the slug.
                bundle.putString("com.talnora.liputan6.android.bundle_tag_name", ArticleUtil.formatSlugTitle(tagInfo.getName()));
                bundle.putString("com.talnora.liputan6.android.bundle_tag_slug", tagInfo.getName());

                if (tagInfo.getId() != null) {
                    bundle.putLong("com.talnora.liputan6.android.bundle_tag_pinned_article_id", tagInfo.getId());
                }
            }
        }
        tagResultFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.result_container_frame_layout, tagResultFragment).commit();
    }
}
