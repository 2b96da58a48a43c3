// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout fragment_top_stories_tab.xml.
package kotlinx.android.synthetic.main.fragment_top_stories_tab

import android.app.Activity
import android.support.v4.app.Fragment
import android.widget.LinearLayout
import android.widget.TextView
import com.talnora.liputan6.android.ui.widget.RefreshableList
import com.talnora.bola.android.R

/**
 * swipeList resolves to the app's RefreshableList widget, so the layout must declare that class at
 * this id for the cast to hold.
 */
val Activity.swipeList: RefreshableList get() = findViewById(R.id.swipeList)
val Fragment.swipeList: RefreshableList get() = view!!.findViewById(R.id.swipeList)
val Activity.llHeadline: LinearLayout get() = findViewById(R.id.llHeadline)
val Fragment.llHeadline: LinearLayout get() = view!!.findViewById(R.id.llHeadline)
/**
 * tvHeadline and tvHeadlineTopic are separate TextViews, and each read is a fresh lookup. The
 * Fragment forms throw if they are called while the fragment has no view.
 */
val Activity.tvHeadline: TextView get() = findViewById(R.id.tvHeadline)
val Fragment.tvHeadline: TextView get() = view!!.findViewById(R.id.tvHeadline)
val Activity.tvHeadlineTopic: TextView get() = findViewById(R.id.tvHeadlineTopic)
val Fragment.tvHeadlineTopic: TextView get() = view!!.findViewById(R.id.tvHeadlineTopic)
