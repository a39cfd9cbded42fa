/*
 * Immutable group of named child shapes with a hidden flag. toContent wraps the whole group in a
 * ContentGroup for the given composition and layer. toString lists the children, so shapes must
 * not be null when it is called.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A group of shapes.
 */
public final class ShapeGroupContent implements ShapeContent {

  public final String name;
  public final List<ShapeContent> shapes;
  public final boolean hidden;

  public ShapeGroupContent(String name, List<ShapeContent> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override public final ContentNode toContent(
      DrawableHost composition, com.airbnb.lottie.model.layer.a layer) {
    return new ContentGroup(composition, layer, this);
  }

  @Override public final String toString() {
    return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
  }
}
