/*
 * Holds only the inflated row view; the adapter looks up its child views on each bind.
 */
package com.jalsafen.share.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

class ShareAppHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
