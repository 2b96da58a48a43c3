/*
 * Appends utm_campaign, utm_medium set to the app's name, and utm_source to the URL, after any
 * existing query; for example, query x=1 with campaign c, app Mail and source s becomes
 * x=1&utm_campaign=c&utm_medium=Mail&utm_source=s.
 */
package com.jalsafen.share.dialog

import android.net.Uri
import com.jalsafen.share.model.ShareAppInfo

class UtmUrlProcessor(private val campaign: String, private val source: String) : UrlProcessor {
  override fun processUrl(app: ShareAppInfo, url: String): String {
    // appendQueryParameter encodes each value and never replaces an existing parameter, so a URL
    // that already has utm_source ends up with two.
    return Uri.parse(url)
        .buildUpon()
        .appendQueryParameter("utm_campaign", campaign)
        .appendQueryParameter("utm_medium", app.name)
        .appendQueryParameter("utm_source", source)
        .toString()
  }
}
