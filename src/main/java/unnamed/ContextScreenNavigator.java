package unnamed;

import kotlin.jvm.functions.Function1;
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
        return ScreenNavigator.DefaultImpls.createIntent(this, payload, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable payload, String[] screens, boolean firstOption, boolean secondOption) {
        return ScreenNavigator.DefaultImpls.createIntents(this, payload, screens, firstOption, secondOption);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screen, NavigationOptions resultCallback, Integer flags, Function1<Object, ? extends Serializable> payloadMapper) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, screen, resultCallback, flags, payloadMapper);
    }

    @Override
    public final void goToScreen(String[] screens, LaunchMode launchMode, NavigationOptions resultCallback, Integer flags, Function1<Object, ? extends Serializable> payloadMapper) {
        ScreenNavigator.DefaultImpls.goToScreen(this, screens, launchMode, resultCallback, flags, payloadMapper);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean visible) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, visible);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenAction) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenAction);
    }
}
