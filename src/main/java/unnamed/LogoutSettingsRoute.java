/*
 * Argument builder that only checks its receiver and returns country selection parameters in the
 * LOGOUT_SETTINGS state; SettingsNavigator.showError passes it to goToScreen.
 */
package unnamed;

import com.telnono.fireblade.presentation.marketselection.CountrySelectionState;
import kotlin.jvm.internal.Lambda;

public final class LogoutSettingsRoute extends Lambda implements ValueCallback3 {
    public static final LogoutSettingsRoute INSTANCE = new LogoutSettingsRoute(1);

    public LogoutSettingsRoute(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        Preconditions3.h($this$goToScreen, "$this$goToScreen");
        return new CountrySelectionParams(CountrySelectionState.LOGOUT_SETTINGS);
    }
}
