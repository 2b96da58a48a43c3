/*
 * Binds a list of ShareAppInfo entries to rows inflated from the share layout, showing each app's
 * name and icon and passing a row tap to the delegate. Both apps and shareDelegate are lateinit,
 * so each must be assigned before the RecyclerView asks for a count or binds a row, or an
 * exception is thrown.
 */
package com.jalsafen.share.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalsafen.share.R
import com.jalsafen.share.dialog.ShareAppAdapterDelegate
import com.jalsafen.share.model.ShareAppInfo

class ShareAppAdapter : RecyclerView.Adapter<ShareAppHolder>() {
  lateinit var apps: List<ShareAppInfo>
  lateinit var shareDelegate: ShareAppAdapterDelegate

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ShareAppHolder =
    ShareAppHolder(
      LayoutInflater
        .from(parent.context)
        .inflate(R.layout.share, parent, false)
    )

  override fun onBindViewHolder(
    holder: ShareAppHolder,
    position: Int
  ) {
    val app = apps[position]
    // The local copy means the click listener calls the delegate that was set when this row was
    // bound, not one assigned later.
    val shareDelegate = shareDelegate

    with(holder.itemView) {
      findViewById<TextView>(R.id.fb_share_button_plugin_tag).text = app.name
      findViewById<ImageView>(R.id.chooser).setImageDrawable(app.icon)
    }
    holder.itemView.setOnClickListener { shareDelegate.onAppSelected(app) }
  }

  override fun getItemCount() = apps.size
}
