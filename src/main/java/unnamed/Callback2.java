/*
 * Callback with a single no-argument action; its method does not use S.
 */
package unnamed;

public interface Callback2<S> {

  void execute();
}
