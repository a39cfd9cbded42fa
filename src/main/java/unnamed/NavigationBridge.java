package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Thin adapter that supplies a context and forwards every navigation call to the shared
 * ScreenNavigator helpers, passing itself as the provider.
 */
public final class NavigationBridge implements ContextProvider, ScreenNavigator {
    public final Context context;

    /**
     * The host context is stored as the context that every helper call resolves through
     * getContext.
     */
    public NavigationBridge(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable data, String screenCode) {
        // Each override only delegates, so navigation behaviour lives in the helpers and must be
        // changed there.
        return ScreenNavigator.Helpers.createIntent(this, data, screenCode);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] screens, boolean useDeeplink, boolean overrideByCustomRoute) {
        return ScreenNavigator.Helpers.createIntents(this, data, screens, useDeeplink, overrideByCustomRoute);
    }

    @Override
    public final void goToForceUpdate(String appUrl) {
        ScreenNavigator.Helpers.goToForceUpdate(this, appUrl);
    }

    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.Helpers.goToSplash(this, viewType);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    /**
     * The request code, callback, screen id and data callback are passed through unchanged.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String screenCode, NavigationOptions resultCallback, Integer screenId, ValueCallback3<Object, ? extends Serializable> screenDataCallback) {
        ScreenNavigator.Helpers.startScreenForResult(this, requestCode, screenCode, resultCallback, screenId, screenDataCallback);
    }

    @Override
    public final void goToScreens(String[] screens, LaunchMode launchMode, NavigationOptions resultCallback, Integer screenId, ValueCallback3<Object, ? extends Serializable> screenDataCallback) {
        ScreenNavigator.Helpers.goToScreensWithLaunchMode(this, screens, launchMode, resultCallback, screenId, screenDataCallback);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isRegistrationFlow) {
        ScreenNavigator.Helpers.goToFuelRewardsLogin(this, isRegistrationFlow);
    }

    @Override
    public final void goToReacceptTerms(ScreenActionLambda actionCallback) {
        ScreenNavigator.Helpers.goToReacceptTerms(this, actionCallback);
    }
}
