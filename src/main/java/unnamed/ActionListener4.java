/*
 * Extends BaseView with a single onDismissed callback for dismissal events.
 */
package unnamed;

public interface ActionListener4 extends BaseView {
    void onDismissed();
}
