/*
 * Substitutes the block's result when the string is empty or whitespace.
 */
package com.talnora.liputan6.android.extension

fun String.takeIfNotBlank(block: () -> String): String = if (this.isNotBlank()) this else block.invoke()
