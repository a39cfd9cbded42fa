package unnamed

import android.view.View

/**
 * Click handler that dismisses [sheet] when [dismissOnClick] is set.
 */
fun clickDismissListener(dismissOnClick: Boolean, sheet: FilterBottomSheet): ValueCallback3<View, Unit> = {
            if (dismissOnClick) sheet.dismissSheet(true)
        }
