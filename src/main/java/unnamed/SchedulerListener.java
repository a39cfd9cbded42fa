package unnamed;

/**
 * The SSO widget's routes, as SsoWidgetNavigator opens them.
 */
public interface SchedulerListener extends Navigator2 {
   void navigateToHelp(HttpParams httpParams);

   void navigateToErrorScreen();

   void navigateToSplash();

   void navigateToErrorScreenSso();
}
