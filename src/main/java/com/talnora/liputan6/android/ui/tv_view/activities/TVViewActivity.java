package com.talnora.liputan6.android.ui.tv_view.activities;

import android.os.Bundle;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.common.BaseActivity;
import com.talnora.liputan6.android.ui.tv_view.fragments.TVViewFragment;

public class TVViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_view_activity);
        // savedInstanceState is not checked, so this transaction runs with a new TVViewFragment
        // on every onCreate.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tv_view_frame_layout, new TVViewFragment())
                .commit();
    }
}
