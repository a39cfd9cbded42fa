/*
 * Declares one no-argument action that callers can run on demand.
 */
package unnamed;

public interface Callback10 {
    void perform();
}
