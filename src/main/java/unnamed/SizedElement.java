/*
 * Base type whose width and height are fixed in the constructor; subclasses define apply.
 */
package unnamed;

public abstract class SizedElement {

  public final int width;
  public final int height;
  public SizedElement(int width, int height) {
    this.width = width;
    this.height = height;
  }
  public abstract void apply(ElementTemplate template);
}
