package unnamed;

import com.telnono.fireblade.domain.model.inbox.InboxMessageType;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of the EV home's Prime check (declared nowhere; written from its caller,
 * EvStationViewModel.onResume): with Prime on, the inbox icon shows, marked while EV messages are
 * stored; otherwise it is hidden, as in markets with neither Prime nor Canada's loyalty.
 */
public final class PrimeEnabledCallback extends Lambda implements ValueCallback3 {
    public final EvStationViewModel viewModel;

    public PrimeEnabledCallback(EvStationViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Success && Boolean.TRUE.equals(((Success) result).data)) {
            viewModel.view.setRefreshing(viewModel.permissionChecker.countMessages(InboxMessageType.EV) > 0);
        } else {
            viewModel.view.refresh();
        }
        return UnitValue.INSTANCE;
    }
}
