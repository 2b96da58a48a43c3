/*
 * Rewrites the URL for the chosen app; the returned string is sent exactly as it is.
 */
package com.jalsafen.share.dialog

import com.jalsafen.share.model.ShareAppInfo

interface UrlProcessor {
  fun processUrl(
    app: ShareAppInfo,
    url: String
  ): String
}
