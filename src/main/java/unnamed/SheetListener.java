/*
 * Screen actions plus onStart and onStop lifecycle callbacks.
 */
package unnamed;

public interface SheetListener extends ScreenActions {
    void onStart();

    void onStop();
}
