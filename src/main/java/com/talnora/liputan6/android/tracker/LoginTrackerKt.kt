/*
 * Maps AuthType, AuthSource and ErrorSource values to the label text used by LoginTrackerImpl;
 * each when lists every value without an else, so a newly added value won't compile until it is
 * given text here.
 */
@file:JvmName("LoginTrackerKt")

package com.talnora.liputan6.android.tracker

fun authTypeName(type: AuthType): String {
    return when (type) {
        AuthType.Email -> "Email"
        AuthType.Facebook -> "Facebook"
        AuthType.Google -> "Google"
    }
}

fun authSourceName(source: AuthSource): String {
    return when (source) {
        AuthSource.None -> "None"
        AuthSource.Comment -> "Comment"
        AuthSource.Menu -> "Menu"
        AuthSource.Reaction -> "Reaction"
        AuthSource.TV -> "TV"
        AuthSource.Live -> "Live Stream"
    }
}

fun errorSourceName(errorSource: ErrorSource): String {
    return when (errorSource) {
        ErrorSource.L6Server -> "L6Server"
        ErrorSource.ThirdParty -> "3rdParty"
    }
}
