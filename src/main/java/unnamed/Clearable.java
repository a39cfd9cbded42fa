package unnamed;

/**
 * Something that can be reset.
 */
public interface Clearable {

    /**
     * Resets this object.
     */
    void reset();
}
