/*
 * Builds the section list for a context; as written it always returns an empty list.
 */
package com.talnora.liputan6.android.ui.article

import android.content.Context
import com.talnora.liputan6.android.ui.adapter.SectionData

object SectionDataBuilder {

    @JvmStatic
    fun buildSections(context: Context): List<SectionData> {
        val sections = listOf<SectionData>()

        return sections
    }

}
