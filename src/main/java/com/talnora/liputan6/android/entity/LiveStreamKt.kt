/*
 * Formats millisecond timestamps as text in the fixed GMT+7 zone, building a new formatter on each
 * call.
 */
package com.talnora.liputan6.android.entity

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun Long.formatTime(): String {
  // Uses the Indonesian locale; for example, 13:05 in GMT+7 prints as 13.05.
  val dateFormatter = SimpleDateFormat("HH.mm", Locale("id")).apply {
    timeZone = TimeZone.getTimeZone("GMT+7")
  }
  return dateFormatter.format(this)
}

fun Long.formatDate(): String {
  // No locale is given, so day and month names follow the device default.
  val dateFormatter = SimpleDateFormat("EEEE, d MMMM yyyy").apply {
    timeZone = TimeZone.getTimeZone("GMT+7")
  }
  return dateFormatter.format(this)
}
