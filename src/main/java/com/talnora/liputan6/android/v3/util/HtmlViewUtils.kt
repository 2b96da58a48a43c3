/*
 * Splits article HTML into an ordered list of typed parts: text runs, images, video and
 * live-stream embeds, quotes, "see also" blocks, and Instagram and Twitter embeds. parseArticle
 * parses the HTML with Jsoup and passes the body to a recursive walk. Every level of that walk
 * shares one stack of open inline tags and one text buffer. Before each embed, and at each block
 * boundary, the buffered text is flushed as a text element, so the output follows document order.
 * The element classes are value holders with hand-written equality.
 */
package com.talnora.liputan6.android.v3.util

import android.text.Html
import android.text.TextUtils
import com.talnora.liputan6.android.entity.ArticleLiveStreaming
import com.talnora.liputan6.android.entity.Video
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.jsoup.select.Selector

object HtmlViewUtils {

    /**
     * These are compared with Jsoup's tagName(), which the HTML parser lower-cases by default, so
     * embed tags match whatever case the source uses.
     */
    private val TAG_IMAGE = "img"
    private val TAG_VIDIO = "vidio"
    private val TAG_LIVE_VIDIO = "live-vidio"
    private val TAG_QUOTE = "q"
    private val TAG_DIV = "div"
    private val TAG_BR = "br"
    private val TAG_INSTAGRAM = "instagram"
    private val TAG_TWITTER = "twitter"
    private val ATTR_SOURCE = "src"
    private val ATTR_ALT = "alt"
    private val ATTR_ID = "id"

    @JvmStatic
    fun parseArticle(htmlContent: String): List<ArticleElement> {
        // This list is filled in place by collectElements and returned as is.
        val elements = ArrayList<ArticleElement>()
        val document = Jsoup.parse(htmlContent)
        val body = document.body()
        // Passing null for both the tag stack and the buffer makes the top call create them. Body
        // is a block, so any trailing text is flushed when that call ends.
        collectElements(elements, body, null, null)
        return elements
    }

    @JvmStatic
    fun isEmptyHtml(articleContent: String): Boolean {
        // Html.fromHtml drops the tags, so markup holding only tags or whitespace, such as "<p>
        // </p>", counts as empty.
        val text = Html.fromHtml(articleContent).toString()
        return TextUtils.isEmpty(text.trim())
    }

    @JvmStatic
    fun cleanText(text: String): String {
        // Line breaks are removed rather than turned into spaces, and a literal "&nbsp;" becomes a
        // space. Example: "a\r\nb&nbsp;c" gives "ab c".
        return text
                .replace("\r", "")
                .replace("\n", "")
                .replace("&nbsp;", " ")
    }

