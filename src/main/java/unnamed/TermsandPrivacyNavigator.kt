package unnamed

import android.content.Context

/**
 * The terms and privacy screen's navigator: the screen leads to no screen of its own, so it has
 * only the navigation every screen has.
 */
class TermsandPrivacyNavigator(override val context: Context) : ScreenNavigator
