// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout toolbar_custom_view.xml.
package kotlinx.android.synthetic.main.toolbar_custom_view.view

import android.view.View
import android.widget.TextView
import com.talnora.bola.android.R

val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
