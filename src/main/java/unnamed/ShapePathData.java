/*
 * Describes a named, indexed shape path in a Lottie layer. toContent turns it into a
 * TrimPathContent bound to the given drawable and layer, with this object as its model, and
 * toString prints the name and index.
 */
package unnamed;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapePathData implements ContentFactory {
    public final boolean hidden;
    public final int index;
    public final String name;
    public final PathKeyframeProvider owner;

    public ShapePathData(String name, int index, PathKeyframeProvider pathKeyframeProvider, boolean hidden) {
        this.name = name;
        this.index = index;
        this.owner = pathKeyframeProvider;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }

    @Override
    public final TreeNode toContent(DrawableHost drawable, BaseLayer layer) {
        // Every call builds a new content object, so each layer gets its own instance.
        return new TrimPathContent(drawable, layer, this);
    }
}
