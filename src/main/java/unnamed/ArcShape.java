/*
 * Draws a peaked edge: two straight segments meeting at an apex, sized from a stored radius.
 * drawArc resets the path builder at the left end, then adds a line to the apex and another to the
 * right end.
 */
package unnamed;

public final class ArcShape extends EdgeShape {
    public final float radius;

    public ArcShape(float radius) {
        // The stored radius is 0.001 below the argument, so every length drawArc derives uses the
        // reduced value.
        radius -= 0.001f;
        this.radius = radius;
    }

    // Two line segments that meet in a point above the given position
    @Override
    public final void drawArc(float width, float position, float top, PathBuilder pathBuilder) {
        double radiusDouble = (double) radius;
        // halfWidth and height both work out to about radius/√2; for radius 10, the segments run
        // from position±7.07 at y≈2.93 to the apex at y≈-4.14.
        double halfWidth = (Math.sqrt(2.0) * radiusDouble) / 2.0;
        float halfWidthFloat = (float) halfWidth;
        float height = (float) Math.sqrt(Math.pow(radiusDouble, 2.0) - Math.pow(halfWidthFloat, 2.0));
        float righty = -(float)((Math.sqrt(2.0) * radiusDouble) - radiusDouble);
        pathBuilder.reset(position - halfWidthFloat, righty + height, 270f, 0f);
        pathBuilder.addLine(position, righty);
        pathBuilder.addLine(position + halfWidthFloat, righty + height);
    }
}
