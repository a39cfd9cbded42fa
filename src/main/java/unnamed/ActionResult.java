package unnamed;

/**
 * What an action hands back when it has run; an empty result carries an empty value.
 */
public final class ActionResult {
    public final ActionValue value;

    private ActionResult(ActionValue value) {
        this.value = value == null ? new ActionValue() : value;
    }

    public static ActionResult empty() {
        return new ActionResult(null);
    }
}
