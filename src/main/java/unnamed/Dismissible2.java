package unnamed;

/**
 * Single-method contract for an object that can be told to dismiss itself.
 */
public interface Dismissible2 {
    void dismiss();
}
