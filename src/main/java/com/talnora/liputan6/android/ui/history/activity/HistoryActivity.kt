/*
 * Hosts one HistoryFragment in the window's content view and adds it only when that container does
 * not already hold one.
 */
package com.talnora.liputan6.android.ui.history.activity

import android.os.Bundle
import com.talnora.liputan6.android.ui.common.BaseActivity
import com.talnora.liputan6.android.ui.history.fragment.HistoryFragment

/**
 * Activity to show [HistoryFragment].
 */
class HistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After the activity is recreated, the fragment manager restores the earlier fragment, so
        // replacing it here again would throw away that instance and its state.
        if (supportFragmentManager.findFragmentById(android.R.id.content) is HistoryFragment) {
            // historyFragment has been added
            // do nothing
        } else {
            // add historyFragment
            supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, HistoryFragment())
                    .commit()
        }
    }
}
