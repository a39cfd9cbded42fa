/*
 * Sends a named action to Adobe MobileCore once the user's analytics data is supplied. The event
 * name, the facade and the extra context data are captured at construction. invoke builds user
 * properties from the data, merges them with the context data, and passes the merged map and the
 * event name to trackAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.adobe.marketing.mobile.MobileCore;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsTrackAction extends Lambda implements Function1 {
    public final Map<String, String> contextData;
    public final String eventName;
    public final AnalyticsFacade mapper;

    public AnalyticsTrackAction(String eventName, AnalyticsFacade analyticsFacade, LinkedHashMap linkedHashMap) {
        // Arity 1 matches invoke taking a single argument.
        super(1);
        this.eventName = eventName;
        this.mapper = analyticsFacade;
        this.contextData = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyticsUserData analyticsUserData = (AnalyticsUserData) obj;
        Intrinsics.checkNotNullParameter(analyticsUserData, "analyticUserData");
        MobileCore.trackAction(this.eventName, AnalyticsParams2.merge(AnalyticsFacade.buildUserProperties(this.mapper, analyticsUserData), this.contextData));
        return Unit.INSTANCE;
    }
}
