package unnamed;

/**
 * Performs one step of a multiplicative hash by adding the next hash and then multiplying by the
 * factor; for example, combineHash(2, 3, 31) = 155.
 */
public final class HashUtils {
    public static int combineHash(int firstHash, int nextHash, int factor) {
        return (Integer.hashCode(firstHash) + nextHash) * factor;
    }
}
