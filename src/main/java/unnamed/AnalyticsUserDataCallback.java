/*
 * Adapts a use-case Result for a user-data callback: a success hands its data on, and any other
 * result is replaced by a default NEW, PROSPECT user. Either way the wrapped callback runs once
 * for each result received.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.analytics.AnalyticsUserStatus;
import com.telnono.fireblade.domain.interactor.analytics.AnalyticsUserType;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsUserDataCallback extends Lambda implements ValueCallback3 {
    public final ValueCallback3<AnalyticsUserData, UnitValue> callback;

    public AnalyticsUserDataCallback(ValueCallback3<? super AnalyticsUserData, UnitValue> callback) {
        super(1);
        // The cast narrows the wildcard type; the callback is only ever given AnalyticsUserData
        // here.
        this.callback = (ValueCallback3<AnalyticsUserData, UnitValue>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        // Anything that is not a SuccessResult counts as failure, whatever its concrete type.
        boolean succeeded = result instanceof SuccessResult;
        ValueCallback3 callback = this.callback;
        if (succeeded) {
            callback.invoke(((SuccessResult) result).data);
        } else {
            // Fall back to an anonymous prospect when the user data can't be loaded
            callback.invoke(new AnalyticsUserData(null, AnalyticsUserType.NEW, AnalyticsUserStatus.PROSPECT, "Null"));
        }
        // The callback's own return value is ignored, and Unit is returned to the caller.
        return UnitValue.INSTANCE;
    }
}
