/*
 * Callback pair for implementers: one call on close and one on completion.
 */
package unnamed;

public interface LifecycleCallbacks2 {
  void onClose();

  void onComplete();
}
