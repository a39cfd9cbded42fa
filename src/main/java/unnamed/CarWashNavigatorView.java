/*
 * Handles car wash navigation for a given Context. Nearly every method hands its work to
 * ScreenNavigator.DefaultImpls with this object as the navigator. showLoading, showState and
 * hideLoading each resolve a route array from RouteResolver and pass it to goToScreen in STANDARD
 * launch mode with no options or flags. Only showState passes an argument builder; the other two
 * pass null.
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
import kotlin.jvm.internal.Lambda;

public final class CarWashNavigatorView implements CarWashFaqRouter, ScreenNavigator {
    public final Context context;

    public CarWashNavigatorView(Context context) {
        this.context = context;
    }

    @Override
    public final void showLoading() {
        // Despite its name, this opens the no-internet-connection dialog route resolved for car
        // wash. It does not show a loading indicator.
        String[] route = RouteResolver.INSTANCE.goToNoInternetConnectionDialogFromCarWash();
        // Arrays.copyOf hands goToScreen a fresh copy of the resolved routes, so the array
        // returned by RouteResolver is not passed on.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final void showState(Question question) {
        Intrinsics.checkNotNullParameter(question, "question");
        String[] route = RouteResolver.INSTANCE.goToAnswerScreenCarWashFromQuestion();
        // The screen argument is not built here: AnswerScreenArgsFactory turns the captured
        // question into a QuestionExtra when it is invoked.
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, new AnswerScreenArgsFactory(question));
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void hideLoading() {
        // Despite its name, this navigates to the car wash something-went-wrong screen. It does
        // not hide a loading indicator.
        String[] route = RouteResolver.INSTANCE.goToSomethingWentWrongFromCarWash();
        goToScreen(Arrays.copyOf(route, route.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        // Returns the Context passed at construction; the DefaultImpls calls receive this
        // navigator as their first argument.
        return this.context;
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // showLoading, showState and hideLoading all end in this call, which passes every
        // parameter unchanged to the interface default.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    /** Builds the arguments of the car wash answer screen for the given question. */
    public static final class AnswerScreenArgsFactory extends Lambda implements ValueCallback3 {
        public final Question question;

        public AnswerScreenArgsFactory(Question question) {
            // Arity 1: the function takes a single argument, the receiver.
            super(1);
            this.question = question;
        }

        @Override
        public final Object invoke(Object receiver) {
            // The receiver is only checked for null; the result depends on the captured question
            // alone.
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
            return new QuestionExtra(question);
        }
    }
}
