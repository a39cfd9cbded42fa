package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.presentation.home.HomeActivity;
import com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import com.shell.sitibv.motorist.america.R;

import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/**
 * One callback class whose behaviour depends on caseIndex. The target object and the type of the
 * argument change from case to case, and a target of the wrong type fails with a
 * ClassCastException.
 */
public final class DispatchingLambda extends LambdaBase implements ValueCallback3 {

    public final int caseIndex;
    public final Object target;

    public DispatchingLambda(Object obj, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        Object target = this.target;
        boolean showBadge = true;
        switch (index) {
            case 0:
                CountryViewModel countryViewModel = (CountryViewModel) obj;
                Preconditions3.checkNotNullParameter(countryViewModel, "it");
                CountrySelectionViewModel countrySelectionViewModel = ((CountrySelectionActivity) target).getViewModel();
                // Tapping the country that is already selected does nothing.
                if (!countryViewModel.isSelected) {
                    CountrySelectionView countrySelectionView = countrySelectionViewModel.view;
                    // When the market is being changed, the user is asked to confirm and nothing
                    // is saved yet. Otherwise the market is saved straight away.
                    if (countrySelectionViewModel.isMarketChange) {
                        countrySelectionView.showMarketChangeDialog(countryViewModel, ((AppSettings) countrySelectionViewModel.appSettings.getValue()).getSelectedMarket());
                    } else {
                        countrySelectionView.showSelectedCountry(countryViewModel.name);
                        SaveMarketUseCase saveMarketUseCase = countrySelectionViewModel.saveMarketUseCase;
                        // Params are set on the shared use case before it is executed, so they
                        // must be assigned before the execute call.
                        saveMarketUseCase.params = new SaveMarketParams(countryViewModel.code);
                        countrySelectionViewModel.useCaseExecutor.execute(saveMarketUseCase, new CountrySelectionCallback(countrySelectionViewModel, 0));
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "activeSessions");
                // A failure and an empty success are treated the same way: both clear the session
                // and load nearby stations.
                if (!(result instanceof Success) || ((Collection) ((Success) result).data).isEmpty()) {
                    Connector connector = ((EvStationViewModel) target).currentState;
                    // The empty state is shown and the view navigates back only if a session was
                    // showing before, so the first empty load does not navigate back.
                    if (connector != null) {
                        EvChargingViewState.CardsView emptyCardsView = ((EvStationViewModel) target).view;
                        emptyCardsView.showEmptyState();
                        emptyCardsView.navigateBack();
                    }
                    ((EvStationViewModel) target).currentState = null;
                    ((EvStationViewModel) target).loadNearbyStations();
                } else {
                    ((EvStationViewModel) target).view.scrollToTop();
                    EvChargingViewState.CardsView cardsView = ((EvStationViewModel) target).view;
                    cardsView.showSuccess();
                    // Only the first active session is shown. The list is known to be non-empty at
                    // this point.
                    Connector firstSession = (Connector) CollectionJoiner.first((List) ((Success) result).data);
                    ((EvStationViewModel) target).currentState = firstSession;
                    EvPaymentUiMapper evPaymentUiMapper = EvPaymentUiMapper.INSTANCE;
                    ChargingDetails chargingDetails = firstSession.chargingDetails;
                    EvStation station = chargingDetails != null ? chargingDetails.station : null;
                    StringResolver value = (StringResolver) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(1)).getValue();
                    String resolve = value.resolve(R.string.ev_homescreen_nearby_card_label);
                    String stationName;
                    // The fallback station-name string is used when there is no charging details,
                    // no station, or no station name.
                    if (station == null || (stationName = station.name) == null) {
                        stationName = ((StringResolver) EvStationTexts.stringResolver.getValue()).resolve(R.string.ev_station_location_station_null_name);
                    }
                    cardsView.showPrompt(new ChargingCardModel(resolve, stationName, StringJoiner.join(evPaymentUiMapper.formatStationId(station), "\n", value.resolve(R.string.ev_homescreen_nearby_card_subtitle))));
                }
                return UnitValue.INSTANCE;
            case 2:
                USBottomNavigationItem uSBottomNavigationItem = (USBottomNavigationItem) obj;
                Preconditions3.checkNotNullParameter(uSBottomNavigationItem, "it");
                PaymentMethodsPresenter presenter = ((HomeActivity) target).getPresenter();
                presenter.analytics.trackScreen(uSBottomNavigationItem.getAnalyticsTagName());
                PaymentRepository paymentRepository = presenter.paymentRepository;
                // The More badge is visible only while the SMS two-factor prompt state is
                // NEED_TO_SHOW.
                if (presenter.promptSms2faState != PromptSms2faState.NEED_TO_SHOW) {
                    showBadge = false;
                }
                paymentRepository.setMoreBadgeVisible(showBadge);
                return UnitValue.INSTANCE;
            case 4:
                Preconditions3.checkNotNullParameter((View) obj, "it");
                ShellListComponent shellListComponent = (ShellListComponent) target;
                Boolean bool = shellListComponent.checkboxChecked;
                // If the checked state is null, the checkbox is not toggled and the listener is
                // not told.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    shellListComponent.setChecked(!booleanValue);
                    ValueCallback3<? super Boolean, ? extends UnitValue> onCheckboxClickListener = shellListComponent.getOnCheckboxClickListener();
                    if (onCheckboxClickListener != null) {
                        // The listener receives the new value. For example, a checkbox that was
                        // true is set to false and the listener gets false.
                        onCheckboxClickListener.invoke(Boolean.valueOf(!booleanValue));
                    }
                }
                return UnitValue.INSTANCE;
            default:
                kotlin.reflect.jvm.internal.impl.descriptors.a descriptor = (CallableMemberDescriptor) obj;
                Preconditions3.checkNotNullParameter(descriptor, "it");
                // Returns the type of the descriptor's i() entry at the index given by the target.
                return ((ModuleDescriptor2) descriptor.i().get(((ModuleDescriptor2) target).getIndex())).getType();
        }
    }
}
