package unnamed;

/**
 * A listener that is notified when the value changes
 * @param <S> The value type
 */
public interface ValueListener<S> {

    /**
     * relativeX and active come straight from the caller; their meaning is set by the caller.
     */
    void onValueChanged(S value, float relativeX, boolean active);
}
