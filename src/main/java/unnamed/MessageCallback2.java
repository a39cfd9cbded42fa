package unnamed;

/**
 * A callback contract with one method that receives a message string and one that signals
 * dismissal.
 */
public interface MessageCallback2 {
   void onMessage(String message);
   void onDismiss();
}
