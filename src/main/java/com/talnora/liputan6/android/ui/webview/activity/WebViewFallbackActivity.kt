/*
 * Shows a web page in an in-app WebView and swaps in an error view with a retry button when the
 * main page fails to load. onCreate reads the title and URL extras, wires the retry click and the
 * toolbar, then installs a WebViewClient before the first loadUrl, so every later navigation
 * passes through it. The url field is the shared state: it starts as the intent URL and is
 * overwritten by each link the client intercepts, so a retry reloads the last intercepted page
 * rather than the first.
 */
package com.talnora.liputan6.android.ui.webview.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jakewharton.rxbinding.view.RxView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.extension.getStringExtraOrEmpty
import com.talnora.liputan6.android.extension.showToast
import com.talnora.liputan6.android.ui.common.BaseActivity
import kotlinx.android.synthetic.main.webview_fallback_activity.*

class WebViewFallbackActivity : BaseActivity() {

    // URL that a retry reloads; it stays empty when there is no intent.
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_fallback_activity)

        val title = intent?.getStringExtraOrEmpty("webview.key.title").orEmpty()
        url = intent?.getStringExtraOrEmpty("webview.key.url").orEmpty()

        RxView.clicks(btnRetry)
                .subscribe { loadFallbackUrl() }

        toolbar.setNavigationIcon(AndroidUtils.getBackIcon(this))
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = title
        }

        webView.settings.setJavaScriptEnabled(true)
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Records the link before loading it so a later retry targets this page; returning
                // true keeps the navigation inside this WebView.
                this@WebViewFallbackActivity.url = url ?: ""
                view?.loadUrl(url ?: "")
                return true
            }

            // Each page start other than the blank page, including a retry, swaps the error view
            // back for the web view and shows the progress bar.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (url != "about:blank") showWebView()
                setVisible(progressBar, true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                setVisible(progressBar, false)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // A null request counts as the main frame, while subresource failures such as a
                // broken image leave the page shown.
                if (request?.isForMainFrame != false) showError()
            }
        })

        webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first and leaves the activity only when there is
        // no history left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    private fun showWebView() = updateConnectionSnackbar(false)
    private fun showError() {
        updateConnectionSnackbar(true)
        // Blanking hides the failed content, and onPageStarted skips showWebView for about:blank,
        // so the error view stays up until a retry starts a real page.
        webView.loadUrl("about:blank")
        this@WebViewFallbackActivity.showToast(R.string.failed_to_load)
    }

    // Shows either the web view or the error view with the retry button.
    private fun updateConnectionSnackbar(error: Boolean) {
        setVisible(webView, !error)
        setVisible(connectionSnackbar, error)
    }

    private fun loadFallbackUrl() = webView.loadUrl(url)

    companion object {
        private fun setVisible(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
