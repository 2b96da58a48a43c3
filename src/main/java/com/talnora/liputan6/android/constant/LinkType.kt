/*
 * Kinds of link a url can resolve to, each with a display label.
 */
package com.talnora.liputan6.android.constant

enum class LinkType (val label: String) {
    ARTICLE("Article"),
    EXTERNAL_LINK("External Link"),
    TAG("Tag"),
    OTHER("Other")
}
