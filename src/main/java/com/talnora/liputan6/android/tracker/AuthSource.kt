package com.talnora.liputan6.android.tracker

/**
 * Numbers the places a login can start from, 0 to 5; fromValue maps an Int back to its constant
 * and throws IllegalArgumentException for any other value.
 */
enum class AuthSource(val value: Int) {
    None(0),

    Comment(1),

    Menu(2),

    Reaction(3),

    TV(4),

    Live(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): AuthSource = when (value) {
            0 -> None

            1 -> Comment

            2 -> Menu

            3 -> Reaction

            4 -> TV

            5 -> Live

            else -> throw IllegalArgumentException("No login source enum with value $value")
        }
    }

}
