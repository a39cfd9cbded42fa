/*
 * Declares a dialog that can be shown, dismissed and queried for its state and content.
 */
package unnamed;

public interface DialogHandle {
   boolean isShowing();

   void show();

   void dismiss();

   DialogContent getContent();
}
