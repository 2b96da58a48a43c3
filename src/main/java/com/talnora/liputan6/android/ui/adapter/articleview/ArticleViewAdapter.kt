/*
 * Shows a list of article elements in a RecyclerView. Setting articleElements stores the list,
 * rebuilds the image URL and caption lists, and refreshes all rows. For each position,
 * getItemViewType picks a layout resource ID from the element's type. onCreateViewHolder inflates
 * that ID and maps it back to a view model, and onBindViewHolder binds the element to it. Click
 * events from view models go through dispatchElement into imageClicks or videoClicks.
 */
package com.talnora.liputan6.android.ui.adapter.articleview

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.bindToView
import com.talnora.liputan6.android.extension.emit
import com.talnora.liputan6.android.util.parser.TopicHeaderData
import com.talnora.liputan6.android.util.parser.TopicSectionData
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ArticleElement
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.ImageElement
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.TextElement
import com.talnora.liputan6.android.v3.util.HtmlViewUtils.VidioElement
import rx.functions.Action1
import rx.lang.kotlin.PublishSubject

class ArticleViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val imageClicks = PublishSubject<ImageElement>()
    val videoClicks = PublishSubject<VidioElement>()

    var imageUrls: List<String> = listOf()
        private set
    var imageCaptions: List<String> = listOf()
        private set

    private var elements: List<ArticleElement> = listOf()

    /**
     * The view type is itself the layout to inflate, so this when and the one in getItemViewType
     * must list the same IDs. Any other ID, including blank_layout, gets a BlankViewModel.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        val viewModel: ArticleElementViewModel<ArticleElement> = when (viewType) {
            R.layout.view_smart_tag_content_text -> TextViewModel(itemView)
            R.layout.view_smart_tag_image -> ImageViewModel(itemView)
            R.layout.view_smart_tag_header -> TagHeaderViewModel(itemView)
            R.layout.view_smart_tag_section -> SectionViewModel(itemView)
            R.layout.view_smart_tag_video -> VideoViewModel(itemView)
            else -> BlankViewModel(itemView)
        }

        // Each new view model is wired here: a position it emits redraws that row, and an element
        // it emits goes to dispatchElement.
        parent.bindToView(viewModel.positionSubject, Action1<Int> { notifyItemChanged(it) })
        parent.bindToView(viewModel.elementSubject, Action1<ArticleElement> { dispatchElement(it) })

        return viewModel
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val viewModel = holder as ArticleElementViewModel<ArticleElement>
        viewModel.bind(getElementAt(position), position)
    }

    /**
     * Setting this keeps imageUrls and imageCaptions in document order, so index i in both lists
     * refers to the same image. Those two lists change only through this setter.
     */
    var articleElements: List<ArticleElement>
        get() = elements
        set(value) {
            this.elements = value
            this.imageUrls = value.filterIsInstance<ImageElement>().map { it.source }
            this.imageCaptions = value.filterIsInstance<ImageElement>().map { it.description }
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return elements.size
    }

    private fun getElementAt(index: Int): ArticleElement {
        return elements[index]
    }

    /**
     * The element's type decides the row's layout. For example, a TextElement gives
     * view_smart_tag_content_text, which onCreateViewHolder turns into a TextViewModel. Unmatched
     * types fall back to blank_layout.
     */
    override fun getItemViewType(position: Int): Int {
        val element = getElementAt(position)

        return when {
            element is TextElement -> R.layout.view_smart_tag_content_text
            element is ImageElement -> R.layout.view_smart_tag_image
            element is VidioElement -> R.layout.view_smart_tag_video
            element is TopicSectionData -> R.layout.view_smart_tag_section
            element is TopicHeaderData -> R.layout.view_smart_tag_header
            else -> R.layout.blank_layout
        }
    }

    /**
     * Element types other than ImageElement and VidioElement are ignored.
     */
    fun dispatchElement(element: ArticleElement) {
        when (element) {
            is ImageElement -> imageClicks.emit(element)
            is VidioElement -> videoClicks.emit(element)
        }
    }

    // Last matching position, 0 when the image is not in the list
    fun indexOfImage(imageElement: ImageElement): Int {
        // For example, with imageUrls [a, b, a] and source a, this returns 2.
        var index = 0
        imageUrls.forEachIndexed { i, url ->
            if (url == imageElement.source) index = i
        }
        return index
    }
}
