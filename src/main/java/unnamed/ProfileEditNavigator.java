/*
 * Opens the error screen from profile editing: the given config state is wrapped in a
 * GoToSomethingWentWrongScreen and passed to goToScreen, with the route that RouteResolver gives
 * for that screen.
 */
package unnamed;

import android.content.Context;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.navigation.generated.RouteResolver;

/**
 * Navigation from the profile edit screen, as ProfileEditViewFactory builds it for the view model.
 */
public final class ProfileEditNavigator extends BaseNavigator implements ProfileDetailsEditRouter {
    public final Context context;

    public ProfileEditNavigator(Context context) {
        this.context = context;
    }

    /**
     * Returns the context given at construction, unchanged.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void showState(ConfigState configState) {
        // Launched in standard mode, with the two optional arguments left null.
        goToScreen(RouteResolver.INSTANCE.goToSomethingWentWrongFromEditProfileScreen(), LaunchMode.STANDARD, null, null,
                new GoToSomethingWentWrongScreen(configState));
    }
}
