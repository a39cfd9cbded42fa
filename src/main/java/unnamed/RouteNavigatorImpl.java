package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class RouteNavigatorImpl implements ResultCallback, ScreenNavigator {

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
    public void navigateTo(String screen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, screen);
    }

    @Override
    public void goToSplash(SplashViewType viewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, viewType);
    }

    @Override
    public void onResult(VocGeneralSurveyRouterParams vocGeneralSurveyRouterParams) {
        String[] vararg = RouteResolver.INSTANCE.goToStepTwo();
        ScreenNavigator.ScreenNavigatorHelpers.goToScreen(this, Arrays.copyOf(vararg, vararg.length), null, null, new GoToScreenHandler(vocGeneralSurveyRouterParams), 14);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void goToScreenForResult(int code, String screen, NavigationOptions bundle, Integer flags, ValueCallback3<Object, ? extends Serializable> intent) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, code, screen, bundle, flags, intent);
    }

    @Override
    public void goToScreens(String[] vararg, LaunchMode templateType, NavigationOptions bundle, Integer flags, ValueCallback3<Object, ? extends Serializable> intent) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, vararg, templateType, bundle, flags, intent);
    }

    @Override
    public void setLoading(boolean loading) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, loading);
    }

    @Override
    public void navigateWithExtras(ScreenActionLambda extras) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, extras);
    }

    @Override
    public void onCancel() {
        String[] vararg = RouteResolver.INSTANCE.goToNoInternetConnectionFromVocSurvey();
        ScreenNavigator.ScreenNavigatorHelpers.goToScreen(this, Arrays.copyOf(vararg, vararg.length), null, null, null, 30);
    }
}
