/*
 * Declares a callback for a cancel event and for showing a message string.
 */
package unnamed;

public interface MessageCallback {
   void onCancel2();

   void showMessage(String message);
}
