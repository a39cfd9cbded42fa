package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

import java.io.Serializable;
import java.util.List;

/**
 * Navigator bound to one context; most calls delegate to ScreenNavigator.Helpers defaults.
 */
public final class AppNavigator13 implements WidgetNavigator, ScreenNavigator {
    public final Context context;

    public AppNavigator13(Context context) {
        this.context = context;
    }

    @Override
    public final void goToEnableSmsAuth() {
        // Starts WidgetActivity for result with request code 505, building a widget flow set to
        // ENABLE_SMS_AUTH; the trailing 12 is passed to the helper unchanged.
        ScreenNavigator.Helpers.goToScreenForResult(
                this,
                505,
                "WidgetActivity",
                null,
                (value) -> {
                    Preconditions3.checkNotNull(value, "$this$goToScreenForResult");

                    // The builder is created with no initial value and the argument 3.
                    FlowBuilder builder = new WidgetFlowBuilder(null, 3);
                    builder.setFlow(SSOWidgetFlow.ENABLE_SMS_AUTH);
                    return builder;
                },
                12
        );
    }

    @Override
    public final void goToFuelRewardsLogin(boolean z) {
        ScreenNavigator.Helpers.goToFuelRewardsLogin(this, z);
    }

    @Override
    public final void goToForceUpdate(String str) {
        ScreenNavigator.Helpers.goToForceUpdate(this, str);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.Helpers.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> callback3) {
        ScreenNavigator.Helpers.startScreenForResult(this, i, str, resultCallback4, num, callback3);
    }

    @Override
    public final void goToScreens(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> callback3) {
        ScreenNavigator.Helpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, callback3);
    }

    @Override
    public final void goToReacceptTerms(ScreenActionLambda screenActionLambda) {
        ScreenNavigator.Helpers.goToReacceptTerms(this, screenActionLambda);
    }

    /**
     * Context given at construction, used by the helpers to build intents.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigator.Helpers.createIntent(this, serializable, str);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        return ScreenNavigator.Helpers.createIntents(this, serializable, strArr, z, z2);
    }
}
