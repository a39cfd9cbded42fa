/*
 * Link handling for a TextView with URL spans. initialize can swap each URL span for one drawn
 * without underline. On a tap, a span URL that starts with the scheme prefix goes to the callback
 * instead of to LinkMovementMethod's default handling.
 */
package unnamed

import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement of a text with HTML links: a tapped link whose URL starts with [schema] goes to
 * [dealPageClickAction] when one is given; other links open as usual. With [stripUnderlines] the
 * links are drawn without underline.
 */
class SchemeLinkMovementMethod(
    private val stripUnderlines: Boolean,
    private val schema: String,
    private val dealPageClickAction: ((String) -> Unit)?
) : LinkMovementMethod() {

    override fun initialize(widget: TextView, text: Spannable) {
        super.initialize(widget, text)
        if (stripUnderlines) {
            // getSpans returns an array, so removing and re-adding spans inside the loop does not
            // disturb it; each replacement keeps the old span's range and URL.
            for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                text.setSpan(PlainUrlSpan(span.url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = dealPageClickAction
        // Only with a callback and on ACTION_UP; every other touch falls through to
        // LinkMovementMethod.
        if (action != null && event.action == MotionEvent.ACTION_UP) {
            // Maps the touch into layout coordinates: x 120 with 16 left padding and no scroll
            // gives 104.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            // The replacement spans are URLSpans too, so links without underline still match here.
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null && link.url.startsWith(schema)) {
                action(link.url)
                // Returning true consumes the event, so the default handler does not also open the
                // link.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    private class PlainUrlSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
