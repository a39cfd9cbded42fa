/*
 * Builds the parameters of the EV manual filter's search button from its enabled and loading
 * flags, and holds a lookup table that turns the filter's error dialog types into switch case
 * numbers.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationManualFilterErrorDialogTypes;
import com.shell.sitibv.motorist.america.R;

/**
 * Builds the EV manual filter's search button.
 */
public final class ManualFilterContentFactory {
    public static final ManualFilterContentFactory INSTANCE = new ManualFilterContentFactory();

    /**
     * The label is read from the string resources on each call; the button is teal, enabled and
     * loading exactly as passed, with the third and last arguments fixed at null and false.
     */
    public final MainButtonViewModel.MainButtonViewModelParams createSearchButton(boolean isEnabled, boolean isLoading) {
        String text = ((StringResolver) LazyFactory.lazy(new StringResolverFactory(0)).getValue()).getString(R.string.ev_station_locator_manual_evse_button);
        return new MainButtonViewModel.MainButtonViewModelParams(text, ShellMainButton.MainButtonColor.TEAL, null, isEnabled, isLoading, false);
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$presentation$stationlocatorev$manualfilter$EvStationManualFilterErrorDialogTypes;

        static {
            // Sized by the enum's value count, so every type has a slot; any type not set below
            // keeps 0, which matches no case.
            int[] map = new int[EvStationManualFilterErrorDialogTypes.values().length];
            // NOT_STATION_FOUND becomes case 1 and OTHER_ERROR case 2, looked up by ordinal.
            map[EvStationManualFilterErrorDialogTypes.NOT_STATION_FOUND.ordinal()] = 1;
            map[EvStationManualFilterErrorDialogTypes.OTHER_ERROR.ordinal()] = 2;
            $SwitchMap$com$telnono$fireblade$presentation$stationlocatorev$manualfilter$EvStationManualFilterErrorDialogTypes = map;
        }
    }
}