    /**
     * Walks the children of [parent], turning embeds into their own elements and
     * collecting the remaining text (wrapped in the open inline tags) into text elements.
     */
    private fun collectElements(
            elements: MutableList<ArticleElement>,
            parent: Element,
            parentTags: MutableList<Element>?,
            textBuilder: StringBuilder?
    ) {
        // The parameters are shadowed so that null can be replaced with fresh instances. Every
        // recursive call then receives the same list and builder.
        var parentTags = parentTags
        var textBuilder = textBuilder

        if (parentTags == null) {
            parentTags = ArrayList<Element>()
        }
        if (textBuilder == null) {
            textBuilder = StringBuilder()
        }

        // childNodes() includes text nodes. Nodes that are neither Element nor TextNode, such as
        // comments, match no branch and are dropped.
        for (childNode in parent.childNodes()) {
            if (childNode is Element) {
                if (childNode.tagName() == TAG_IMAGE) {
                    // Text buffered so far is flushed first so that it stays ahead of the image in
                    // the output.
                    val text = textBuilder.toString()
                    addTextElement(elements, text)
                    clearBuilder(textBuilder)

                    val source = childNode.attr(ATTR_SOURCE)
                    val alt = childNode.attr(ATTR_ALT)
                    // Jsoup returns an empty string for a missing attribute, so an image without
                    // alt gets an empty description.
                    elements.add(ImageElement(source, alt))
                } else if (childNode.tagName() == TAG_VIDIO) {
                    val text = textBuilder.toString()
                    addTextElement(elements, text)
                    clearBuilder(textBuilder)

                    try {
                        // The String constructor of VidioElement calls Integer.parseInt. A missing
                        // or non-numeric id therefore throws inside the constructor and is caught
                        // below.
                        val id = childNode.attr(ATTR_ID)
                        elements.add(VidioElement(id))
                    } catch (e: NumberFormatException) {
                        // embeds with a non-numeric id are skipped
                    }
                } else if (childNode.tagName() == TAG_LIVE_VIDIO) {
                    val text = textBuilder.toString()
                    addTextElement(elements, text)
                    clearBuilder(textBuilder)

                    try {
                        // The id is parsed as an Int and then widened, so an id outside the Int
                        // range is skipped even though the element stores a Long.
                        val id = Integer.parseInt(childNode.attr(ATTR_ID)).toLong()
                        elements.add(LiveStreamingElement(id))
                    } catch (e: NumberFormatException) {
                        // embeds with a non-numeric id are skipped
                    }
                } else if (childNode.tagName() == TAG_QUOTE) {
                    val text = textBuilder.toString()
                    addTextElement(elements, text)
                    clearBuilder(textBuilder)

                    // text() flattens the quote to plain text, dropping any inner markup and any
                    // embeds nested inside it.
                    val quote = childNode.text()
                    elements.add(QuoteElement(quote))
                } else if (childNode.tagName() == TAG_DIV && childNode.attr("class").trim() == "baca-juga") {
                    val text = textBuilder.toString()
                    addTextElement(elements, text)
                    clearBuilder(textBuilder)

                    // The div's outer HTML is passed as a string, and SeeAlsoElement parses it
                    // again.
                    elements.add(SeeAlsoElement(childNode.toString()))
                } else if (childNode.tagName() == TAG_INSTAGRAM) {
                    val text = textBuilder.toString()
                    addTextElement(elements, text)
                    clearBuilder(textBuilder)

                    val url = childNode.attr("url")
                    elements.add(InstagramElement(url))
                } else if (childNode.tagName() == TAG_TWITTER) {
                    val text = textBuilder.toString()
                    addTextElement(elements, text)
                    clearBuilder(textBuilder)

                    try {
                        val id = java.lang.Long.parseLong(childNode.attr("id"))
                        elements.add(TwitterElement(id))
                    } catch (e: NumberFormatException) {
                        // embeds with a non-numeric id are skipped
                    }
                } else if (childNode.isBlock()) {
                    // For any other block, text is flushed before it here and again by the
                    // recursive call when it ends, so each block yields its own text element.
                    val text = textBuilder.toString()
                    addTextElement(elements, text)
                    clearBuilder(textBuilder)

                    collectElements(elements, childNode, parentTags, textBuilder)
                } else if (textBuilder.isNotEmpty() && TAG_BR == childNode.tagName()) {
                    textBuilder.append("<br/>")
                } else if (childNode.tag().isInline() && TAG_BR != childNode.tagName()) {
                    // remember the inline tag so the text inside it keeps its markup
                    parentTags.add(childNode)
                    collectElements(elements, childNode, parentTags, textBuilder)
                    // Popping after the recursion makes the list act as a stack, so later siblings
                    // are not wrapped in this tag.
                    parentTags.removeAt(parentTags.size - 1)
                }
            } else if (childNode is TextNode) {
                // Each text node is wrapped on its own. For example, <b>x<i>y</i></b> becomes
                // "<b>x</b><b><i>y</i></b>".
                appendOpeningTags(parentTags, textBuilder)
                // Jsoup's TextNode.text() collapses runs of whitespace.
                textBuilder.append((childNode as TextNode).text())
                appendClosingTags(parentTags, textBuilder)
            }
        }

        // Ending a block parent, including body, flushes whatever text is left.
        if (parent.isBlock()) {
            val text = textBuilder.toString()
            addTextElement(elements, text)
            clearBuilder(textBuilder)
        }
    }

    private fun appendClosingTags(tags: List<Element>, textBuilder: StringBuilder) {
        // Tags are closed in reverse order so the innermost tag closes first, matching
        // appendOpeningTags.
        for (i in tags.indices.reversed()) {
            val tagHtml = String.format("</%s>", tags[i].tagName())
            textBuilder.append(tagHtml)
        }
    }

    private fun appendOpeningTags(tags: List<Element>, textBuilder: StringBuilder) {
        for (element in tags) {
            // Jsoup's Attributes string starts each attribute with a space, so an anchor gives <a
            // href="x"> and a tag without attributes gives <b>.
            val tagHtml = String.format("<%s%s>", element.tagName(), element.attributes().toString())
            textBuilder.append(tagHtml)
        }
    }

    private fun addTextElement(elements: MutableList<ArticleElement>, text: String) {
        // Trimming keeps whitespace-only runs out of the output, though tag-wrapped whitespace
        // such as "<b> </b>" still counts as text.
        val trimmed = text.trim()
        if (!trimmed.isEmpty()) {
            elements.add(TextElement(trimmed))
        }
    }

