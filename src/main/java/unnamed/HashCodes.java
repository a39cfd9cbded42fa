/*
 * Folds data-class fields into an int hash; every alias below reduces to combine or hashBoolean,
 * except the three-int mix, so callers using different names get the same arithmetic.
 */
package unnamed;

import java.util.Objects;

/**
 * Steps of a data class's hashCode: each adds a field's hash to the running result, then multiplies.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Objects.hashCode gives 0 for a null field, so nulls fold in as 0; e.g. combine(0, 31, "a") =
     * (0 + 97) * 31 = 3007. Overflow wraps silently.
     */
    public static int combine(int result, int multiplier, Object field) {
        return (result + Objects.hashCode(field)) * multiplier;
    }

    /**
     * Both ints are taken as hashes already; neither is rehashed.
     */
    public static int mix(int first, int second, int multiplier) {
        return (first + second) * multiplier;
    }

    public static int mix(int result, int multiplier, Object field) {
        return combine(result, multiplier, field);
    }

    public static int accumulate(int result, int multiplier, Object field) {
        return combine(result, multiplier, field);
    }

    public static int addStringHash(int result, int multiplier, Object field) {
        return combine(result, multiplier, field);
    }

    public static int hashBoolean(int result, int multiplier, boolean field) {
        return (result + Boolean.hashCode(field)) * multiplier;
    }

    public static int addBoolean(int result, int multiplier, boolean field) {
        return hashBoolean(result, multiplier, field);
    }

    /**
     * The list comes first here, unlike the other steps.
     */
    public static int addListHash(Object list, int result, int multiplier) {
        return combine(result, multiplier, list);
    }
}
