/*
 * One-argument callback for the outcome of switching one station locator item on or off; it
 * returns Unit either way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleResultHandler extends Lambda implements ValueCallback3 {
    public final StationLocatorPresenter presenter;
    public final boolean enabled;
    public final int index;

    public ToggleResultHandler(StationLocatorPresenter stationLocatorPresenter, boolean enabled, int i) {
        super(1);
        this.presenter = stationLocatorPresenter;
        this.enabled = enabled;
        this.index = i;
    }

    // On failure the item is switched back to its previous state.
    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // Any result other than Success is treated as failure. Example: enabled=true for index 3
        // that fails calls updateItemState(3, false).
        if (!(result instanceof Success)) {
            this.presenter.view.updateItemState(this.index, !this.enabled);
        }
        return UnitValue.INSTANCE;
    }
}
