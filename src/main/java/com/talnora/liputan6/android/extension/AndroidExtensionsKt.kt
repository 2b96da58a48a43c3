/*
 * Kotlin helpers over Android calls: short toasts from a Context or a Fragment, an AlertDialog
 * builder for a fragment, a non-null read of a string extra, a fixed dp-to-pixel conversion and
 * string-to-Uri parsing. The Fragment helpers go through the fragment's activity, so they work
 * only while it is attached.
 */
package com.talnora.liputan6.android.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.util.TypedValue
import android.widget.Toast

/**
 * Shared by the resource-id toast helpers; the toast is already shown when returned, so callers
 * hold it only to cancel or inspect it.
 */
private fun makeToast(context: Context, resId: Int): Toast {
    val toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

// ===================================================================================================================
// Context
// ===================================================================================================================

fun Context.showToast(resId: Int): Toast = makeToast(this, resId)

// ===================================================================================================================
// Fragment
// ===================================================================================================================

fun Fragment.showFragmentToast(message: CharSequence): Toast {
    // activity!! throws a NullPointerException if the fragment is not attached to an activity.
    val toast = Toast.makeText(activity!!, message, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

fun Fragment.showFragmentToast(resId: Int): Toast = makeToast(activity!!, resId)

/**
 * Behaves the same as the Int overload of showFragmentToast; both call makeToast with the
 * fragment's activity.
 */
fun Fragment.showFragmentToastResId(resId: Int): Toast = makeToast(activity!!, resId)

fun Fragment.createAlertDialogBuilder(): AlertDialog.Builder = AlertDialog.Builder(activity!!)

// ===================================================================================================================
// Intent
// ===================================================================================================================

fun Intent.getStringExtraOrEmpty(name: String): String = getStringExtra(name) ?: ""

// ===================================================================================================================
// Others
// ===================================================================================================================

// Converts 48dp to pixels.
fun dpToPx(context: Context): Int {
    // applyDimension scales by display density, so a density of 2.0 gives 96.0, and toInt() drops
    // any fraction.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, context.resources.displayMetrics).toInt()
}

fun String.parseUri(): Uri = Uri.parse(this)
