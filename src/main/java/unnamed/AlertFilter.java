/*
 * Selects, from a list of alert items, those allowed by the store's preference flags and the alert
 * settings, and hands the new list to the callback. Each dispatchFiltered call builds a fresh list
 * and always reports it with a null second argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the alert items against the stored settings and passes the result to the callback
 */
public final class AlertFilter implements BooleanCallback {
  public final ErrorHandlerStore state;
  public final AlertSettings settings;
  public final List items;
  public final OnResultCallback callback;

  public AlertFilter(ErrorHandlerStore state, AlertSettings settings, ArrayList items, OnResultCallback callback) {
    this.state = state;
    this.settings = settings;
    this.items = items;
    this.callback = callback;
  }

  @Override
  public final void dispatchFiltered(boolean condition) {
    ErrorHandlerStore errorAlertFilter = state;
    ArrayList result = new ArrayList<>();
    for (ParcelableTextFlag alert : (List<ParcelableTextFlag>) this.items) {
      boolean filter = alert instanceof ErrorContext;
      AlertSettings alertSettings = settings;
      ParcelableSettings preferences = errorAlertFilter.parcelableSettings;
      // Each item kind has its own test, and the first matching kind decides. Items of none of the
      // four kinds are dropped. Only DefaultFlag items depend on condition: with false, every
      // DefaultFlag is skipped.
      if (filter ? !preferences.isFavorite && alertSettings.alertsEnabled
          : alert instanceof PromotionFlag ? !preferences.isEnabled && alertSettings.promotionsEnabled
          : alert instanceof MutedFlag ? !preferences.isHidden && !alertSettings.mutedItems.isEmpty()
          : alert instanceof DefaultFlag && condition && !preferences.isDefault) {
        result.add(alert);
      }
    }
    callback.onResult(result, null);
  }
}
