package unnamed;

/**
 * Callback that can dismiss or show a message string.
 */
public interface ResultCallback2 {
    void dismiss();

    void showMessage(String str);
}
