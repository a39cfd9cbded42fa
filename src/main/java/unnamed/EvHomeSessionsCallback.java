/*
 * Reacts to the list of active charging sessions for the EV home view model. A failed result or an
 * empty list clears currentState and reloads nearby stations. Before that, if a session was being
 * shown, the view is asked for its empty state and to navigate back. Otherwise the first session
 * becomes currentState, and the view scrolls to the top, shows success and receives a charging
 * card. The card is built from the station's name and formatted id.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.shell.sitibv.motorist.america.R;
import java.util.Collection;
import java.util.List;
import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Lambda;

/**
 * The EV home tab's active sessions (EvStationViewModel.observeSessionState), moved from
 * DispatchingLambda's case 1, whose other cases are other screens' of other versions: a running
 * session shows the charging card, none the nearest station.
 */
public final class EvHomeSessionsCallback extends Lambda implements ValueCallback3 {
    public final EvStationViewModel target;

    public EvHomeSessionsCallback(EvStationViewModel target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "activeSessions");
        // Failure and an empty success take the same path, so a load error is handled exactly like
        // having no running session.
        if (!(result instanceof Success) || ((Collection) ((Success) result).data).isEmpty()) {
            Connector connector = target.currentState;
            // showEmptyState and navigateBack run only when a session was shown before. On a first
            // empty load, only the nearby stations are requested.
            if (connector != null) {
                CardsView emptyCardsView = target.view;
                emptyCardsView.showEmptyState();
                emptyCardsView.navigateBack();
            }
            target.currentState = null;
            target.loadNearbyStations();
        } else {
            target.view.scrollToTop();
            CardsView cardsView = target.view;
            cardsView.showSuccess();
            // Only the first session in the list is kept and shown. Any further sessions are
            // ignored.
            Connector firstSession = (Connector) CollectionJoiner.first((List) ((Success) result).data);
            target.currentState = firstSession;
            EvPaymentUiMapper evPaymentUiMapper = EvPaymentUiMapper.INSTANCE;
            EvRechargeSession chargingDetails = firstSession.session;
            // A session with no details, or details with no location, gives a null station. Its
            // name then falls back to the null-name resource, and formatStationId is called with
            // null.
            EvStation station = chargingDetails != null ? chargingDetails.location : null;
            StringResolver value = (StringResolver) KoinJavaComponent.get(StringResolver.class);
            String resolve = value.resolve(R.string.ev_homescreen_nearby_card_label);
            String stationName;
            if (station == null || (stationName = station.getName()) == null) {
                stationName = value.resolve(R.string.ev_station_location_station_null_name);
            }
            // The card's third text is the formatted station id, a line break, then the subtitle
            // resource.
            cardsView.showPrompt(new ChargingCardModel(resolve, stationName, evPaymentUiMapper.formatStationId(station) + "\n" + value.resolve(R.string.ev_homescreen_nearby_card_subtitle)));
        }
        return UnitValue.INSTANCE;
    }
}
