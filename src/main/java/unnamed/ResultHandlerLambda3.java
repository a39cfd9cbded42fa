/*
 * Single-argument callback whose kind, fixed at construction, chooses which presenter receives a
 * Result and how. The target is cast to the presenter that kind expects, so kind and target must
 * be created together. Kind 0 feeds station results to StationDetailsPresenter. Kind 3 reads two
 * use case results for HomePresenter. Every other kind handles a payment method result for
 * UsPaymentsFormPresenter. Each path returns the Unit value.
 */
package unnamed;

import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultHandlerLambda3 extends Lambda implements ValueCallback3 {

    public final int kind;
    public final BaseRouterFragment target;

    public ResultHandlerLambda3(BaseRouterFragment presenter, int i) {
        super(1);
        this.kind = i;
        this.target = presenter;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Result chargingStationResult = (Result) obj;
                Intrinsics.checkNotNullParameter(chargingStationResult, "result");
                // A Success carries a station list, of which only the first entry, or null when
                // empty, is shown; EmptyResult also shows null.
                boolean z = chargingStationResult instanceof Success;
                StationDetailsPresenter stationPresenter = (StationDetailsPresenter) this.target;
                if (z) {
                    stationPresenter.showStation((Station) CollectionJoiner.firstOrNull((List) ((Success) chargingStationResult).data));
                } else if (chargingStationResult instanceof EmptyResult) {
                    stationPresenter.showStation(null);
                } else {
                    // Any other result rewrites the ui state with StationUiState.copy, rebuilding
                    // the copy from a freshly read value whenever another writer changed it first.
                    MutableUiState uiState = stationPresenter.uiState;
                    Object value;
                    // retry until the copied state is stored by compareAndSet
                    while (!uiState.compareAndSet(value = uiState.getValue(), StationUiState.copy((StationUiState) value, false, null, null, 5))) {}
                }
                return UnitValue.INSTANCE;
            }
            // Kind 1 (the scanned car wash code added) is ViewStateObserver.onAddCarWashCodeResult.
            case 3: {
                Result multipleResponse = (Result) obj;
                Intrinsics.checkNotNullParameter(multipleResponse, "multipleResponse");
                Map map = ResultMapper.toResultMap(multipleResponse);
                HomePresenter homePresenter = (HomePresenter) this.target;
                // Each use case's entry is found by its resultKey; a missing entry or one that is
                // not a Success becomes null.
                Object obj2 = map.get(homePresenter.getFeaturesFromCacheUseCase.resultKey);
                Success success = obj2 instanceof Success ? (Success) obj2 : null;
                Object obj3 = ResultMapper.toResultMap(multipleResponse).get(homePresenter.isRemoteConfigFreshDataPresentUseCase.resultKey);
                Success freshDataSuccess = obj3 instanceof Success ? (Success) obj3 : null;
                // Both unwrapped values, either possibly null, go to BooleanCombiner.letBoth
                // together with a FeatureConfigHandler bound to this presenter.
                BooleanCombiner.letBoth(success != null ? (FeatureConfig) ResultMapper.unwrap(success) : null, freshDataSuccess != null ? (Boolean) ResultMapper.unwrap(freshDataSuccess) : null, new FeatureConfigHandler(homePresenter));
                return UnitValue.INSTANCE;
            }
            default: {
                Result paymentMethodResult = (Result) obj;
                Intrinsics.checkNotNullParameter(paymentMethodResult, "it");
                boolean z4 = paymentMethodResult instanceof Success;
                BaseRouterFragment abstractRouter3 = this.target;
                // On Success the router opens the returned payment method for the view's current
                // screen id; any other result shows the unknown_error message.
                if (z4) {
                    ((UsPaymentsFormPresenter) abstractRouter3).router8.openPaymentMethod((PaymentMethodDto) ((Success) paymentMethodResult).data, ((UsPaymentsFormPresenter) abstractRouter3).view.getScreenId());
                } else {
                    ((UsPaymentsFormPresenter) abstractRouter3).router8.showError("unknown_error", false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
