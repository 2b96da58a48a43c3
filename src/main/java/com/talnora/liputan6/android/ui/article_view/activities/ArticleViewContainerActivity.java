/*
 * Hosts one article viewer fragment and hands it the launching intent's extras. It adds markers
 * for launches with a data URI and for external or notification opens. Back presses go first to
 * the fragment, which may consume them by opening related articles. Launches from the notification
 * action then rebuild the parent task stack instead of simply going back.
 */
package com.talnora.liputan6.android.ui.article_view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.article_view.fragments.ArticleViewContainerFragment;
import com.talnora.liputan6.android.ui.common.BaseActivity;

public class ArticleViewContainerActivity extends BaseActivity {

  private ArticleViewContainerFragment containerFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.article_view_container_activity);

    AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
    appsFlyer.sendDeepLinkData(this);

    containerFragment = new ArticleViewContainerFragment();
    Bundle bundle = getIntent().getExtras();

    // With no extras on the intent a fresh bundle is used, so the fragment always receives
    // arguments.
    if(bundle == null) {
      bundle = new Bundle();
    }

    // A launch carrying a data URI passes the URI string to the fragment and sets the current
    // section id key to -4.
    if(hasDataUri()) {
      bundle.putString("com.talnora.liputan6.android.bundle_key_uri", getIntent().getDataString());
      bundle.putInt("com.talnora.liputan6.android.bundle_key_current_section_id", -4);
    }

    String action = getIntent().getAction();
    if(!TextUtils.isEmpty(action) && (action.equals(Intent.ACTION_VIEW) || action.equals("com.talnora.liputan6.android.FROM_NOTIFICATION_ACTION_OPEN"))) {
      bundle.putBoolean("from_external_source", true);
    }

    containerFragment.setArguments(bundle);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.article_view_container_frame_layout, containerFragment)
        .commit();
  }

  @Override
  public void onBackPressed() {
    // When openRelatedArticles returns true the fragment has handled the press and nothing else
    // happens.
    if ((containerFragment != null && !containerFragment.isDetached() && containerFragment.openRelatedArticles())) {
      return;
    }

    Intent upIntent = NavUtils.getParentActivityIntent(this);

    String action = getIntent().getAction();
    // For the notification action, the parent activity's intent is started with its declared
    // parent stack before this activity finishes. Other actions use the default back behaviour.
    if (action != null && action.equals("com.talnora.liputan6.android.FROM_NOTIFICATION_ACTION_OPEN")) {
      TaskStackBuilder.create((Context) this)
          .addNextIntentWithParentStack(upIntent)
          .startActivities();
      finish();
    } else {
      super.onBackPressed();
    }
  }

  public final boolean isFromExternalSource() {
    // Reads the launching intent, not the fragment's bundle. A section id extra of -5 counts as
    // external, and an absent extra defaults to -1, which does not. Any data URI also counts as
    // external.
    return getIntent().getIntExtra("com.talnora.liputan6.android.bundle_key_current_section_id", -1) == -5 ||
        hasDataUri();
  }

  private boolean hasDataUri() {
    return getIntent().getData() != null;
  }
}
