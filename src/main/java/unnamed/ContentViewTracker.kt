package unnamed

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

/**
 * Listens for global layout changes of the activity's content view and keeps its layout params.
 */
internal class ContentViewTracker(activity: Activity) {
    /**
     * Starts at 0, so the first layout pass always sees a height change.
     */
    internal var lastHeight = 0

    internal val contentView :View
    internal val contentLayoutParams: FrameLayout.LayoutParams

    init {
        // This throws if the content frame has no child yet, so build it only after
        // setContentView.
        contentView = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)

        contentView.viewTreeObserver.addOnGlobalLayoutListener(ContentViewLayoutListener(this))

        // This throws ClassCastException unless the child's params are FrameLayout.LayoutParams.
        contentLayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    }
}
