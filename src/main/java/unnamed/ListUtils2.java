package unnamed;

/**
 * The collection helpers of CollectionUtils, with the size estimates under these names too.
 */
public final class ListUtils2 extends CollectionUtils {
    private ListUtils2() {
    }

    public static int estimateSize(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int collectionSize(Iterable<?> iterable) {
        return collectionSizeOrDefault(iterable);
    }
}
