/*
 * Writes single preference values with commit, which blocks until they are stored.
 */
package com.talnora.liputan6.android.extension

import android.content.SharedPreferences

fun SharedPreferences.putString(key: String, value: String) {
    edit().putString(key, value).commit()
}

fun SharedPreferences.putTrue(key: String) {
    edit().putBoolean(key, true).commit()
}

fun SharedPreferences.putInt(key: String, value: Int) {
    edit().putInt(key, value).commit()
}