    private fun clearBuilder(textBuilder: StringBuilder) {
        // The builder is cleared in place rather than replaced, because caller frames in the
        // recursion hold the same instance.
        textBuilder.delete(0, textBuilder.length)
    }


    /**
     * This is a marker type and carries no members. Consumers tell the parts apart by their
     * concrete class.
     */
    interface ArticleElement

    class ImageElement(val source: String, val description: String) : ArticleElement {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ImageElement) return false

            if (source != other.source) return false
            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            var result = source.hashCode()
            result = 31 * result + description.hashCode()
            return result
        }

        override fun toString(): String {
            return "ImageElement(source=$source, description=$description)"
        }
    }

    class TextElement(val content: String) : ArticleElement {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TextElement) return false

            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            return content.hashCode()
        }

        override fun toString(): String {
            return "TextElement(content=$content)"
        }
    }

    /**
     * The primary constructor is private. The String constructor throws NumberFormatException for
     * non-numeric input, and the no-arg constructor yields id 0. The video field starts null, and
     * equality compares it along with the id.
     */
    class VidioElement private constructor(val id: Int) : ArticleElement {
        var video: Video? = null

        constructor(stringId: String) : this(Integer.parseInt(stringId))

        constructor() : this(0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is VidioElement) return false

            if (id != other.id) return false
            if (video != other.video) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + (video?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "VidioElement(id=$id, video=$video)"
        }
    }

    /**
     * Equality and hashing use only the id, so liveStreaming has no effect on comparisons.
     */
    class LiveStreamingElement(val id: Long) : ArticleElement {

        var liveStreaming: ArticleLiveStreaming? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is LiveStreamingElement) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            // This folds the high 32 bits into the low 32 bits, the same formula Long.hashCode
            // uses.
            return (id xor (id ushr 32)).toInt()
        }

        override fun toString(): String {
            return "LiveStreamingElement(id=$id)"
        }
    }

    class QuoteElement(val text: String) : ArticleElement {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is QuoteElement) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "QuoteElement(text=$text)"
        }
    }

    /**
     * The no-arg constructor leaves header and links null. The String constructor always sets
     * links to a list, which may be empty.
     */
    class SeeAlsoElement() : ArticleElement {
        var header: String? = null
            private set
        var links: List<Link>? = null
            private set

        constructor(content: String) : this() {
            val doc = Jsoup.parse(content)
            // The container is looked up again in the newly parsed document. The header comes from
            // p.baca-juga__header, and the links from the li items that are direct children of
            // ul.baca-juga__list.
            val container = Selector.select("div.baca-juga", doc).first()
            val header = Selector.select("p.baca-juga__header", container).first()
            val anchors = Selector.select("ul.baca-juga__list > li", container)
            val links = ArrayList<Link>()
            if (anchors != null) {
                // Each li yields at most one Link, taken from its first anchor, and an li without
                // an anchor is skipped.
                for (anchor in anchors) {
                    val link = Link()
                    val a = Selector.select("a", anchor).first()
                    if (a != null) {
                        link.url = a.attr("href")
                        link.text = a.text()
                        links.add(link)
                    }
                }
            }
            // When the header paragraph is missing, header stays null.
            if (header != null) {
                this.header = header.text()
            }
            this.links = links
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is SeeAlsoElement) return false

            if (header != other.header) return false
            if (links != other.links) return false

            return true
        }

        override fun hashCode(): Int {
            var result = header?.hashCode() ?: 0
            result = 31 * result + (links?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SeeAlsoElement(header=$header, links=$links)"
        }

        /**
         * The url and text fields are mutable and filled after construction, and equality compares
         * both.
         */
        class Link() {
            var url: String? = null
            var text: String? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is Link) return false

                if (url != other.url) return false
                if (text != other.text) return false

                return true
            }

            override fun hashCode(): Int {
                var result = url?.hashCode() ?: 0
                result = 31 * result + (text?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Link(url=$url, text=$text)"
            }
        }
    }

    /**
     * The url is nullable here, although the parser passes attr(), which returns an empty string
     * when the attribute is missing.
     */
    class InstagramElement(val url: String?) : ArticleElement {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is InstagramElement) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "InstagramElement(url=$url)"
        }
    }

    class TwitterElement(val id: Long) : ArticleElement {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TwitterElement) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            // This uses the same hash fold as LiveStreamingElement: the high 32 bits are XORed
            // into the low 32 bits.
            return (id xor (id ushr 32)).toInt()
        }

        override fun toString(): String {
            return "TwitterElement(id=$id)"
        }
    }
}
