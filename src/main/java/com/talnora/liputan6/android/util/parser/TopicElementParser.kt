/*
 * Flattens a SmartTopic into an ordered list of article elements for display. The list holds a
 * header, then the short description as text, then a section label and an HTML text block for each
 * attribute group. An empty-label section follows, and the cleaned and parsed content body comes
 * last.
 */
package com.talnora.liputan6.android.util.parser

import com.talnora.liputan6.android.entity.SmartTopic
import com.talnora.liputan6.android.v3.util.HtmlViewUtils
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.TextElement

object TopicElementParser {
    @JvmStatic
    fun parse(smartTopic: SmartTopic): List<HtmlViewUtils.ArticleElement> {

        val headerElement = TopicHeaderData(smartTopic.title, smartTopic.type, smartTopic.imagePath)
        val topicItems = smartTopic.attributes.map {
            val label = it.header
            // Each key becomes one line, so key "Born" with values ["a", "b"] gives "<b>Born:</b>
            // a, b", and the lines are joined with <br/>.
            val items = it.items.map { "<b>${it.key}:</b> ${it.values.joinToString()}" }.joinToString("<br/>")
            listOf<HtmlViewUtils.ArticleElement>(
                    TopicSectionData(label),
                    TextElement(items)
            )
        }.flatten()
        val msg = smartTopic.content

        return listOf(
                headerElement,
                TextElement(smartTopic.shortDescription),
                *topicItems.toTypedArray(),
                TopicSectionData(""),
                *HtmlViewUtils.parseArticle(HtmlViewUtils.cleanText(msg)).toTypedArray()
        )
    }
}
