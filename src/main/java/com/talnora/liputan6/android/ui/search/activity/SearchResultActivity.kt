/*
 * Hosts SearchResultFragment in a single container. On creation it inflates the container layout,
 * builds a new fragment whose arguments are the launching intent's extras, and swaps it into the
 * frame, so the fragment reads the search query from there.
 */
package com.talnora.liputan6.android.ui.search.activity

import android.os.Bundle
import com.talnora.bola.android.R
import com.talnora.liputan6.android.ui.common.BaseActivity
import com.talnora.liputan6.android.ui.search.fragment.SearchResultFragment

class SearchResultActivity : BaseActivity() {
    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.result_container_activity)

        val ft = supportFragmentManager.beginTransaction()
        val searchResultFragment = SearchResultFragment()
        searchResultFragment.arguments = intent.extras
        ft.replace(R.id.result_container_frame_layout, searchResultFragment).commit()
    }
}
