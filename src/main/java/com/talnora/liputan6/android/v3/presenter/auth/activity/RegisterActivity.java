/*
 * Hosts the registration screen by inflating its layout and putting a new RegisterFragment in the
 * container.
 */
package com.talnora.liputan6.android.v3.presenter.auth.activity;

import android.os.Bundle;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.common.BaseActivity;
import com.talnora.liputan6.android.v3.presenter.auth.fragment.RegisterFragment;

public class RegisterActivity extends BaseActivity {
    private RegisterFragment registerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_activity);

        registerFragment = new RegisterFragment();
        // The intent extras become the fragment's arguments, so the bkls value sent from the login
        // screen reaches it.
        registerFragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager().beginTransaction().replace(R.id.register_container_frame_layout, registerFragment).commit();
    }
}
