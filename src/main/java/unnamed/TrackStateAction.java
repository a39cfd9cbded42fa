package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

/** Tracks a state once the user's data is known: the user's properties, then the state's own params. */
public class TrackStateAction extends Lambda implements ValueCallback3 {
    public final String state;
    public final AnalyticsFacade facade;
    public final LinkedHashMap params;

    public TrackStateAction(String state, AnalyticsFacade facade, LinkedHashMap params) {
        super(1);
        this.state = state;
        this.facade = facade;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        Map data = new LinkedHashMap(AnalyticsFacade.buildUserProperties(facade, (AnalyticsUserData) obj));
        if (params != null) {
            data.putAll(params);
        }
        facade.getSdk().trackState(state, data);
        return UnitValue.INSTANCE;
    }
}
