package unnamed;

/**
 * Lifecycle callbacks for a view plus its navigation state.
 */
public interface ViewCallbacks2 {

   void onStart();

   void onStop();

   void onPauseView();

   void onDestroy();

   DialogViewState getNavigation2();

}
