/*
 * Function reference that ignores its argument and stamps the receiver's date range with the
 * current time as startTime. It only does so when no start time is set yet, so repeated calls keep
 * the first time.
 */
package unnamed;

import java.util.Date;

public final class SetTimestampAction
extends FunctionReferenceBase
implements ValueCallback {
    @Override
    public final Object invoke(Object argument) {
        // The receiver must be a SurveyViewModel, or this cast throws ClassCastException.
        DateRangeState dateRange = ((SurveyViewModel)this.receiver).dateRange;
        if (dateRange.startTime == null) {
            dateRange.startTime = new Date().getTime();
        }
        return UnitValue.INSTANCE;
    }

    public SetTimestampAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
