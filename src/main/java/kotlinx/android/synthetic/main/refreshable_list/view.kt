// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout refreshable_list.xml.
package kotlinx.android.synthetic.main.refreshable_list.view

import android.support.v7.widget.RecyclerView
import android.view.View
import com.talnora.bola.android.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
