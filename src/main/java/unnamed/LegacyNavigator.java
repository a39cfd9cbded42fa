/*
 * Routes screen navigation through the static ScreenNavigator helpers, handing them itself on each
 * call so they can reach the Activity held as its Context. Every override is a one-line
 * delegation, so the stored Context is the only state and all intents are created and started from
 * it. Arguments reach the helpers by position, so their order, not their names, decides what each
 * helper parameter receives.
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

public final class LegacyNavigator implements Navigator2, ScreenNavigator {
    public final Context context;

    @Override
    public final Intent createIntent(Serializable serializable, String name) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, name);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] names, boolean flag, boolean otherFlag) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, names, flag, otherFlag);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    /**
     * The Activity becomes the Context returned by getContext, so all helper calls build and
     * start intents from it.
     */
    public LegacyNavigator(Activity hostContext) {
        this.context = hostContext;
    }

    /**
     * Returns the Activity from the constructor; every helper call reaches it through this method.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * postOnMainThread fills the helper's options slot and num its flags slot, matched by
     * position.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions postOnMainThread, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {

        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, postOnMainThread, num, valueCallback3);
    }

    /**
     * itemParcelClassNames are the routes, activityClass the launch mode, resultCallback the
     * options and itemParcel the flags, all matched to the helper's parameters by position.
     */
    @Override
    public final void goToScreen(String[] itemParcelClassNames, LaunchMode activityClass, NavigationOptions resultCallback, Integer itemParcel, Function1<Object, ? extends Serializable> valueCallback3) {

        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, itemParcelClassNames, activityClass, resultCallback, itemParcel, valueCallback3);
    }

    /**
     * The flag is forwarded as is; the helper alone decides what true or false changes.
     */
    @Override
    public final void goToFuelRewardsLogin(boolean flag) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, flag);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
    }
}
