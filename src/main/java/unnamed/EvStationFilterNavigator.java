/*
 * Routes the EV station manual filter screen, holding only the Android context it was built with.
 * Almost every member forwards to the static ScreenNavigator.ScreenNavigatorHelpers and passes
 * this instance as the navigator. Its one route of its own, goToEvStationLocatorDetail, resolves
 * the route chain to the detail screen. It then calls goToScreen with a ScreenResultFunction,
 * whose invoke supplies the detail params as the opened screen's data.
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

public final class EvStationFilterNavigator implements ScreenNavigator, EvStationNavigator {
   public final Context context;

   public EvStationFilterNavigator(Context context) {
      // A null context fails here, at construction, because the context is the navigator's only
      // state.
      Preconditions3.checkParameterNotNull(context, "context");
      this.context = context;
   }

   @Override
   public final Intent createIntent(Serializable data, String route) {
      return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, data, route);
   }

   @Override
   public final List<Intent> createIntents(Serializable data, String[] routes, boolean firstOption, boolean secondOption) {
      return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, data, routes, firstOption, secondOption);
   }

   @Override
   public final void goToForceUpdate(String url) {
      ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
   }

   @Override
   public final void goToSplash(SplashViewType type) {
      ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, type);
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final void goToEvStationLocatorDetail(EvStationLocatorDetailParams params) {
      // RouteResolver gives the chain of routes from the manual filter screen to the detail screen
      // as an array.
      String[] routes = RouteResolver.INSTANCE.goToEvStationLocatorDetailScreenFromEvStationLocatorManualFilterScreen();
      // The routes are passed as a full-length copy, with STANDARD launch mode and no callback or
      // flags; the data provider yields params for the opened screen.
      goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new ScreenResultFunction(params));
   }

   @Override
   public final void goToScreenForResult(int requestCode, String route, NavigationOptions callback, Integer flags, Function1<Object, ? extends Serializable> dataProvider) {
      ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, callback, flags, dataProvider);
   }

   @Override
   public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions callback, Integer flags, Function1<Object, ? extends Serializable> dataProvider) {
      ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, callback, flags, dataProvider);
   }

   @Override
   public final void goToFuelRewardsLogin(boolean flag) {
      ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, flag);
   }

   @Override
   public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
      ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
   }

   /**
    * Hands the detail screen its params whatever the receiver is.
    */
   public static final class ScreenResultFunction extends Lambda implements ValueCallback3 {
      /**
       * Captured when the route is opened and returned unchanged by every invoke.
       */
      public final EvStationLocatorDetailParams params;

      public ScreenResultFunction(EvStationLocatorDetailParams params) {
         // Arity 1 matches the single receiver that a Function1 data provider is invoked with.
         super(1);
         this.params = params;
      }

      @Override
      public final Object invoke(Object obj) {
         // The receiver must be non-null, though its value plays no part in the result.
         Preconditions3.checkNotNullParameter(obj, "$this$goToScreen");
         return params;
      }
   }
}
