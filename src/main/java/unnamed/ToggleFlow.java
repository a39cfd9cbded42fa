/*
 * Writes the boolean param to the preference store's enabled flag, then emits the value read back
 * from the store.
 */
package unnamed;

public final class ToggleFlow extends UseCase<Boolean, Boolean> {
    public final PreferenceStore toggleState;

    public ToggleFlow(PreferenceStore toggleState) {
        this.toggleState = toggleState;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // `getParams()` is unboxed here, so a null param throws `NullPointerException`.
        toggleState.setEnabled(getParams().booleanValue());
        // Emits the stored value as read back, not the param itself.
        emit(collector, toggleState.getEnabled());

        return UnitValue.INSTANCE;
    }
}
