/*
 * Shows the web page named by the "url" extra in a WebView, under a toolbar whose up arrow closes
 * the activity. onCreate binds EditorialViewModel to the layout, gives it a callback that loads a
 * URL into the WebView, and then passes it the link. A WebViewClient turns page start, page finish
 * and load errors into the view model's ready, failed and loading flags. onDestroy clears the
 * callback again.
 */
package com.talnora.liputan6.android.ui.editorial.activity

import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import com.talnora.bola.android.R
import com.talnora.liputan6.android.databinding.ActivityEditorialBinding
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.ui.widget.AppToolbar
import com.talnora.liputan6.android.viewmodel.EditorialViewModel

class EditorialActivity: RxAppCompatActivity() {
  private val viewModel = EditorialViewModel()

  companion object {

  }
 /**
  * The home item finishes the activity, but the call still falls through to super, so the return
  * value is always the base class's.
  */
 override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    when (item?.itemId) {
      android.R.id.home -> finish()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityEditorialBinding>(this, R.layout.activity_editorial)
    binding.viewModel = viewModel
    binding.root.findViewById<AppToolbar>(R.id.toolbar).navigationIcon = AndroidUtils.getBackIcon(applicationContext)
    binding.root.findViewById<AppToolbar>(R.id.toolbar).setTitle(R.string.editorial)

    setSupportActionBar(findViewById<AppToolbar>(R.id.toolbar))
    // This makes the toolbar's navigation icon send android.R.id.home to onOptionsItemSelected.
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Set when a load fails so that onPageFinished keeps the error state
    var errorFlag = false

    findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient(){
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The flag is reset at every page start, so an error from an earlier load does not keep a
        // later successful load from being marked ready.
        errorFlag = false
      }
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if(!errorFlag){
          viewModel.ready = true
          viewModel.failed = false
          viewModel.loading = false
        }
      }

      override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = true
        viewModel.ready = false
        viewModel.failed = true
        viewModel.loading = false
      }
    }

    // The callback is registered before viewModel.loadUrl below, because that call is what asks
    // for a URL to be loaded.
    viewModel.setOnUrlLoaded { string ->
      findViewById<WebView>(R.id.web_view).loadUrl(string)
    }

    val link = intent.getStringExtra("url")
    // If the "url" extra is missing, an empty string is passed instead of null.
    viewModel.loadUrl(link ?: "")
  }
  override fun onDestroy() {
    super.onDestroy()
    // The callback captures this activity through findViewById, so null is passed to drop it from
    // the view model.
    viewModel.setOnUrlLoaded(null)
  }
}
