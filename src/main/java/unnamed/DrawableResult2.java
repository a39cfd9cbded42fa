/*
 * Immutable result holding a drawable, whether it was sampled and its data source, with value
 * equality over all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

public final class DrawableResult2 extends PlaceholderArc {
    public final Drawable drawable;
    public final DataSource dataSource;
    public final boolean sampled;

    public DrawableResult2(Drawable drawable, boolean sampled, DataSource dataSource) {
        this.drawable = drawable;
        this.sampled = sampled;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResult2)) {
            return false;
        }
        DrawableResult2 drawableResult2 = (DrawableResult2) obj;
        // Drawables compare through Preconditions3.areEqual, the flag by value and the data source
        // by reference.
        if (Preconditions3.areEqual(this.drawable, drawableResult2.drawable) && this.sampled == drawableResult2.sampled && this.dataSource == drawableResult2.dataSource) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences drawable and dataSource, so both must be non-null when it is
        // called.
        int result = HashUtils.combine(this.drawable.hashCode() * 31, 31, this.sampled);
        return this.dataSource.hashCode() + result;
    }
}
