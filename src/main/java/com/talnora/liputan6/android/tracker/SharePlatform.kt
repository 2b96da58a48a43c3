/*
 * Lists the share targets, each paired with the label string it carries; Other carries "More".
 */
package com.talnora.liputan6.android.tracker

enum class SharePlatform(val eventLabel: String) {
    Facebook("Facebook"),
    Other("More"),
    WhatsApp("WhatsApp"),
    CopyLink("CopyLink"),
    BBM("BBM")
}
