/*
 * Mutable, cloneable value holding two float points: x1,y1 and x2,y2.
 */
package unnamed;

public final class FloatQuad extends ValueBase implements Cloneable {
    public float x1;
    public float y1;
    public float x2;
    public float y2;

    public FloatQuad() {
    }
}
