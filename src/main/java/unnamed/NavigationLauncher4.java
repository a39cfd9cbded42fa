/*
 * Navigation and link-opening helper bound to one Android Context. Most navigation methods forward
 * unchanged to ScreenNavigator.DefaultImpls, passing this instance as the navigator. Only
 * showTitle and showSubtitle have their own logic. showTitle launches the routes returned by
 * RouteResolver with a WebLinkRequest built from the link, and showSubtitle hands a URL to
 * whichever installed app can view it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class NavigationLauncher4 implements StatusMessageView, ScreenNavigator {
   public final Context context;

   @Override
   public Intent createIntent(Serializable argument, String route) {
      return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
   }

   @Override
   public List<Intent> createIntents(Serializable parent, String[] resourceReferences, boolean hasReturnPath, boolean hasNestedScreens) {
      return ScreenNavigator.DefaultImpls.createIntents(this, parent, resourceReferences, hasReturnPath, hasNestedScreens);
   }

   @Override
   public void goToForceUpdate(String defaultMessage) {
      ScreenNavigator.DefaultImpls.goToForceUpdate(this, defaultMessage);
   }

   @Override
   public void goToSplash(SplashViewType splashViewType) {
      ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
   }

   @Override
   public Context getContext() {
      return this.context;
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
   public void goToFuelRewardsLogin(boolean value) {
      ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, value);
   }

   @Override
   public void showTitle(String link) {
      Preconditions3.h(link, "link");
      String[] resourceReferences = RouteResolver.INSTANCE.goToBuyEGiftCardWebViewFromOverview();
      // The resolved routes are copied into a new array of the same length before launch. The
      // screen opens in standard mode with no options or flags, and a WebLinkRequest builds its
      // argument from the link.
      goToScreen(Arrays.copyOf(resourceReferences, resourceReferences.length), LaunchMode.STANDARD, null, null, (ValueCallback3)(new WebLinkRequest(link)));
   }

   @Override
   public void goToReacceptTerms(Function1<Object, ? extends Serializable> lambda) {
      ScreenNavigator.DefaultImpls.goToReacceptTerms(this, lambda);
   }

   @Override
   public void showSubtitle(String url) {
      Preconditions3.h(url, "url");
      Context context = this.context;
      Preconditions3.h(context, "context");
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      // resolveActivity returns null when no installed activity handles the VIEW intent. Skipping
      // startActivity then avoids the ActivityNotFoundException it would throw, so an unhandled
      // URL is silently ignored.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
         context.startActivity(intent);
      }
   }

   public NavigationLauncher4(Context context) {
      super();
      this.context = context;
   }
}
