/*
 * A search box built from an inflated layout holding an input field, a search icon, and a clear
 * button with its label. Each constructor inflates the layout and sets up the reactive bindings
 * first, then applies XML attributes, because the inputText setter looks up the inflated field.
 * Text changes decide whether the icon or the clear controls are visible. An editor search or
 * Enter action passes the current text to the search listener, and the clear button empties the
 * field and notifies the click listener. In layout-editor preview mode no bindings are set up.
 */
package com.talnora.liputan6.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.talnora.bola.android.R
import com.talnora.liputan6.android.extension.bindToView
import rx.functions.Action1

public class SearchView : RelativeLayout {

    private var clickListener: OnClickListener? = null
    private var searchListener: OnSearchListener? = null

    constructor(context: Context?) : super(context) {
        composeBindings()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        composeBindings()
        applyAttributes(attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        composeBindings()
        applyAttributes(attrs, defStyleAttr)
    }

    /**
     * Reads and writes the inflated searchInput field on each access. The getter turns the field's
     * text into a String and falls back to "" when the text is null.
     */
    public var inputText: CharSequence
        get() = (findViewById<EditText>(R.id.searchInput)).text?.toString() ?: ""
        set(value) {
            (findViewById<EditText>(R.id.searchInput)).setText(value)
        }

    override protected fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override protected fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    public fun setSearchListener(searchListener: OnSearchListener?) {
        this.searchListener = searchListener
    }

    /**
     * Reads the SearchView styleable with the given default style, and the finally block recycles
     * the TypedArray even if reading fails.
     */
    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyleAttr, 0)
        try {
            // The inputText attribute supplies the initial text, and a missing attribute becomes "".
            var inputText = a.getString(R.styleable.SearchView_inputText)
            if (inputText == null) inputText = ""
            this.inputText = inputText
        } finally {
            a.recycle()
        }
    }

    private fun composeBindings() {
        inflate(context, R.layout.search_view, this)
        // In layout-editor preview mode only the inflated layout is shown, with no bindings.
        if (!isInEditMode) {
            // the clear button is shown only while there is input
            bindToView(RxTextView.textChanges(findViewById<EditText>(R.id.searchInput))
                    .map { it?.toString().isNullOrEmpty() }
                    .map { !it }, RxView.visibility(findViewById<ImageView>(R.id.clearButton)))
            // the clear button's label shows with it
            bindToView(RxTextView.textChanges(findViewById<EditText>(R.id.searchInput))
                    .map { !it.isNullOrEmpty() }, RxView.visibility(findViewById<View>(R.id.clearLabel)))
            // The search icon takes the opposite state and is visible only while the input is
            // empty, so exactly one of the icon and the clear button shows.
            bindToView(RxTextView.textChanges(findViewById<EditText>(R.id.searchInput))
                    .map { it?.toString().isNullOrEmpty() }, RxView.visibility(findViewById<ImageView>(R.id.searchIcon)))
            // search on the IME search action or an Enter key press
            bindToView(RxTextView.editorActionEvents(findViewById<EditText>(R.id.searchInput)) { textView ->
                (textView.actionId() == EditorInfo.IME_ACTION_SEARCH ||
                        (textView.keyEvent()?.action == KeyEvent.ACTION_DOWN) &&
                        (textView.keyEvent()?.keyCode == KeyEvent.KEYCODE_ENTER))
            }, Action1 {
                searchListener?.onSearch(this@SearchView, inputText)
            })
            bindToView(RxView.clicks(findViewById<ImageView>(R.id.clearButton))
                    .map { Unit }, Action1 {
                // Emptying the text also fires the text-change bindings, which hide the clear
                // button and its label and show the search icon.
                inputText = ""
                clickListener?.onClick(this@SearchView)
            })

            // The field starts empty, and in the two- and three-argument constructors
            // applyAttributes runs afterwards and may replace this with the inputText attribute.
            inputText = "" //initial
        }
    }

    /**
     * The listener receives the view and the text at the moment of the action.
     */
    public interface OnSearchListener {
        public fun onSearch(view: View, inputText: CharSequence)
    }
}
