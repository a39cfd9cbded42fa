/*
 * Callbacks for a settings toggle changing to a new state, and for showing an error message or a
 * loading indicator.
 */
package unnamed;

import com.telnono.fireblade.presentation.analytics.SettingsAnalytics;

public interface SettingsAnalyticsListener {
    void onToggleChanged(SettingsAnalytics.ToggleType toggleType, boolean enabled);

    void showError(String message);

    void showLoading();
}
