package unnamed

import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.ManualFilterAction

/** The EV manual filter's error dialog: its button goes to the screen's view model. */
internal class FsDialogListener(private val activity: EvStationLocatorManualFilterActivity) : DialogListener {
    override fun onPrimaryButtonClick() {
        activity.viewModel.dispatchView(ManualFilterAction.DialogButtonPressed)
    }
}
