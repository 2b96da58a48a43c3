/*
 * Any non-negative Int counts as valid, so -1 from indexOf does not.
 */
package com.talnora.liputan6.android.extension

fun Int.isValid() = this >= 0
