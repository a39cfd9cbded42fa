package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class AppNavigator12 implements Navigator2, ScreenNavigator {

    public final Context context;

    /**
     * The host context is stored and handed to every helper through getContext().
     */
    public AppNavigator12(Activity context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void navigateToSplash(SplashViewType aVar) {
        // Every override delegates to ScreenNavigatorHelpers with this navigator as receiver, so
        // behaviour lives in the helpers.
        ScreenNavigatorHelpers.goToSplash(this, aVar);
    }

    @Override
    public final Intent createIntent(Serializable serializable, String screenInfo) {
        return ScreenNavigatorHelpers.createIntent(this, serializable, screenInfo);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] arrOfString, boolean z, boolean z2) {
        return ScreenNavigatorHelpers.createIntents(this, serializable, arrOfString, z, z2);
    }

    @Override
    public final void showError(String action) {
        // Despite its name, this opens the force-update screen with the given action.
        ScreenNavigatorHelpers.goToForceUpdate(this, action);
    }

    @Override
    public final void navigate(ScreenActionLambda coupon) {
        // Despite its name, this opens the re-accept terms screen with the given lambda.
        ScreenNavigatorHelpers.goToReacceptTerms(this, coupon);
    }

    @Override
    public final void setFlag(boolean z) {
        // Despite its name, this opens the fuel rewards login with the given flag.
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, z);
    }

    @Override
    public final void goToScreens(String[] arrOfString, LaunchMode coach, NavigationOptions a2, Integer num, ValueCallback3<Object, ? extends Serializable> callback) {
        // Arguments are passed through unchanged, including a null request code.
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, arrOfString, coach, a2, num, callback);
    }

    @Override
    public final void goToScreenForResult(int i, String screen, NavigationOptions a2, Integer num, ValueCallback3<Object, ? extends Serializable> callback) {
        ScreenNavigatorHelpers.startScreenForResult(this, i, screen, a2, num, callback);
    }
}
