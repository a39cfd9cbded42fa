package unnamed;

/**
 * Callback with two outcomes, one for confirmation and one for cancellation.
 */
public interface ActionListener2 {

    void onConfirm();

    void onCancel();
}
