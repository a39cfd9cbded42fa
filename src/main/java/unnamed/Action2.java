/*
 * Defines a callback with a single method, run, that takes and returns nothing.
 */
package unnamed;

public interface Action2
       {
    public void run();
}
