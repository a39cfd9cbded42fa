/*
 * Two callbacks: dismiss, and showMessage with the text to show.
 */
package unnamed;

public interface TutorialOverviewTracker {
    void dismiss();

    void showMessage(String str);
}
