/*
 * Pairs a key that may be null with a prerequisite id that must not be null.
 */
package unnamed;

public final class PrerequisiteRef {
    public final String key;
    public final String prerequisiteId;

    public PrerequisiteRef(String key, String prerequisiteId) {
        Preconditions3.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.key = key;
        this.prerequisiteId = prerequisiteId;
    }
}
