/*
 * Callback the adapter calls when a row is tapped, with that row's app.
 */
package com.jalsafen.share.dialog

import com.jalsafen.share.model.ShareAppInfo

interface ShareAppAdapterDelegate {
  fun onAppSelected(app: ShareAppInfo)
}
