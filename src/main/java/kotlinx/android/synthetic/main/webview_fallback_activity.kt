// Stands in for the accessors the Kotlin Android Extensions plugin generates for layout webview_fallback_activity.xml.
package kotlinx.android.synthetic.main.webview_fallback_activity

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.talnora.bola.android.R

/**
 * This is the support Toolbar, the same type as the dashboard's getter but a separate declaration,
 * so the two packages cannot both be imported without an alias.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Fragment.toolbar: Toolbar get() = view!!.findViewById(R.id.toolbar)
val Activity.webView: WebView get() = findViewById(R.id.webView)
val Fragment.webView: WebView get() = view!!.findViewById(R.id.webView)
/**
 * progressBar, connectionSnackbar and btnRetry are plain lookups on every read. connectionSnackbar
 * is a LinearLayout at that id, not a Snackbar instance.
 */
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Fragment.progressBar: ProgressBar get() = view!!.findViewById(R.id.progressBar)
val Activity.connectionSnackbar: LinearLayout get() = findViewById(R.id.connectionSnackbar)
val Fragment.connectionSnackbar: LinearLayout get() = view!!.findViewById(R.id.connectionSnackbar)
/**
 * Through the Fragment form, attaching a click handler to btnRetry needs the fragment's view to
 * exist first.
 */
val Activity.btnRetry: Button get() = findViewById(R.id.btnRetry)
val Fragment.btnRetry: Button get() = view!!.findViewById(R.id.btnRetry)
