/*
 * Supplies random values for the fake data factories. Words come from DataFactory, while numbers,
 * emails, digits and image URLs are built from java.util.Random through randomInt and randomLong,
 * which map a draw into an inclusive range.
 */
package com.talnora.liputan6.android.helper

import org.fluttercode.datafactory.impl.DataFactory
import java.util.Random

fun randomInt(range: IntRange): Int {
    // The width is end + 1 - start. For 3..10 that is 8, the remainder of the absolute draw by 8
    // is 0..7, and adding 3 gives 3..10.
    return Math.abs(Random().nextInt()) % (range.endInclusive + 1 - range.start) + range.start
}

private fun randomLong(range: LongRange): Long {
    return Math.abs(Random().nextLong()) % (range.endInclusive + 1 - range.start) + range.start
}

fun randomWord(): String {
    return DataFactory().randomWord
}

fun randomSentence(): String {
    return randomWords(5..25)
}

fun randomWords(range: IntRange): String {
    return (1..randomInt(range)).map { randomWord() }.joinToString(" ")
}

fun randomSeed(): Long {
    return Math.abs(randomLong(0L..59999L))
}

fun randomEmail(): String {
    return randomWord() + "@" + randomWord() + "." +
            arrayOf("com", "co.id", "edu", "go.id", "gov").let { it[randomInt(it.indices)] }
}

fun randomImageUrl(): String {
    return "http://lorempixel.com/400/200/?" + Math.abs(randomLong(0L..1465866324000L))
}

fun randomDigits(): String {
    return "${randomInt(1000000..9999999)}"
}

fun getSeed(): Long {
    return randomSeed()
}
