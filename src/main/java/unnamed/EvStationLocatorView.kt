package unnamed

import androidx.core.app.ActivityOptionsCompat
import com.telnono.b2c.designsystem.card.ShellCardAction
import com.telnono.b2c.designsystem.card.ShellCardActionViewModel
import com.telnono.b2c.designsystem.chip.ShellChipItem

/**
 * The EV station locator tab as its view model calls it (declared nowhere; written from
 * EvStationLocatorFragment's overrides): the station locator map's contract with the EV tab's
 * own members, which show the EV stations as the StationViewModel their mapper builds.
 */
interface EvStationLocatorView : WelcomeScreenView {
    fun setChipList(updatedChipList: List<ShellChipItem>)

    fun hideLoading()

    fun openFilters(filterViewModel: ShellDialogViewModel)

    fun clearSearchText()

    fun getSearchTransitionOptions(): ActivityOptionsCompat?

    fun showAddress(station: StationViewModel, moveCamera: Boolean)

    fun selectAddress(stationViewModel: StationViewModel)

    fun showStations(stations: List<StationViewModel>, shouldAnimate: Boolean)

    fun showNoStationsFound()

    fun dismissBeakCard()

    fun showBeakCard(viewModel: EvseIdOverlayProvider.EvseIdOverlayCardViewModel)
}

/** The view model factory's name for the tab. */
typealias EvStationLocatorFragmentViewTranslator = EvStationLocatorView

/**
 * The EV station's marker (declared nowhere; written from the tab's markers): its icon is the
 * station's pin, its label the station's available ports.
 */
val StationViewModel.markerIcon: Int
    get() = drawableRes

val StationViewModel.markerLabel: String?
    get() = availablePortsText

/**
 * The selected station's card from its card view model (declared nowhere; written from the EV
 * tab's call): its title, subtitles, action, action icon and bottom rows.
 */
fun ShellCardAction.setUpWithViewModel(viewModel: ShellCardActionViewModel) {
    setCardTitle(viewModel.cardTitle)
    setCardSubtitlePrimary(viewModel.cardSubtitlePrimary)
    setCardSubtitleTertiary(viewModel.cardSubtitleTertiary)
    setCardAction(viewModel.cardAction)
    setCardActionIcon(viewModel.cardActionIcon)
    setBottomItems(viewModel.bottomItems)
}
