/*
 * Shows the settings screen: sets its layout, places a new SettingsFragment in the content
 * container and, when the layout has a toolbar, makes it the action bar with a back icon that
 * closes the activity.
 */
package com.talnora.liputan6.android.ui.settings.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.ui.common.BaseActivity;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // Binding must come before the toolbar check, which reads the bound field.
        ButterKnife.bind(this);

        // Display the fragment as the main content.
        getFragmentManager().beginTransaction().replace(R.id.content, new SettingsFragment()).commit();
        if (toolbar != null) {
            toolbar.setNavigationIcon(AndroidUtils.getBackIcon(getApplicationContext()));
            toolbar.setTitle(R.string.settings);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }
        // Home finishes the activity and is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
