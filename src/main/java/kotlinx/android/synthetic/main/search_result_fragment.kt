// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout search_result_fragment.xml.
package kotlinx.android.synthetic.main.search_result_fragment

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import com.talnora.liputan6.android.ui.widget.RefreshableList
import com.talnora.liputan6.android.ui.widget.SearchView
import com.talnora.bola.android.R

/**
 * The toolbar id here is appToolbar, not toolbar, so this accessor does not clash by name with the
 * toolbar getters of other layout packages.
 */
val Activity.appToolbar: Toolbar get() = findViewById(R.id.appToolbar)
val Fragment.appToolbar: Toolbar get() = view!!.findViewById(R.id.appToolbar)
/**
 * searchView resolves to the app's own SearchView widget, as the import shows, not to the platform
 * or support class of that name.
 */
val Activity.searchView: SearchView get() = findViewById(R.id.searchView)
val Fragment.searchView: SearchView get() = view!!.findViewById(R.id.searchView)
val Activity.searchResultList: RefreshableList get() = findViewById(R.id.searchResultList)
val Fragment.searchResultList: RefreshableList get() = view!!.findViewById(R.id.searchResultList)
