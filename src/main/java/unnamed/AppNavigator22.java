package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Context-bound navigator. Every method forwards to ScreenNavigator.Helpers with this as receiver,
 * sometimes to a helper with a different name.
 */
public final class AppNavigator22 implements ScreenNavigator, InboxNavigator {
    public final Context context;

    public AppNavigator22(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.Helpers.goToSplash(this, viewType);
    }

    @Override
    public final void navigateToDestination(ScreenActionLambda action) {
        // Forwards to the goToReacceptTerms helper.
        ScreenNavigator.Helpers.goToReacceptTerms(this, action);
    }

    @Override
    public final void setSessionActive(boolean isSessionActive) {
        // Forwards to the goToFuelRewardsLogin helper.
        ScreenNavigator.Helpers.goToFuelRewardsLogin(this, isSessionActive);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions popUpOptions, Integer destinationId, ValueCallback3<Object, ? extends Serializable> navExtras) {
        ScreenNavigator.Helpers.startScreenForResult(this, requestCode, route, popUpOptions, destinationId, navExtras);
    }

    @Override
    public final void navigateTo(String route) {
        // Forwards to the goToForceUpdate helper.
        ScreenNavigator.Helpers.goToForceUpdate(this, route);
    }

    @Override
    public final void goToHomeFromInbox(DeepLinkResult deepLinkResult) {
        String[] candidates = RouteResolver.INSTANCE.goToHomeFromInbox();
        // The helper receives its own copy, not the resolver's array.
        String[] copyPattern = Arrays.copyOf(candidates, candidates.length);
        // Clears the stack above home. Home extras come from deepLinkResult through
        // GoToHomeOptionsFactory.
        ScreenNavigator.Helpers.goToScreen(this, copyPattern, LaunchMode.CLEAR_TOP, null, new GoToHomeOptionsFactory(deepLinkResult), 12);
    }

    @Override
    public final void goToScreens(String[] stacs, LaunchMode launchMode, NavigationOptions popUpOptions, Integer destinationId, ValueCallback3<Object, ? extends Serializable> navExtras) {
        ScreenNavigator.Helpers.goToScreensWithLaunchMode(this, stacs, launchMode, popUpOptions, destinationId, navExtras);
    }

    @Override
    public final Intent createIntent(Serializable extras, String route) {
        return ScreenNavigator.Helpers.createIntent(this, extras, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable extras, String[] stacs, boolean isCallerLaunchMode, boolean resetTask) {
        return ScreenNavigator.Helpers.createIntents(this, extras, stacs, isCallerLaunchMode, resetTask);
    }
}
