/*
 * Hosts SmartTopicDetailFragment in the window's content area, passing the launching intent's
 * extras as its arguments. On back press it lets that fragment record the event before the default
 * back handling runs.
 */
package com.talnora.liputan6.android.ui.smarttopicdetail.activity

import android.os.Bundle
import android.support.v4.app.Fragment

import com.talnora.liputan6.android.ui.common.BaseActivity
import com.talnora.liputan6.android.ui.smarttopicdetail.fragment.SmartTopicDetailFragment

class SmartTopicActivity : BaseActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The check skips adding a fragment when a detail fragment is already attached, such as
        // one restored after the activity is recreated, so no second copy is stacked.
        if (supportFragmentManager.findFragmentById(android.R.id.content) !is SmartTopicDetailFragment) {
            val fragment = SmartTopicDetailFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment as Fragment).commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is SmartTopicDetailFragment) {
            fragment.trackBackPress()
        }
        super.onBackPressed()
    }
}
