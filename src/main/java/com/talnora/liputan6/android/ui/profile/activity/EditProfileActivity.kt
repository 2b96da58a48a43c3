/*
 * Hosts the profile-editing screen: it inflates a layout with a fragment container and, once
 * creation finishes, puts an EditProfileFragment into it.
 */
package com.talnora.liputan6.android.ui.profile.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

import com.talnora.bola.android.R
import com.talnora.liputan6.android.ui.profile.fragment.EditProfileFragment

class EditProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.edit_profile_activity)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Reuses a fragment already in the container, such as one restored after recreation, and
        // creates a new EditProfileFragment only when none exists.
        var fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)
        fragment = fragment ?: EditProfileFragment()

        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

}
