/*
 * Navigator bound to an Activity that forwards each navigation call to
 * ScreenNavigator.ScreenNavigatorHelpers. It passes itself, so the helpers reach the Activity
 * through getContext. It keeps no routes of its own: callers supply route names, launch mode,
 * options, an optional Integer and an argument-building lambda, and each method hands them over
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class LoaderConfig implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * An Activity is kept as a plain Context, and no other state is held.
     */
    public LoaderConfig(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String activityName) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, activityName);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] targetClasses, boolean includeExtra, boolean includeShared) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, targetClasses, includeExtra, includeShared);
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
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToScreen(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, backNavigation);
    }
}
