/*
 * Receives the History of a row whose main area was tapped.
 */
package com.talnora.liputan6.android.ui.history.adapter

import com.talnora.liputan6.android.entity.History

interface HistoryClickListener {
    fun onHistoryClick(history: History)
}
