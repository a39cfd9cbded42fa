/*
 * Two-method contract for objects that can be started and later stopped.
 */
package unnamed;

public interface Startable {
    void start();

    void stop();
}
