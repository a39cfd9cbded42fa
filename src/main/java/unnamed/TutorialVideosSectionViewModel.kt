package unnamed

import com.telnono.b2c.designsystem.card.ModularCardViewModel

/** One category of the tutorial videos screen: its divider text and its video cards. */
data class TutorialVideosSectionViewModel(
    @JvmField val dividerText: String?,
    @JvmField val modularCardViewModel: List<ModularCardViewModel>
)
