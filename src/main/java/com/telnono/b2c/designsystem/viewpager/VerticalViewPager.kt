/*
 * A ViewPager that pages vertically by swapping the x and y of each touch event before and after
 * handing it to the base class, while its page transformer turns the horizontal slide into a
 * vertical one. dispatchTouchEvent watches vertical movement and, together with the edge flags
 * that canScroll sets when a ScrollView child reaches its top or bottom, decides whether
 * onInterceptTouchEvent takes the gesture from that child. swipeDisableDirection can block every
 * swipe or only one direction, judged from the y where the touch went down.
 */
package com.telnono.b2c.designsystem.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import unnamed.ViewPager

/*
 * Vertical viewpager
 */
class VerticalViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    enum class SwippingDirection {
        ALL_DIRECTIONS,
        SWIPE_DOWN,
        SWIPE_UP
    }

    /**
     * Null allows swipes in every direction.
     */
    var swipeDisableDirection: SwippingDirection? = null
    /**
     * Last y seen by dispatchTouchEvent; compared with the next move to get the direction of
     * travel.
     */
    var yOld: Float? = 0.0f
    /**
     * Set on ACTION_DOWN by isSwipeAllowed, and only when a direction is disabled.
     */
    private var touchStartY = 0f
    /**
     * Reset at the start of every dispatched event; true makes onInterceptTouchEvent take the
     * gesture.
     */
    var doIntercept = false
    var svBottomEdge = false
    /**
     * Starts true, so a downward drag before any edge check is taken by the pager.
     */
    var svTopEdge = true

    class PageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            val pageHeight = view.height
            // Example: at position 0.5 on a 400 by 1000 page, translationX is -200, cancelling the
            // base horizontal offset, and translationY is 500, moving the page half its height
            // down.
            when {
                // Hide before the animation starts
                position < -1f -> view.alpha = 0f
                // Animate when the page is visible
                position <= 1f -> {
                    // Set Alpha to 1.
                    view.alpha = 1f
                    // Counteract the default slide transition
                    view.translationX = pageWidth * -position
                    // Set a vertical slide, careful defining translationY if you're also using translationZ
                    view.translationY = pageHeight * position
                }
                // Hide after the animation ends
                else -> view.alpha = 0f
            }
        }
    }

    init {
        // Reverse drawing order with hardware page layers
        setPageTransformer(true, PageTransformer())
        // No overscroll glow or stretch at the first or last page.
        setOverScrollMode(OVER_SCROLL_NEVER)
    }

    /**
     * For a ScrollView child this always reports it as scrollable and records edge state; the
     * flags are only set here and are cleared by moves in dispatchTouchEvent. Example: content
     * 1500 high in a 1000-high view gives max 500, so scrollY 500 marks the bottom edge.
     */
    override fun canScroll(dx: Int, x: Int, y: Int, view: View, checkV: Boolean): Boolean {
        if (view is ScrollView) {
            val max = view.getChildAt(0).height - view.height
            val scrollY = view.scrollY
            if (scrollY >= max) {
                svBottomEdge = true
            }
            if (scrollY == 0) {
                svTopEdge = true
            }
            return true
        }
        return super.canScroll(dx, x, y, view, checkV)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        doIntercept = false
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            this.yOld = ev.y
        }
        if (ev != null && ev.action == MotionEvent.ACTION_MOVE) {
            // With no previous y the difference is 0 and neither branch changes the flags.
            val yOld = yOld
            val yDiff = if (yOld != null) {
                ev.y - yOld
            } else {
                0f
            }
            this.yOld = ev.y
            // Negative yDiff is the finger moving up; at the bottom edge of the scroll child that
            // hands the gesture to the pager, and any upward move leaves the top edge.
            if (yDiff < 0) {
                if (svBottomEdge) {
                    doIntercept = true
                    svBottomEdge = false
                }
                svTopEdge = false
            } else if (yDiff > 0) {
                if (svTopEdge) {
                    doIntercept = true
                    svTopEdge = false
                }
                svBottomEdge = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * doIntercept wins over the direction check; otherwise the base class decides on the
     * axis-swapped event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (doIntercept) {
            true
        } else if (isSwipeAllowed(ev)) {
            swapAxes(ev)
            val result = super.onInterceptTouchEvent(ev)
            // Swapping back restores the event, so children that later receive it see their
            // original coordinates.
            swapAxes(ev)
            result
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isSwipeAllowed(ev)) {
            swapAxes(ev)
            val result = super.onTouchEvent(ev)
            swapAxes(ev)
            result
        } else {
            false
        }
    }

    /**
     * Maps y proportionally onto the width and x onto the height; applying it twice restores the
     * event. Example on 500 by 1000: (100, 400) becomes (200, 200), which maps back to (100, 400).
     */
    fun swapAxes(ev: MotionEvent) {
        val width: Float = width.toFloat()
        val height: Float = height.toFloat()
        val swappedX: Float = (ev.getY() / height) * width
        val swappedY:Float = (ev.getX() / width) * height
        ev.setLocation(swappedX, swappedY)
    }

    /**
     * Called before swapAxes, so it reads the real vertical y. Example with SWIPE_UP disabled:
     * down at 300, move to 250 gives diffY -50 and is refused. Actions other than down and move
     * are always allowed.
     */
    fun isSwipeAllowed(event: MotionEvent): Boolean {
        return if (swipeDisableDirection != null) {
            if (swipeDisableDirection === SwippingDirection.ALL_DIRECTIONS) {
                false
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                touchStartY = event.y
                true
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                try {
                    val diffY = event.y - touchStartY
                    if (diffY < 0 && swipeDisableDirection === SwippingDirection.SWIPE_UP) {
                        return false
                    }
                    if (diffY > 0 && swipeDisableDirection === SwippingDirection.SWIPE_DOWN) {
                        return false
                    }
                } catch (x: Exception) {
                    return true
                }
                true
            } else {
                true
            }
        } else {
            true
        }
    }

    /**
     * The vertical axis answers with the base class's horizontal check, since pages are still laid
     * out horizontally inside.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return super.canScrollHorizontally(direction)
    }
}
