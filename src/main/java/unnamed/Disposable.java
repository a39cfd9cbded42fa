package unnamed;

/**
 * Element that can be disposed to release what it holds.
 */
public interface Disposable {
    /**
     * Releases the elements and references held by this element.
     */
    void dispose();
}
