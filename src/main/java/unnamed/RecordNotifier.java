/*
 * Bridges a boolean change callback to an ActivityListener. On each notifyChanged it collects
 * records from the ErrorHandlerStore for the stored activity and filter, passing selfChange along.
 * It hands the list to onDropInLoaded with a null second argument.
 */
package unnamed;

import android.app.Activity;
import java.util.ArrayList;

public final class RecordNotifier implements BooleanCallback {
    public final ErrorHandlerStore source;
    public final Activity scope;
    public final RecordFilter filter;
    public final ActivityListener listener;

    public RecordNotifier(ErrorHandlerStore source, Activity scope, RecordFilter filter, ActivityListener listener) {
        super();
        this.source = source;
        this.scope = scope;
        this.filter = filter;
        this.listener = listener;
    }

    @Override
    public final void notifyChanged(boolean selfChange) {
        Activity scope = this.scope;
        RecordFilter filter = this.filter;
        ArrayList records = this.source.collect(scope, filter, selfChange);
        this.listener.onDropInLoaded(records, null);
    }
}
