package unnamed;

/* Delegates to a wrapped edge, shifting the second coordinate by a fixed offset. */
public final class OffsetPath extends PathEdge {
    public final PathEdge base;

    public final float offset;

    public OffsetPath(BasePathEdge base, float offset) {
        this.base = base;
        this.offset = offset;
    }

    @Override
    public final boolean isEmpty() {
        return this.base.isEmpty();
    }

    @Override
    public final void cubicTo(float length, float center, float fraction, PathBuilder path) {
        // Subtracts the offset, so base sees center shifted down; e.g. center 10 with offset 4
        // becomes 6.
        this.base.cubicTo(length, center - this.offset, fraction, path);
    }
}
