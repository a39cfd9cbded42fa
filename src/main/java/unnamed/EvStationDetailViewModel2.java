package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * Drives the EV station detail screen. It builds rows from the navigation args, requests station
 * details and routes to payment confirmation.
 */
public final class EvStationDetailViewModel2 extends BaseRouterFragment<NavigationTarget> {
    public final EvStationLocatorDetailParams args;
    public List<EvStationDetailViewModel> connectors;
    public boolean isFavorite;
    public final LazyValue lazyScope$delegate;
    public final TrackingHelper trackingHelper;
    public final StationUseCase analyticsLogger;
    public final PaymentsLogoutUseCase paymentsLogoutUseCase;
    public final ResourceProvider resourceProvider;
    public final CheckoutPaymentMethodsUseCase mapper;
    public StationViewModel station;
    public String stationName;
    public final AbstractResultMapper repository;
    public EvStationDetailViewModel selectedConnector;
    public final EvStationDetailView view;

    public EvStationDetailViewModel2(EvStationLocatorDetailParams evStationLocatorDetailParams, EvStationDetailView evStationDetailView, AbstractResultMapper abstractResultMapper, CheckoutPaymentMethodsUseCase mapper, StationUseCase stationUseCase, PaymentsLogoutUseCase paymentsLogoutUseCase, ResourceProvider resourceProvider, TrackingHelper trackingHelper, ContextNavigator2 contextNavigator, SelectBuilder selectBuilder) {
        super(contextNavigator, selectBuilder);
        this.args = evStationLocatorDetailParams;
        this.view = evStationDetailView;
        this.repository = abstractResultMapper;
        this.mapper = mapper;
        this.analyticsLogger = stationUseCase;
        this.paymentsLogoutUseCase = paymentsLogoutUseCase;
        this.resourceProvider = resourceProvider;
        this.trackingHelper = trackingHelper;
        // This value holds only until onInit, which replaces it with args.showAllDetails, or false
        // when args are null.
        this.isFavorite = true;
        // The scope is created on first use, and SYNCHRONIZED makes concurrent first calls share
        // one instance.
        this.lazyScope$delegate = LazyDelegates.create(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLookupFunction(this, 1));
    }

    @Override
    public final void onInit() {
        EvStationLocatorDetailParams evStationLocatorDetailParams = this.args;
        // args may be null. Every field taken from them then becomes null or false.
        this.station = evStationLocatorDetailParams != null ? evStationLocatorDetailParams.station : null;
        this.isFavorite = evStationLocatorDetailParams != null ? evStationLocatorDetailParams.showAllDetails : false;
        this.stationName = evStationLocatorDetailParams != null ? evStationLocatorDetailParams.physicalReferenceSelected : null;
        StationViewModel issueReport = this.station;
        // Rows are built only when a station is present. Otherwise connectors stays null and
        // showRows is not called.
        this.connectors = issueReport != null ? EvStationMapper.buildDetailRows(issueReport, evStationLocatorDetailParams != null ? evStationLocatorDetailParams.lastUpdated : null, true, this.isFavorite, this.stationName) : null;
        List<EvStationDetailViewModel> list = this.connectors;
        if (list != null) {
            this.view.showRows(list);
        }
        StationViewModel currentStation = this.station;
        if (currentStation != null) {
            // A null cpoId is passed on as an empty string.
            StationParams params = new StationParams(currentStation.id, currentStation.cpoId != null ? currentStation.cpoId : "");
            StationUseCase stationUseCase = this.analyticsLogger;
            // Params are set on the use case before it runs, and the observer receives the result.
            stationUseCase.params = params;
            StationDetailObserver observer = new StationDetailObserver(this, 1);
            UseCaseRunner.run(stationUseCase, observer);
        }
    }

    @Override
    public final void onResume() {
        StationViewModel issueReport = this.station;
        // distance stays null when the station, its travel info or distanceValue is missing.
        // String.valueOf then tracks the text "null".
        Integer distance = null;
        String stationId = issueReport != null ? issueReport.id : null;
        // The tracked station id is never null; a missing one becomes "".
        if (stationId == null) {
            stationId = "";
        }
        if (issueReport != null) {
            TravelInfo travelInfo = issueReport.travel;
            if (travelInfo != null) {
                Long distanceValue = travelInfo.distanceValue;
                if (distanceValue != null) {
                    distance = (int) distanceValue.longValue();
                }
            }
        }
        this.trackingHelper.track(stationId, String.valueOf(distance));
    }

    /**
     * Opens payment confirmation for the selected connector's port with the given payment method.
     */
    public final void selectConnector(final USPaymentMethodViewModel paymentMethod) {
        final class ConnectorMatcher extends LambdaBase implements BinaryFunction {
            public ConnectorMatcher() {
                super(2);
            }

            @Override // unnamed.BinaryFunction
            public final Object invoke(Object first, Object second) {
                StationViewModel station = (StationViewModel) first;
                EvStationDetailViewModel connectorSelected = (EvStationDetailViewModel) second;
                Preconditions3.checkNotNullParameter(station, "station");
                // The matcher throws if it receives a null station or connector.
                Preconditions3.checkNotNullParameter(connectorSelected, "connectorSelected");
                UnitValue result = null;
                // Gathers the connectors of every EVSE group into one list, then takes the first
                // whose portId equals the selected one.
                Iterable evses = station.evses;
                if (evses != null) {
                    ArrayList<PortViewModel> connectors = new ArrayList<>();
                    Iterator it = evses.iterator();
                    while (it.hasNext()) {
                        CollectionUtils3.addAll(connectors, ((ConnectorGroup) it.next()).ports);
                    }
                    // first port whose id matches the selected connector
                    PortViewModel port = null;
                    for (PortViewModel portViewModel : connectors) {
                        if (Preconditions3.areEqual(portViewModel.portId, connectorSelected.portId)) {
                            port = portViewModel;
                            break;
                        }
                    }
                    // When there are no evses or no port matches, nothing is opened and the result
                    // is null.
                    if (port != null) {
                        EvStationDetailViewModel2.this.router.goToEvPaymentConfirmation(new EvRechargeFlowParams(null, station, port, paymentMethod, null, 17));
                        result = UnitValue.INSTANCE;
                    }
                    return result;
                }
                return result;
            }
        }
        NullSafe.let(this.station, this.selectedConnector, new ConnectorMatcher());
    }
}
