/*
 * Hosts the login screen: inflates its layout and puts a new LoginFragment in the container,
 * giving it the intent extras as arguments and a Validator bound to it.
 */
package com.talnora.liputan6.android.v3.presenter.auth.activity;

import android.os.Bundle;

import com.mobsandgeeks.saripaar.Validator;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.common.BaseActivity;
import com.talnora.liputan6.android.v3.presenter.auth.fragment.LoginFragment;

public class LoginActivity extends BaseActivity {
    private LoginFragment loginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);

        loginFragment = new LoginFragment();
        // The Validator is built on the fragment so it checks that fragment's annotated fields,
        // and it must be set before onLoginClick calls validate.
        loginFragment.setValidator(new Validator(loginFragment));
        loginFragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager().beginTransaction().replace(R.id.login_container_frame_layout, loginFragment).commit();
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
    }
}
