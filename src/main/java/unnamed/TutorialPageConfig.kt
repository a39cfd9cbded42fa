package unnamed

import com.telnono.b2c.designsystem.pagination.ShellPageIndicatorType

/** How the tutorial's slides look: the titles' colour and the page indicator's type. */
data class TutorialPageConfig(
    @JvmField val titleColor: Int = android.graphics.Color.BLACK,
    @JvmField val indicatorType: ShellPageIndicatorType = ShellPageIndicatorType.YELLOW
)
