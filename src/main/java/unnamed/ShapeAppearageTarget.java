package unnamed;

/**
 * Target that accepts a shape appearance model.
 */
public interface ShapeAppearageTarget {

    /**
     * Sets the shape appearance model.
     *
     * @param appearanceModel the shape appearance
     */
    void setShapeAppearanceModel(ShapeAppearanceModel appearanceModel);
}
