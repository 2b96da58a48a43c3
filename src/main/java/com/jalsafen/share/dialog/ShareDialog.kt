/*
 * Bottom sheet that lists installed apps able to receive a plain-text send, sorted by name, and
 * sends the stored URL to the app the user taps. Builder writes title, url, listener and processor
 * straight into the fragment's fields before it is shown. Title, subject and url are kept across
 * recreation through the saved-state bundle, but the listener and processor are not saved. On a
 * tap, the URL may be rewritten by the UrlProcessor, an ACTION_SEND intent aimed at that package
 * is started, the listener is told, and the sheet closes.
 */
package com.jalsafen.share.dialog

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalsafen.share.R
import com.jalsafen.share.adapter.ShareAppAdapter
import com.jalsafen.share.model.ShareAppInfo
import com.jalsafen.share.model.toShareAppInfo

class ShareDialog : BottomSheetDialogFragment() {
  private var urlProcessor: UrlProcessor? = null
  private var shareListener: ShareListener? = null

  private var title = ""
  private var subject: String? = null
  private var url: String = ""

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.mask_view, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Values are restored only on recreation; on first creation the fields set by Builder are
    // kept.
    if (savedInstanceState != null){
      title = savedInstanceState.getString(KEY_TITLE, "")
      subject = savedInstanceState.getString(KEY_SUBJECT, null)
      url = savedInstanceState.getString(KEY_URL, "")
    }

    val shareAppAdapter = ShareAppAdapter()
    // Placeholder text intent used only to find apps that accept plain-text shares
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, "something")
    val apps = mutableListOf<ShareAppInfo>()
    // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, and orEmpty turns
    // a null result into an empty list.
    val packages = activity!!.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).orEmpty()
    packages.forEach { app ->
      apps.add(app.toShareAppInfo(context!!))
    }
    shareAppAdapter.apps = apps
      .sortedBy { it.name }
    shareAppAdapter.shareDelegate = object : ShareAppAdapterDelegate {
      override fun onAppSelected(app: ShareAppInfo) {
        shareToApp(app)
      }
    }

    with(view) {
      findViewById<RecyclerView>(R.id.horizontal_view).apply {
        adapter = shareAppAdapter
        layoutManager = LinearLayoutManager(this@ShareDialog.context)
      }
      findViewById<TextView>(R.id.vertical_view).text = title
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(KEY_TITLE, title)
    outState.putString(KEY_URL, url)
    outState.putString(KEY_SUBJECT, subject)
  }

  private fun shareToApp(app: ShareAppInfo) {
    // With no processor set, the raw url is sent unchanged.
    val processedUrl = urlProcessor?.processUrl(app, url) ?: url

    val shareIntent = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
      // Setting the package sends the intent straight to the chosen app, with no system chooser.
      setPackage(app.packageName)
      putExtra(Intent.EXTRA_TEXT, processedUrl)
      // The subject extra is added only when subject is non-null.
      subject?.let {
        putExtra(Intent.EXTRA_SUBJECT, subject)
      }
    }
    context!!.startActivity(shareIntent)
    // If startActivity throws, the listener is not told and the dialog stays open.
    shareListener?.onShared(app)
    dismiss()
  }

  /**
   * Each setter changes the same dialog instance, so build() returns that instance with every
   * value set so far.
   */
  class Builder {
    private var dialog: ShareDialog = ShareDialog()

    fun setTitle(title: String): Builder {
      dialog.title = title
      return this
    }

    fun setUrl(url: String): Builder {
      dialog.url = url
      return this
    }

    fun setShareListener(shareListener: ShareListener): Builder {
      dialog.shareListener = shareListener
      return this
    }

    fun setUrlProcessor(urlProcessor: UrlProcessor): Builder {
      dialog.urlProcessor = urlProcessor
      return this
    }

    fun build() = dialog
  }

  companion object {
    /**
     * Bundle keys that onSaveInstanceState and onViewCreated both use; they must match for restore
     * to work.
     */
    const val KEY_TITLE = "title"
    const val KEY_SUBJECT = "subject"
    const val KEY_URL = "url"
  }
}
