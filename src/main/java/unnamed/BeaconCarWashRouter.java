/*
 * Routes the car wash flow's screens and closes its host activity. Most navigation calls pass this
 * router to ScreenNavigator.DefaultImpls, which does the work, while openScreenWithPolicy goes
 * through FragmentNavigator.NavigationHelpers instead. The only mutable state is stepIndex, which
 * setStepIndex writes and getContainerId reads back. finishActivity and returnMarkedAsUsed act
 * only when the held context is an Activity, and otherwise they do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class BeaconCarWashRouter implements CarWashRouter, ScreenNavigator, FragmentNavigator {
    public final Context context;
    /**
     * Starts at 0 and changes only through setStepIndex, and getContainerId returns it unchanged,
     * so a caller that reads the container id before any setStepIndex call gets 0.
     */
    public int stepIndex = 0;

    public BeaconCarWashRouter(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void openScreenWithPolicy(UnaryFunction params, BackstackPolicy backStackPolicy, String screen, boolean reversedAnimation) {
        Preconditions3.checkNotNullParameter(backStackPolicy, "backStackPolicy");
        // The policy and params pass through unchanged and the third argument is always false.
        // reversedAnimation only chooses between REVERSED and NORMAL: true gives a reversed
        // transition and false a normal one.
        FragmentNavigator.NavigationHelpers.navigateToScreen(this, screen, false, backStackPolicy, params,
                reversedAnimation ? TransitionAnimationType.REVERSED : TransitionAnimationType.NORMAL);
    }

    @Override
    public Intent createIntent(Serializable argument, String route) {
        // Passes this router as the first argument so the shared default implementation acts on
        // it, and each DefaultImpls call below follows the same pattern.
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public int getContainerId() {
        return this.stepIndex;
    }

    @Override
    public void finishActivity() {
        Activity appCompatActivity;
        Context context = this.context;
        // The context may be an application context or another non-Activity context, in which case
        // there is nothing to finish and the call does nothing.
        if (context instanceof Activity) {
            appCompatActivity = (Activity) context;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            appCompatActivity.finish();
        }
    }

    @Override
    public void setStepIndex(int position) {
        this.stepIndex = position;
    }

    @Override
    public void openBtPermissions() {
        // A result handler must match request code 234 to recognise this screen's answer, and
        // options, flags and argument are all left null.
        goToScreenForResult(234, "BeaconCarWashBtPermissionsActivity", null, null, null);
    }

    @Override
    public void returnMarkedAsUsed(Serializable params, String screen) {
        // params and screen are not read. The result is always RESULT_OK with the extra set to
        // true, so this method cannot report a failure.
        Boolean markedAsUsed = Boolean.TRUE;
        Activity appCompatActivity;
        Context context = this.context;
        if (context instanceof Activity) {
            appCompatActivity = (Activity) context;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            Intent intent = new Intent();
            intent.putExtra("BEACON_CAR_WASH_MARK_AS_USED_SUCCESSFULLY", markedAsUsed);
            // setResult comes before finish so that the result is already attached when the
            // activity closes.
            appCompatActivity.setResult(Activity.RESULT_OK, intent);
            appCompatActivity.finish();
        }
    }
}
