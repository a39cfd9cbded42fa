package unnamed;

/**
 * Callback for a single action without arguments.
 */
public interface ActionListener3 {
    abstract void onAction();
}
