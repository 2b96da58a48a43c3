// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout search_result_suggestion.xml.
package kotlinx.android.synthetic.main.search_result_suggestion.view

import android.view.View
import android.widget.TextView
import com.talnora.bola.android.R

val View.search_did_you_mean: TextView get() = findViewById(R.id.search_did_you_mean)
val View.search_suggestion: TextView get() = findViewById(R.id.search_suggestion)
val View.search_result_suggestion: TextView get() = findViewById(R.id.search_result_suggestion)
