package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * The station locator tab's caption under the map that opens the station list (its
 * stationLocatorShowList); declared nowhere, written from the tab's calls: a title whose colour can
 * trail between two colours, and a state.
 */
class TrailCaptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val title: ShellTextView = ShellTextView(context).apply { id = R.id.trailCaption }

    /** No source tells what a state changes on the caption; it is kept as set. */
    var state: TrailCaptionState? = null

    init {
        addView(title)
    }

    fun setTitleText(text: String?) {
        title.text = text
    }

    /** The title's colour goes from the first colour to the second and back (ShellTextView's animation). */
    fun animateTrailColor(startColor: ShellTextView.TextViewColor, endColor: ShellTextView.TextViewColor) {
        title.animateTextColor(startColor, endColor)
    }
}
