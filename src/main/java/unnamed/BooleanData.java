package unnamed;

/**
 * A boolean answer as a use case emits it (declared nowhere, written from AirMilesCheckCallback, its
 * caller).
 */
public final class BooleanData {
    public final boolean value;

    public BooleanData(boolean value) {
        this.value = value;
    }
}
