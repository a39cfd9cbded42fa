/*
 * Declares what a splash screen must do: navigate, show an error or onboarding, set a locale and
 * report animation events.
 */
package unnamed;

import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.util.Locale;

public interface SplashView extends BaseView {
   SplashViewType getViewType();

   void hideSplash();

   void navigateToHome();

   void navigateToLogin();

   void onAnimationEnd();

   void onFinish();

   void setLocale(Locale locale);

   void showError();

   void showOnboarding();

   void onSplashShown();
}
