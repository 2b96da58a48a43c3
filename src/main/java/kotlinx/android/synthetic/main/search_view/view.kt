// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout search_view.xml.
package kotlinx.android.synthetic.main.search_view.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.talnora.bola.android.R

val View.searchInput: EditText get() = findViewById(R.id.searchInput)
val View.clearButton: ImageView get() = findViewById(R.id.clearButton)
val View.searchIcon: ImageView get() = findViewById(R.id.searchIcon)
