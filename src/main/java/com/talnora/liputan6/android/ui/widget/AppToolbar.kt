/*
 * Toolbar that inflates a custom layout into itself in every constructor and routes both setTitle
 * overloads and getTitle through that layout's tvTitle view. The toolbar's own title handling is
 * therefore bypassed.
 */
package com.talnora.liputan6.android.ui.widget

import android.content.Context
import android.support.v7.widget.Toolbar
import android.util.AttributeSet

import com.talnora.bola.android.R
import kotlinx.android.synthetic.main.toolbar_custom_view.view.*

class AppToolbar : Toolbar {

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() = inflate(context, R.layout.toolbar_custom_view, this)

    // The title lives in the custom title view instead of the toolbar's own one.
    override fun setTitle(resId: Int) {
        tvTitle.setText(resId)
    }

    override fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    // Reads back the custom view's text, so it returns whatever either setTitle overload last set.
    override fun getTitle(): CharSequence? = tvTitle.text

}
