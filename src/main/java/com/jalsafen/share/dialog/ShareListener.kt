/*
 * Told after a share intent has been started, just before the dialog closes.
 */
package com.jalsafen.share.dialog

import com.jalsafen.share.model.ShareAppInfo

interface ShareListener {
  fun onShared(app: ShareAppInfo)
}
