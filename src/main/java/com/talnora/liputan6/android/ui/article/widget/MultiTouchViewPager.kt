package com.talnora.liputan6.android.ui.article.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Any Exception from ViewPager's touch handling is swallowed in both overrides. The event is then
 * reported as neither handled nor intercepted, and the exception goes no further.
 */
public class MultiTouchViewPager : ViewPager {

  public constructor(context: Context) : super(context)

  public constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun onTouchEvent(event: MotionEvent): Boolean {
    var result = false
    try {
      result = super.onTouchEvent(event)
    } catch (e: Exception) {
      // Exceptions from the pager's touch handling are ignored; the event counts as unhandled
    }
    return result
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    var result = false
    try {
      result = super.onInterceptTouchEvent(event)
    } catch (e: Exception) {
      // Exceptions from the pager's touch handling are ignored; the event is not intercepted
    }
    return result
  }
}
