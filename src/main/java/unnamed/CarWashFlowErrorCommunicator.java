package unnamed;

/**
 * Lifecycle callbacks for a view plus its navigation state.
 */
public interface CarWashFlowErrorCommunicator {

   /** The error step's link (the start flow's replacement code); not the screen's lifecycle, which the hosts' base has as onStart/onStop. */
   default void onErrorLink() {}

   default void onErrorDismissed() {}

   void onPauseView();

   void onDestroy();

   DialogViewState getNavigation2();

}
