/*
 * Single callback with a no-argument perform method that returns nothing.
 */
package unnamed;

public interface ActionCallback {
    void perform();
}
