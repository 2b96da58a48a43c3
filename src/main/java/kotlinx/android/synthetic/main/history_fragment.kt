// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout history_fragment.xml.
package kotlinx.android.synthetic.main.history_fragment

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.talnora.liputan6.android.ui.widget.AppToolbar
import com.talnora.bola.android.R

/**
 * Unlike the dashboard's toolbar getter, this one is typed AppToolbar. Importing both packages'
 * toolbar into one file makes the name ambiguous, so one of them must be aliased.
 */
val Activity.toolbar: AppToolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: AppToolbar get() = view!!.findViewById(R.id.toolbar)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
/**
 * emptyView is a TextView rather than a layout, so callers set its text directly.
 */
val Activity.emptyView: TextView get() = findViewById(R.id.emptyView)
val Fragment.emptyView: TextView get() = view!!.findViewById(R.id.emptyView)
