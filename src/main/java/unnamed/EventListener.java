/*
 * Callback interface with eight event hooks that return nothing. Only onText carries data, a
 * message string.
 */
package unnamed;

public interface EventListener {
  void onOpen();

  void onClose();

  void onText(String message);

  void onShow();

  void onPause();

  void onRetry();

  void onReset();

  void onClear();
}
