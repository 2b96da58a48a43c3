/*
 * Pairs an optional section name with an optional fragment factory.
 */
package com.talnora.liputan6.android.ui.adapter

import android.support.v4.app.Fragment

data class SectionData(val sectionName: String?, val createFragment: (() -> Fragment)?)
