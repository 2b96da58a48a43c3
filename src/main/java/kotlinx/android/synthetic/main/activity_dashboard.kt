// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout activity_dashboard.xml.
package kotlinx.android.synthetic.main.activity_dashboard

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.talnora.bola.android.R

/**
 * Every Activity accessor runs findViewById on each read, so the view tree is searched again every
 * time and nothing is cached. Other layout packages also declare a toolbar getter, so a file
 * importing two of them sees an ambiguous name unless one is aliased.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
/**
 * Fragment accessors go through view!!. Reading one before onCreateView has returned a view, or
 * after that view is destroyed, throws NullPointerException.
 */
val Fragment.toolbar: Toolbar get() = view!!.findViewById(R.id.toolbar)
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Fragment.drawerLayout: DrawerLayout get() = view!!.findViewById(R.id.drawerLayout)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Fragment.viewPager: ViewPager get() = view!!.findViewById(R.id.viewPager)
val Activity.noConnectionView: LinearLayout get() = findViewById(R.id.noConnectionView)
val Fragment.noConnectionView: LinearLayout get() = view!!.findViewById(R.id.noConnectionView)
val Activity.connectionContainer: LinearLayout get() = findViewById(R.id.connectionContainer)
val Fragment.connectionContainer: LinearLayout get() = view!!.findViewById(R.id.connectionContainer)
val Activity.liveTab: TextView get() = findViewById(R.id.liveTab)
val Fragment.liveTab: TextView get() = view!!.findViewById(R.id.liveTab)
val Activity.topStoriesTab: TextView get() = findViewById(R.id.topStoriesTab)
val Fragment.topStoriesTab: TextView get() = view!!.findViewById(R.id.topStoriesTab)
val Activity.channelNameText: TextView get() = findViewById(R.id.channelNameText)
val Fragment.channelNameText: TextView get() = view!!.findViewById(R.id.channelNameText)
/**
 * The declared type is the cast target, so it has to match the class the layout places at this id.
 * Here that class is Fresco's SimpleDraweeView.
 */
val Activity.channelImageView: SimpleDraweeView get() = findViewById(R.id.channelImageView)
val Fragment.channelImageView: SimpleDraweeView get() = view!!.findViewById(R.id.channelImageView)
