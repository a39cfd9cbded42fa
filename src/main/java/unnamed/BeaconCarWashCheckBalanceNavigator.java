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
 * Navigation entry points; every call delegates to the shared helpers, passing this router so they
 * can use its context.
 */
public final class BeaconCarWashCheckBalanceNavigator implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * Activity is stored as a plain Context, which getContext returns to the helpers.
     */
    public BeaconCarWashCheckBalanceNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String key) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, key);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] keys, boolean z, boolean z2) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, keys, z, z2);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int i, String key, NavigationOptions resultCallback, Integer num, Function1<Object, ? extends Serializable> mapper) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, i, key, resultCallback, num, mapper);
    }

    @Override
    public final void goToScreen(String[] keys, LaunchMode launchMode, NavigationOptions resultCallback, Integer num, Function1<Object, ? extends Serializable> mapper) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, keys, launchMode, resultCallback, num, mapper);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }
}
