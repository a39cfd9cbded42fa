package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Navigator bound to a single context that forwards every call to ScreenNavigatorHelpers.
 */
public final class ContextScreenNavigator implements Navigator5, ScreenNavigator {
    public final Context context;

    /**
     * The host context is kept for the lifetime of this navigator.
     */
    public ContextScreenNavigator(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable payload, String screen) {
        return ScreenNavigatorHelpers.createIntent(this, payload, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable payload, String[] screens, boolean firstOption, boolean secondOption) {
        return ScreenNavigatorHelpers.createIntents(this, payload, screens, firstOption, secondOption);
    }

    @Override
    public final void showToast(String message) {
        ScreenNavigatorHelpers.goToForceUpdate(this, message);
    }

    @Override
    public final void openSplash(SplashViewType splashViewType) {
        ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screen, NavigationOptions resultCallback, Integer flags, ValueCallback3<Object, ? extends Serializable> payloadMapper) {
        ScreenNavigatorHelpers.startScreenForResult(this, requestCode, screen, resultCallback, flags, payloadMapper);
    }

    @Override
    public final void goToScreens(String[] screens, LaunchMode launchMode, NavigationOptions resultCallback, Integer flags, ValueCallback3<Object, ? extends Serializable> payloadMapper) {
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, launchMode, resultCallback, flags, payloadMapper);
    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, visible);
    }

    @Override
    public final void handleAction(ScreenActionLambda screenAction) {
        ScreenNavigatorHelpers.goToReacceptTerms(this, screenAction);
    }
}
