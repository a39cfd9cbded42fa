package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tracks a screen once the user's data is known: the user's properties, then the screen's own params. */
public final class TrackScreenAction extends LambdaBase implements ValueCallback3 {
    public final String screenName;
    public final AnalyticsFacade facade;
    public final LinkedHashMap params;

    public TrackScreenAction(String screenName, AnalyticsFacade facade, LinkedHashMap params) {
        super(1);
        this.screenName = screenName;
        this.facade = facade;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        Map data = new LinkedHashMap(AnalyticsFacade.buildUserProperties(facade, (AnalyticsUserData) obj));
        if (params != null) {
            data.putAll(params);
        }
        facade.getSdk().trackState(screenName, data);
        return UnitValue.INSTANCE;
    }
}
