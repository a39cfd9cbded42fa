/*
 * Gives the ScreenNavigator helper routines a Context to work from. Each navigation method passes
 * this object and its own arguments, unchanged and in the same order, to the matching static
 * method in ScreenNavigator.ScreenNavigatorHelpers. The class holds no state besides the context,
 * so all routing, intent building and flag handling happens in those helpers, not here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class ErrorScreenNavigator implements Navigator2,ScreenNavigator {
    /**
     * Set once in the constructor and handed out through getContext. It is the only state this
     * navigator holds.
     */
    public final Context context;

    public ErrorScreenNavigator(Context context){
        this.context = context;
    }


    @Override
    public final Intent createIntent(Serializable serializable, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this,serializable,route);
    }

    /**
     * clearStack and isSingle are passed straight through. This class adds no intent flags of its
     * own.
     */
    @Override
    public final List<Intent> createIntents(Serializable serializable,String[] route,boolean clearStack,boolean isSingle) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents( this,serializable,route,clearStack,isSingle);
    }

    @Override
    public final void goToForceUpdate(String externalUrl) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this,externalUrl);
    }

    @Override
    public final void goToSplash(SplashViewType splashType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this,splashType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * Forwards to a helper with a different name, startScreenForResult. All five arguments keep
     * their order, including the requestCode.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions bundleBuilder, Integer extraFlagsResId, Function1<Object, ? extends Serializable> launchMode) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this,requestCode,route, bundleBuilder,extraFlagsResId, launchMode);
    }

    /**
     * Forwards to goToScreensWithLaunchMode with the whole routes array, so one call can push
     * several screens under the given launch mode.
     */
    @Override
    public final void goToScreen(String[] routes,LaunchMode launchMode,NavigationOptions bundleBuilder,Integer extraFlagsResId,Function1<Object,? extends Serializable> transition) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this,routes,launchMode, bundleBuilder,extraFlagsResId, transition);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean fuelRewards) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this,fuelRewards);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> result) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this,result);
    }

}
