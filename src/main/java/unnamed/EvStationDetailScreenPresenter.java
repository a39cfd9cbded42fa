/*
 * Presents one EV station's details. onViewReady takes the station and options from the launch
 * args, builds the connector rows for the view and runs the station use case with a
 * StationDetailObserver. Later calls rely on the station it stores: onResume tracks the card with
 * the station's id and distance, and the map and report-issue actions do nothing without a
 * station. Choosing a charge takes two steps. onEvSocketClicked stores the tapped row and opens
 * the payment method choice, then selectConnector matches that row to a port and opens the payment
 * confirmation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;
import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Lambda;

public final class EvStationDetailScreenPresenter extends BaseRouterFragment<EvStationDetailNavigator> {
    /**
     * May be null; onViewReady then leaves the station, stationName and connectors null and shows
     * no rows.
     */
    public final EvStationLocatorDetailParams args;
    public List<EvStationDetailViewModel> connectors;
    public boolean isFavorite;
    public final LazyValue lazyScope$delegate;
    public final StationLocatorAnalytics trackingHelper;
    public final StationUseCase analyticsLogger;
    public final PaymentsLogoutUseCase paymentsLogoutUseCase;
    /**
     * Set only in onViewReady; it stays null until then, or when the args carry no station.
     */
    public StationViewModel station;
    public String stationName;
    /**
     * Stored by onEvSocketClicked and read by selectConnector once the payment method has been
     * chosen.
     */
    public EvStationDetailViewModel selectedConnector;
    public final DetailView view;

    public EvStationDetailScreenPresenter(EvStationLocatorDetailParams evStationLocatorDetailParams, DetailView evStationDetailView, StationUseCase stationUseCase, PaymentsLogoutUseCase paymentsLogoutUseCase, StationLocatorAnalytics trackingHelper, EvStationDetailNavigator contextNavigator, SelectBuilder selectBuilder) {
        super(contextNavigator, selectBuilder);
        this.args = evStationLocatorDetailParams;
        this.view = evStationDetailView;
        this.analyticsLogger = stationUseCase;
        this.paymentsLogoutUseCase = paymentsLogoutUseCase;
        this.trackingHelper = trackingHelper;
        // This value holds only until onViewReady, which replaces it with args.showAllDetails, or false
        // when args are null.
        this.isFavorite = true;
        // Resolves the static configuration from Koin on first access, once, under a lock.
        this.lazyScope$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<StaticConfigurationContract>) () -> KoinJavaComponent.get(StaticConfigurationContract.class));
    }

    @Override
    public final void onViewReady() {
        EvStationLocatorDetailParams evStationLocatorDetailParams = this.args;
        this.station = evStationLocatorDetailParams != null ? evStationLocatorDetailParams.station : null;
        this.isFavorite = evStationLocatorDetailParams != null ? evStationLocatorDetailParams.showAllDetails : false;
        this.stationName = evStationLocatorDetailParams != null ? evStationLocatorDetailParams.physicalReferenceSelected : null;
        StationViewModel issueReport = this.station;
        this.connectors = issueReport != null ? EvStationMapper.buildDetailRows(issueReport, evStationLocatorDetailParams != null ? evStationLocatorDetailParams.lastUpdated : null, true, this.isFavorite, this.stationName) : null;
        List<EvStationDetailViewModel> list = this.connectors;
        if (list != null) {
            // The view gets its own copy, so it does not share the list held in connectors.
            this.view.updateItems(new ArrayList<>(list));
        }
        StationViewModel currentStation = this.station;
        if (currentStation != null) {
            // A station without a cpo id is queried with an empty one; for example, id "S1" with a
            // null cpoId gives StationParams("S1", "").
            StationParams params = new StationParams(currentStation.id, currentStation.cpoId != null ? currentStation.cpoId : "");
            StationUseCase stationUseCase = this.analyticsLogger;
            // The params must be set before execute, which runs the use case with them.
            stationUseCase.params = params;
            StationDetailObserver observer = new StationDetailObserver(this);
            this.invoker.execute(stationUseCase, observer);
        }
    }

    @Override
    public final void onResume() {
        StationViewModel issueReport = this.station;
        Integer distance = null;
        String stationId = issueReport != null ? issueReport.id : null;
        // Without a station the event still fires, with an empty id.
        if (stationId == null) {
            stationId = "";
        }
        if (issueReport != null) {
            TravelInfo travelInfo = issueReport.travel;
            if (travelInfo != null) {
                Long distanceValue = travelInfo.distanceValue;
                if (distanceValue != null) {
                    // The long distance is narrowed to int, so values outside the int range wrap.
                    distance = (int) distanceValue.longValue();
                }
            }
        }
        // A missing distance is sent as the text "null", because String.valueOf gets a null
        // Integer; a distanceValue of 1500 sends "1500".
        this.trackingHelper.trackCardNavigate(stationId, String.valueOf(distance));
    }

    /**
     * Called with the payment method chosen after onEvSocketClicked; it hands the stored station
     * and connector row to ConnectorMatcher.
     */
    public final void selectConnector(final USPaymentMethodViewModel paymentMethod) {
        final class ConnectorMatcher extends Lambda implements BinaryFunction {
            public ConnectorMatcher() {
                super(2);
            }

            @Override // unnamed.BinaryFunction
            public final Object invoke(Object first, Object second) {
                StationViewModel station = (StationViewModel) first;
                EvStationDetailViewModel connectorSelected = (EvStationDetailViewModel) second;
                Preconditions3.checkNotNullParameter(station, "station");
                Preconditions3.checkNotNullParameter(connectorSelected, "connectorSelected");
                UnitValue result = null;
                Iterable evses = station.evses;
                if (evses != null) {
                    // All ports of all the station's chargers, flattened in order, so the match
                    // below searches across chargers.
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
                    // With no matching port, or a station without chargers, the matcher returns
                    // null and nothing opens.
                    if (port != null) {
                        // The confirmation gets the station, the matched port and the chosen
                        // payment method; the flow state is null.
                        EvStationDetailScreenPresenter.this.router.goToEvPaymentConfirmation(new EvRechargeFlowParams(null, station, port, paymentMethod, null, 17));
                        result = UnitValue.INSTANCE;
                    }
                    return result;
                }
                return result;
            }
        }
        LetIfNonNull.letIfNonNull2(this.station, this.selectedConnector, new ConnectorMatcher());
    }
    /**
     * A connector row was tapped: it becomes the selected connector and the payment method choice
     * opens (request 202); its answer comes back through selectConnector.
     */
    public final void onEvSocketClicked(EvStationDetailViewModel connector) {
        this.selectedConnector = connector;
        this.router.goToUsPayments();
    }

    /** The address row opens the station in the device's maps. */
    public final void openExternalMaps() {
        StationViewModel currentStation = this.station;
        if (currentStation != null) {
            this.router.openMap(currentStation.latitude, currentStation.longitude);
        }
    }

    /** The report-issue row opens the report flow for this station. */
    public final void onReportIssueClicked() {
        StationViewModel currentStation = this.station;
        if (currentStation != null) {
            this.router.goToReportAnIssue(currentStation);
        }
    }

    /** Back (the screen leaves it all to the presenter) closes the screen. */
    public final void onBack() {
        ((android.app.Activity) this.router.context).finish();
    }

    /** The wrong-market dialog's logout: signs out and starts over at the splash. */
    public final void onLogoutRequested() {
        // Tracks the logout choice before the logout starts, so it is recorded whatever the
        // outcome.
        this.trackingHelper.trackWrongMarketLogout(true);
        PaymentsLogoutUseCase logout = this.paymentsLogoutUseCase;
        logout.params = new LogoutParams(false);
        this.invoker.execute(logout, (UnaryFunction<Object, Object>) result -> {
            // Only a Success goes to the splash in LOGOUT mode; any other result opens the
            // something-went-wrong screen.
            if (result instanceof Success) {
                this.router.goToSplash(com.telnono.fireblade.presentation.splash.SplashViewType.LOGOUT);
            } else {
                this.router.goToSomethingWentWrong();
            }
            return UnitValue.INSTANCE;
        });
    }

    /** The wrong-market dialog closed without a logout. */
    public final void onCrossBorderDismissed() {
        // The same event as the logout, sent with false for a dismissal.
        this.trackingHelper.trackWrongMarketLogout(false);
    }
}
