/*
 * Declares a read-only section name that implementing fragments must expose.
 */
package com.talnora.liputan6.android.ui.article.fragment

interface HasSectionName {
    val sectionName: String
}
