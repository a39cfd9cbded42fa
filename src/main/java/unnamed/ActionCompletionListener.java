package unnamed;

/**
 * Told the result once an action has run.
 */
public interface ActionCompletionListener {
    void onResult(ActionResult result);
}
