package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.sheet.ShellBottomSheet;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.presentation.homeev.PaymentSheetType;
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;

/**
 * The EV home's payment sheet's buttons and rows (its ShellBottomSheet's listener), moved from the EV home members
 * of PaymentSheetCallbacks (handlePaymentSheet, onNoDefaultPaymentMethod, onPaymentOptionSelected; its other
 * members are Lottie's and a push view's), on this version's presenter and sheet routes (EvHomeSheetNavigatorImpl's
 * "from sheet" routes), as the tracker's sheet actions name them: the main button adds a payment method, opens the
 * nearest station to charge there, checks the running charge, opens the station locator or makes the method shown the
 * default; the second button adds a payment method; the payment row picks another one.
 */
public final class EvHomeSheetActions implements ScreenActions {
    public final PaymentSheetPresenter presenter;
    public final ShellBottomSheet sheet;

    public EvHomeSheetActions(PaymentSheetPresenter presenter, ShellBottomSheet sheet) {
        this.presenter = presenter;
        this.sheet = sheet;
    }

    private PaymentSheetType shownType() {
        PaymentSheetViewModel state = presenter.lastState;
        return state != null ? state.type : null;
    }

    private EvHomeSheetNavigator router() {
        return (EvHomeSheetNavigator) presenter.router;
    }

    /** The main button. */
    @Override
    public void onRetry() {
        PaymentSheetType type = shownType();
        if (type == null) {
            return;
        }
        presenter.tracker.trackPaymentSheetAction(type);
        switch (type) {
            case NO_PAYMENT_METHOD:
                router().goToPaymentsForResult();
                break;
            case NO_DEFAULT_PAYMENT_METHOD: {
                // Continue with the method shown: it becomes the default (the presenter's set-default use case).
                USPaymentMethodViewModel method = presenter.currentPaymentMethod;
                if (method != null) {
                    ResourceFetcher setDefault = presenter.resourceFetcher;
                    setDefault.params = new SetDefaultPaymentParams(null, method.paymentMethodEnum.getId(), 1);
                    presenter.invoker.execute(setDefault, new SetDefaultCallback(presenter, method, 0));
                }
                break;
            }
            case NEAREST_STATION:
                presenter.refreshActiveSession();
                break;
            case ACTIVE_SESSION:
                openRunningCharge();
                break;
            case NO_NEAREST_STATION:
                router().goToStationLocatorSheet();
                break;
            default:
                break;
        }
    }

    /** The running session's charging step. */
    private void openRunningCharge() {
        StationUpdate update = presenter.sessionState;
        if (update instanceof StationUpdate.ActiveSession) {
            router().goToChargingSheet(chargingParams(((StationUpdate.ActiveSession) update).activeSession));
        }
    }

    /**
     * The charging step's parameters for a running session: its station and the first port of the first EVSE of its
     * location (the one it runs on), as PaymentSheetCallbacks took them. Also the EV home tab's charging card's.
     */
    public static EvRechargeFlowParams chargingParams(Connector session) {
        EvStation location = session != null && session.session != null ? session.session.location : null;
        StationViewModel station = location != null ? EvStationMapper.toStationModel(location) : null;
        ConnectorGroup group = station != null && station.evses != null ? CollectionJoiner.firstOrNull(station.evses) : null;
        PortViewModel port = group != null && group.ports != null ? CollectionJoiner.firstOrNull(group.ports) : null;
        return new EvRechargeFlowParams(EvRechargeFlowNavigationState.CHARGING, station, port, null,
                session != null ? ActiveSessionMapper.toActiveSession(session) : null);
    }

    /** The second button: with a method that is not the default, add another. */
    @Override
    public void onRefresh() {
        PaymentSheetType type = shownType();
        if (type == PaymentSheetType.NO_DEFAULT_PAYMENT_METHOD) {
            presenter.tracker.trackPaymentSheetAction(type);
            router().goToPaymentsForResult();
        }
    }

    /** The sheet's payment row (its first) picks another method. */
    @Override
    public void onTabSelected(int position) {
        PaymentSheetType type = shownType();
        if ((type == PaymentSheetType.NO_DEFAULT_PAYMENT_METHOD || type == PaymentSheetType.NEAREST_STATION) && position == 0) {
            presenter.tracker.trackPaymentSheetAction(type);
            sheet.setVisibility(View.GONE);
            router().goToUsPayments(OriginFlow.SELECT_PAYMENT_FROM_SHEET, false);
        }
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onMapMoved(double latitude, double longitude) {
    }
}
