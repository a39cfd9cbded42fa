/*
 * Holds a situation code, an action value and metadata; a null value becomes a fresh ActionValue,
 * and metadata is copied into a new Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ActionArguments {
    public final int situation;
    public final ActionValue value;
    public final Bundle metadata;

    public ActionArguments(int situation, ActionValue value, Bundle metadata) {
        this.situation = situation;
        this.value = value == null ? new ActionValue() : value;
        this.metadata = new Bundle(metadata);
    }

    @Override
    public final String toString() {
        return "ActionArguments { situation: " + this.situation + ", value: " + this.value + ", metadata: " + this.metadata + " }";
    }
}
