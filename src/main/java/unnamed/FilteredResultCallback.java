/*
 * Result callback that screens a list of alerts before passing it on to a wrapped callback. An
 * exception goes straight through. Otherwise the repository settings decide the route: either the
 * list is handed to an AlertFilter task run on the repository executor with the activity, or it is
 * filtered here by alert type and the kept alerts are forwarded.
 */
package unnamed;

import android.app.Activity;
import java.util.ArrayList;

public final class FilteredResultCallback implements OnResultCallback {

    public final ErrorHandlerStore repository;
    public final OnResultCallback callback;
    public final Activity dispatcher;
    public final FilterSettings filter;

    public FilteredResultCallback(ErrorHandlerStore repository, OnResultCallback callback, Activity dispatcher, FilterSettings filter) {
        this.repository = repository;
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.filter = filter;
    }

    @Override
    public final void onResult(ArrayList alerts, Exception exception) {
        ErrorHandlerStore $this$apply = this.repository;

        // An exception takes priority over any list: the wrapped callback gets a null list and the
        // exception.
        if (exception != null) {
            this.callback.onResult(null, exception);
            return;
        }

        // When there is neither a list nor an exception, the wrapped callback is never called.
        if (alerts == null) {
            return;
        }

        ParcelableSettings alertSettings = $this$apply.settings;
        // When filtersLocally is false, the list, the filter and the wrapped callback all go to an
        // AlertFilter task, and nothing is forwarded from this method.
        if (!alertSettings.filtersLocally) {
            OnResultCallback callback$iv = this.callback;
            AlertFilter fetchAlertsTask = new AlertFilter($this$apply, this.filter, alerts, callback$iv);
            $this$apply.executor.execute(this.dispatcher, fetchAlertsTask);
        } else {
            ArrayList<ParcelableTextFlag> alertsList = new ArrayList<ParcelableTextFlag>();
            // An ErrorContext is kept when isFavorite is off and includeErrors is on. A
            // WarningAlert is kept when isEnabled is off and includeWarnings is on. A
            // CategoryAlert is kept when categoriesHidden is off and the filter has categories.
            // Any other alert, an InfoAlert included, is dropped.
            for (ParcelableTextFlag alert : (ArrayList<ParcelableTextFlag>) alerts) {
                if (alert instanceof ErrorContext) {
                    if (alertSettings.isFavorite || !this.filter.includeErrors) continue;
                } else if (alert instanceof WarningAlert) {
                    if (alertSettings.isEnabled || !this.filter.includeWarnings) continue;
                } else {
                    if (!(alert instanceof CategoryAlert)) {
                        boolean isInfoAlert = alert instanceof InfoAlert;
                        continue;
                    }
                    if (alertSettings.categoriesHidden || this.filter.categories.isEmpty()) continue;
                }
                alertsList.add(alert);
            }
            // The filtered list goes out with a null exception, and it may be empty.
            this.callback.onResult(alertsList, null);
        }
    }
}
