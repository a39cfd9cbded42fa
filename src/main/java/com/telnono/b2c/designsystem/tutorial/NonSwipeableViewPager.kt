/*
 * Wraps ViewPager so paging by touch can be switched off: while swipeEnabled is false, the pager
 * neither intercepts nor handles touch events, so a drag cannot change pages.
 */
package com.telnono.b2c.designsystem.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager


class NonSwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Defaults to true; ShellTutorialComponent turns it off during its intro animation.
     */
    var swipeEnabled = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }
}
