/*
 * Callbacks receiving tracked events and dismissal, on top of Navigator2.
 */
package unnamed;

public interface EventListener2 extends Navigator2 {

    void onEvent(TrackedEvent event);

    void onDismiss();

}
