/*
 * Hosts the password change screen: onCreate sets a layout holding the fragment container, then
 * onPostCreate puts a new ChangePasswordFragment into it once the content view exists.
 */
package com.talnora.liputan6.android.ui.profile.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.profile.fragments.ChangePasswordFragment;

public class ChangePasswordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // replace discards any fragment already in the container, including one restored after the
        // activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ChangePasswordFragment()).commit();
    }
}
