/*
 * Navigator for the help screens. Each help-specific method gets a route array from RouteResolver
 * and opens it through goToScreen in STANDARD launch mode. The other ScreenNavigator methods
 * forward to ScreenNavigator.DefaultImpls with this navigator, which hands back its context
 * through getContext. close ends the screen by finishing that context as an Activity.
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
import kotlin.jvm.internal.Intrinsics;

public final class HelpNavigator implements HelpScreens, ScreenNavigator {

    /**
     * Unlike DefaultScreenNavigator, this context is not checked for null. close casts it to
     * Activity, so any other Context throws ClassCastException there.
     */
    public final Context context;

    public HelpNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void goToNoInternetConnection() {
        String[] rId = RouteResolver.INSTANCE.goToNoInternetConnectionDialogFromHelp();
        // A copy of the resolved route array is passed on. Options, flags and the argument
        // function are all null.
        goToScreen(Arrays.copyOf(rId, rId.length), LaunchMode.STANDARD, null, null, null);
    }

    public final void close() {
        ((android.app.Activity) context).finish();
    }

    @Override
    public final Intent createIntent(Serializable serializable, String screen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String link) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, link);
    }

    @Override
    public final void goToQuestions(Faq faq) {
        // A null faq is rejected before any route is resolved.
        Intrinsics.checkNotNullParameter(faq, "faq");

        String[] rId = RouteResolver.INSTANCE.goToQuestionsScreenFromHelp();
        // QuestionsScreenLambda turns the navigation receiver into a FaqExtra that wraps this faq,
        // which the questions screen receives as its argument.
        goToScreen(Arrays.copyOf(rId, rId.length), LaunchMode.STANDARD, null, null, new QuestionsScreenLambda(faq));
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToSomethingWentWrong() {

        String[] rId = RouteResolver.INSTANCE.goToSomethingWentWrongFromHelp();
        // Same pattern as the no-connection screen: a copied route array with no options, flags or
        // argument.
        goToScreen(Arrays.copyOf(rId, rId.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }
}
