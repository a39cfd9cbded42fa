package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Navigator bound to a host context; every navigation call is delegated to the shared helpers with
 * this instance.
 */
public final class ContextLauncher implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * The host context is kept as the context used to build and start intents.
     */
    public ContextLauncher(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigatorHelpers.createIntent(this, serializable, str);
    }

    /**
     * The flags and the name array are passed through unchanged; their meaning is set by the
     * helper.
     */
    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z4) {
        return ScreenNavigatorHelpers.createIntents(this, serializable, strArr, z, z4);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean z) {
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, z);
    }

    @Override
    public final void goToForceUpdate(String str) {
        ScreenNavigatorHelpers.goToForceUpdate(this, str);
    }

    @Override
    public final void goToReacceptTerms(ScreenActionLambda screenActionLambda) {
        ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigatorHelpers.startScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToScreens(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }
}
