/*
 * Serves as one callback object for several interfaces, each of which reads the single host field
 * as a different type. The payment-sheet methods treat it as the EV home activity and act on its
 * view model, the keyframe methods treat it as a keyframe list, and the view-control methods treat
 * it as a view. Which methods are usable depends on what the host was built from; a method
 * expecting another type fails with a ClassCastException. The three payment-sheet handlers that
 * act each log the sheet type to analytics before branching on it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.presentation.homeev.EvHomeActivity;
import com.telnono.fireblade.presentation.homeev.PaymentSheetType;
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;

import java.util.List;

public final class PaymentSheetCallbacks implements KeyframeSource, PaymentSheetListener, InputFieldHelper.Controls {
    /**
     * Untyped so that one instance can hold an activity, a keyframe list, a view or a string key.
     * Each method casts it to the type it needs.
     */
    public final Object host;

    public PaymentSheetCallbacks(Object host) {
        this.host = host;
    }

    @Override
    public void onShow() {
    }

    /**
     * Reacts to the current payment sheet by its type's ordinal, each case driving the navigator
     * or queueing a use case.
     */
    @Override
    public void handlePaymentSheet() {
        PaymentSheetType paymentSheetType;
        PaymentSheetPresenter viewModel = ((EvHomeActivity) this.host).getViewModel();
        PaymentSheetViewModel sheet = viewModel.paymentSheet;
        // Nothing happens unless the view model has a sheet with a non-null type.
        if (sheet != null && (paymentSheetType = sheet.type) != null) {
            viewModel.analytics.trackPaymentSheetType(paymentSheetType);
            // Dispatches on the declaration order of PaymentSheetType.
            switch (paymentSheetType.ordinal()) {
                // This case only forwards a missing default payment method to the navigator.
                case 1:
                    ((PaymentNavigator) viewModel.navigator).onNoDefaultPaymentMethod();
                    break;
                case 2: {
                    USPaymentMethodViewModel paymentMethod = viewModel.paymentMethod;
                    // Without a selected payment method, this case does nothing.
                    if (paymentMethod != null) {
                        // Builds the parameters from the selected method's id, so that this method
                        // becomes the default.
                        SetDefaultPaymentParams params = new SetDefaultPaymentParams(null, paymentMethod.paymentMethodEnum.getId(), 1);
                        UseCase useCase = viewModel.useCase;
                        // The getClass call throws on a null use case before its params are set.
                        useCase.getClass();
                        useCase.params = params;
                        // Hands the use case to the select builder together with a callback that
                        // receives its result for the chosen method.
                        viewModel.selectBuilder.addSelectClause(useCase, new SetDefaultCallback(viewModel, paymentMethod, 0));
                    }
                    break;
                }
                case 3: {
                    ChargingDetails chargingDetails;
                    EvStation evStation;
                    StationUpdate stationUpdate = viewModel.stationUpdate;
                    // Only a loaded station update carries a connector, so any other state leaves
                    // the recharge flow closed.
                    StationUpdate.Loaded loaded = stationUpdate instanceof StationUpdate.Loaded ? (StationUpdate.Loaded) stationUpdate : null;
                    if (loaded != null) {
                        Connector connector = loaded.connector;
                        // Every link from connector to details to station must be present before
                        // the station is mapped.
                        if (connector != null && (chargingDetails = connector.details) != null && (evStation = chargingDetails.station) != null) {
                            StationModel stationModel = EvStationMapper.toStationModel(evStation);
                            List<ConnectorGroup> connectors = stationModel.connectorGroups;
                            if (connectors != null) {
                                // The recharge flow opens on the first port of the first connector
                                // group, and a missing group or port at either level stops here.
                                ConnectorGroup group = CollectionJoiner.first(connectors);
                                if (group != null) {
                                    List<PortViewModel> ports = group.ports;
                                    if (ports != null) {
                                        PortViewModel port = CollectionJoiner.first(ports);
                                        if (port != null) {
                                            ((PaymentNavigator) viewModel.navigator).openRechargeFlow(new EvRechargeFlowParams(EvRechargeFlowNavigationState.CHARGING, stationModel, port, null, ActiveSessionMapper.buildState(connector, true, 2), 8));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                case 4:
                    // Queues the retry use case with its own callback.
                    viewModel.selectBuilder.addSelectClause(viewModel.retryUseCase, new RetryCallback(viewModel, 0));
                    break;
                case 5:
                    // The sheet is dismissed only while the station locator is hidden.
                    if (!viewModel.evHome.isStationLocatorVisible()) {
                        ((PaymentNavigator) viewModel.navigator).dismissPaymentSheet();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Keyframe getFirstKeyframe() {
        List keyframes = (List) this.host;
        // Picks a static keyframe source when the first keyframe is constant, otherwise a
        // list-backed one. An empty list throws on get(0).
        return ((ValueItem) keyframes.get(0)).isConstant() ? new StaticKeyframes(keyframes) : new KeyframeList(keyframes);
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onPaymentOptionSelected(int position) {
        PaymentSheetType paymentSheetType;
        PaymentSheetPresenter viewModel = ((EvHomeActivity) this.host).getViewModel();
        PaymentSheetViewModel sheet = viewModel.paymentSheet;
        if (sheet != null && (paymentSheetType = sheet.type) != null) {
            viewModel.analytics.trackPaymentSheetType(paymentSheetType);
            // Only position 0 on a no-default-payment-method or nearest-station sheet acts: it
            // first closes the bottom sheet, then opens payment selection from the sheet.
            switch (paymentSheetType) {
                case NO_DEFAULT_PAYMENT_METHOD:
                case NEAREST_STATION:
                    if (position == 0) {
                        viewModel.evHome.dismissBottomSheet();
                        viewModel.navigator.navigate(OriginFlow.SELECT_PAYMENT_FROM_SHEET, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public List getKeyframes() {
        return (List) this.host;
    }

    @Override
    public void hideKeyboard() {
        View view = (PushVisibilityView) this.host;
        // If the system returns no input manager, the keyboard is left as it is.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    @Override
    public void onLocationChanged(double latitude, double longitude) {
    }

    @Override
    public boolean isStatic() {
        List keyframes = (List) this.host;
        // Static only with exactly one keyframe that is constant. An empty list returns false
        // without reading any element.
        return keyframes.size() == 1 && ((ValueItem) keyframes.get(0)).isConstant();
    }

    @Override
    public void setVisible(boolean hide) {
        int visibility;
        if (hide) {
            // 8 and 0 are View.GONE and View.VISIBLE, so passing true removes the view from layout
            // rather than just hiding it.
            visibility = 8;
        } else {
            visibility = 0;
        }

        ((PushVisibilityView) this.host).setVisibility(visibility);
    }

    @Override
    public void onNoDefaultPaymentMethod() {
        PaymentSheetPresenter viewModel = ((EvHomeActivity) this.host).getViewModel();
        PaymentSheetViewModel sheet = viewModel.paymentSheet;
        if (sheet != null) {
            PaymentSheetType paymentSheetType = sheet.type;
            if (paymentSheetType != null) {
                viewModel.analytics.trackPaymentSheetType(paymentSheetType);
                // Every sheet type is tracked, but only NO_DEFAULT_PAYMENT_METHOD is forwarded to
                // the navigator.
                switch (paymentSheetType) {
                    case NO_DEFAULT_PAYMENT_METHOD:
                        viewModel.navigator.onNoDefaultPaymentMethod();
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        ((PushVisibilityView) this.host).setEnabled(enabled);
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Fails at once on a null target, unlike the constructor that takes a plain Object.
     */
    public PaymentSheetCallbacks(CallbackTarget target) {
        Preconditions3.checkNotNull(target);
        this.host = target;
    }


    /**
     * All three arguments must be non-null, but only the key is kept as the host; the message and
     * error type are checked and then dropped.
     */
    public PaymentSheetCallbacks(String key, String partnerApiMessage, String errorType) {
        Preconditions3.checkParameterNotNull(key, "key");
        Preconditions3.checkParameterNotNull(partnerApiMessage, "partnerApiMessage");
        Preconditions3.checkParameterNotNull(errorType, "errorType");
        this.host = key;
    }
}
