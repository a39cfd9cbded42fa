/*
 * Single-method contract for anything that can be cancelled.
 */
package unnamed;

public interface Cancellable2 {
  void cancel();
}
