/*
 * Navigator2 that also offers a refresh operation taking no arguments.
 */
package unnamed;

public interface Refreshable5 extends Navigator2 {
    void refresh();
}
