/*
 * Zero-argument callback that sets the locator view model's connectingFlag to true before calling
 * connect() on its connection manager, then returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ConnectAndShowAction extends Lambda implements ResultSupplier {
    public final EvStationLocatorFragment host;

    public ConnectAndShowAction(EvStationLocatorFragment evStationLocatorFragment) {
        super(0);
        this.host = evStationLocatorFragment;
    }

    @Override
    public final Object invoke() {
        EvStationLocatorViewModel viewModel = this.host.getViewModel();
        viewModel.connectingFlag.update(true);
        viewModel.connectionManager.connect();
        return UnitValue.INSTANCE;
    }
}
