/*
 * One-argument callback whose branch is picked by kind, with owner cast to the type that branch
 * expects. Kind 1 takes a connector-group index and moves a report-issue navigation host to that
 * group; kind 2 applies a loaded EV filter to a station-locator view model and refreshes its
 * chips; every other kind forwards an entered PIN to the PIN-entry view model. Each branch returns
 * the Unit value.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.chip.ShellChip;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class EvChargingUpdateHandler extends Lambda
        implements ValueCallback3 {

    /**
     * Selects the branch in invoke; owner must match that branch or its cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public EvChargingUpdateHandler(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kind 0 (the EV home tab's offers page) moved to EvHomeScoopOffersCallback.
            case 1: {
                var it = ((Number) obj).intValue();
                NavigationHost navigationHost = ((ChargerReportIssueState)
                        ((ChargerReportIssueFragment) owner)
                                .viewModel.getValue()).navigationHost;
                StationViewModel report = navigationHost.getNavigator();
                List<ConnectorGroup> connectorGroups;
                ConnectorGroup selected;
                // A missing navigator or group list gives null rather than an error, but an index
                // outside the list still throws IndexOutOfBoundsException.
                if (report != null && (connectorGroups = report.connectorGroups) != null) {
                    selected = connectorGroups.get(it);
                } else {
                    selected = null;
                }
                navigationHost.setCurrentScreen(selected);
                return UnitValue.INSTANCE;
            }
            case 2: {
                var result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "it");

                // Failed results leave the current filter and the chips unchanged.
                if (result instanceof Success) {
                    final var response = (EvFilterResponse) ((Success) result).data;
                    EvStationLocatorFilter filter = response.savedFilter;
                    // A saved filter takes priority; the default filter is used only when nothing
                    // is saved, and both may be null.
                    if (filter == null) {
                        filter = response.defaultFilter;
                    }
                    var viewModel = (EvStationLocatorViewModel) owner;
                    viewModel.currentFilter = filter;

                    // A null filter gives null flags, which the loop below treats as not selected.
                    final Boolean available = filter != null ? Boolean.valueOf(filter.available) : null;
                    final var availableParam = new AnalyticsParam<>(available, 0);
                    final EvStationLocatorFilter current = viewModel.currentFilter;
                    final Boolean preferred = current != null ? Boolean.valueOf(current.preferred) : null;
                    final var preferredParam = new AnalyticsParam<>(preferred, 1);
                    final EvStationLocatorFilter current1 = viewModel.currentFilter;
                    List<EvConnectorSpeed> speeds;
                    Boolean is50kw;
                    if (current1 != null && (speeds = current1.connectorSpeeds) != null) {
                        // Only the 50 kW speed counts toward chip 2; other speeds in the list are
                        // ignored.
                        is50kw = speeds.contains(EvConnectorSpeed.SPEED_50KW);
                    } else {
                        is50kw = null;
                    }
                    final var highPowerParam = new AnalyticsParam<>(is50kw, 2);

                    // Each parameter carries the filter flag and the index of its chip
                    Iterator iterator = CollectionUtils.listOf(
                            new AnalyticsParam[]{availableParam, preferredParam, highPowerParam}).iterator();
                    while (iterator.hasNext()) {
                        final var param = (AnalyticsParam) iterator.next();
                        final var cond = (Boolean) param.first;
                        final var chipIndex = ((Number) param.second).intValue();
                        // The chips list must hold at least three entries. Example: no saved
                        // filter and a default with available true, preferred false and speeds
                        // [SPEED_50KW] selects chips 0 and 2 and resets chip 1 to null.
                        viewModel.chips.get(chipIndex).state =
                                Preconditions3.areEqual(cond, Boolean.TRUE)
                                        ? ShellChip.State.SELECTED
                                        : null;
                    }

                    viewModel.view.showChips(viewModel.chips);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                var pin = (String) obj;
                // A null PIN throws before it reaches the view model.
                Preconditions3.checkNotNullParameter(pin, "it");
                var viewModelForPinEntry = ((PinEntryFragment) owner).getViewModel();
                viewModelForPinEntry.onPinEntered(pin);
                return UnitValue.INSTANCE;
            }
        }
    }
}
