/*
 * Immutable four-sided inset values that convert to and from android.graphics.Insets and merge two
 * sets by taking the larger value on each side. The static factories return the shared EMPTY
 * object when all four sides are zero, but the public constructor can still build other zero
 * instances, so compare with equals rather than identity.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Simple class for tracking insets values.
 */
public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public static final InsetsValues EMPTY = new InsetsValues(0, 0, 0, 0);

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side, e.g. (10,0,5,0) and (4,8,0,0) give (10,8,5,0); it goes
     * through create, so two zero inputs give EMPTY. A null argument throws a
     * NullPointerException.
     */
    public static InsetsValues union(InsetsValues a, InsetsValues b) {
        return InsetsValues.create(Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom));
    }

    /**
     * Returns EMPTY only when all four sides are zero; negative values are kept as given.
     */
    public static InsetsValues create(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        } else {
            return new InsetsValues(left, top, right, bottom);
        }
    }

    /**
     * Copies the platform fields one by one through create, so zero insets map to EMPTY.
     */
    public static InsetsValues fromInsets(Insets insets) {
        return InsetsValues.create(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rejects subclasses; the class is final, so only exact InsetsValues can
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        InsetsValues values = (InsetsValues) o;

        if (bottom != values.bottom) return false;
        if (left != values.left) return false;
        if (right != values.right) return false;
        return top == values.top;

    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same fields that equals compares; e.g. (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + '}';
    }

    /**
     * Thin wrapper over Insets.of with the same argument order.
     */
    public static final class InsetsHelper {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
