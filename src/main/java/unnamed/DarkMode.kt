package unnamed

import android.content.res.Configuration
import android.view.View

/** Whether the view is shown in the system's night (dark) theme. */
fun View.isDarkMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
