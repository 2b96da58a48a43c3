package com.talnora.liputan6.android.ui.tv_view.activities;

import android.os.Bundle;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.common.BaseActivity;
import com.talnora.liputan6.android.ui.tv.fragment.TvStreamFragment;

public class TVViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_view_activity);
        // savedInstanceState is not checked, so this transaction runs with a new TvStreamFragment
        // on every onCreate.
        getSupportFragmentManager().beginTransaction()
                .b(R.id.tv_view_frame_layout, new TvStreamFragment())
                .b();
    }
}
