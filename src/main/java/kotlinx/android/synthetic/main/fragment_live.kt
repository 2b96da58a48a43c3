// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout fragment_live.xml.
package kotlinx.android.synthetic.main.fragment_live

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import com.talnora.bola.android.R

/**
 * swipeLive and rvLive resolve through the Activity's current content view, or through the
 * Fragment's view, which must already exist because view!! throws otherwise.
 */
val Activity.swipeLive: SwipeRefreshLayout get() = findViewById(R.id.swipeLive)
val Fragment.swipeLive: SwipeRefreshLayout get() = view!!.findViewById(R.id.swipeLive)
val Activity.rvLive: RecyclerView get() = findViewById(R.id.rvLive)
val Fragment.rvLive: RecyclerView get() = view!!.findViewById(R.id.rvLive)
/**
 * llEmpty is typed LinearLayout. If the layout's view at this id changes class, reads fail with
 * ClassCastException.
 */
val Activity.llEmpty: LinearLayout get() = findViewById(R.id.llEmpty)
val Fragment.llEmpty: LinearLayout get() = view!!.findViewById(R.id.llEmpty)
