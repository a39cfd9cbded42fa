/*
 * Screen navigator bound to an Android Context. Most methods forward to
 * ScreenNavigator.ScreenNavigatorHelpers, passing this object. As a ResultCallback it routes the
 * survey flow: onResult opens the step-two screens with the survey params supplied by
 * GoToScreenHandler, and onCancel opens the no-connection screen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class RouteNavigatorImpl implements ResultCallback, ScreenNavigator {

    /**
     * The Context the helpers receive through getContext.
     */
    public final Context context;

    public RouteNavigatorImpl(Context context) {
        this.context = context;
    }


    @Override
    public Intent createIntent(Serializable intent, String screen) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, intent, screen);
    }

    @Override
    public List<Intent> createIntents(Serializable intent, String[] vararg, boolean doForceRemoveTaskAndTaskAffinity, boolean doForceRemoveTaskAffinity) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, intent, vararg, doForceRemoveTaskAndTaskAffinity, doForceRemoveTaskAffinity);
    }

    @Override
    public void goToForceUpdate(String screen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, screen);
    }

    @Override
    public void goToSplash(SplashViewType viewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, viewType);
    }

    @Override
    public void onResult(VocGeneralSurveyRouterParams vocGeneralSurveyRouterParams) {
        // Route names come from the generated RouteResolver; a copy of the array is passed, so
        // goToScreen works on its own array.
        String[] vararg = RouteResolver.INSTANCE.goToStepTwo();
        // Standard launch mode with no options or flags; the handler supplies the survey params as
        // the Serializable value.
        goToScreen(Arrays.copyOf(vararg, vararg.length), LaunchMode.STANDARD, null, null, new GoToScreenHandler(vocGeneralSurveyRouterParams));
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void goToScreenForResult(int code, String screen, NavigationOptions bundle, Integer flags, Function1<Object, ? extends Serializable> intent) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, code, screen, bundle, flags, intent);
    }

    @Override
    public void goToScreen(String[] vararg, LaunchMode templateType, NavigationOptions bundle, Integer flags, Function1<Object, ? extends Serializable> intent) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, vararg, templateType, bundle, flags, intent);
    }

    @Override
    public void goToFuelRewardsLogin(boolean loading) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, loading);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> extras) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, extras);
    }

    @Override
    public void onCancel() {
        String[] vararg = RouteResolver.INSTANCE.goToNoInternetConnectionFromVocSurvey();
        // Same launch as onResult, but with no value builder.
        goToScreen(Arrays.copyOf(vararg, vararg.length), LaunchMode.STANDARD, null, null, null);
    }

    /**
     * Hands step two the survey params whatever the receiver is.
     */
    public static final class GoToScreenHandler extends Lambda implements ValueCallback3 {
        /**
         * Returned unchanged by every invoke.
         */
        public final VocGeneralSurveyRouterParams params;

        public GoToScreenHandler(VocGeneralSurveyRouterParams params) {
            super(1);
            this.params = params;
        }

        @Override
        public final Object invoke(Object obj) {
            Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
            return params;
        }
    }
}
