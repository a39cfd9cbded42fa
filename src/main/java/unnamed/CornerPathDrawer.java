/*
 * Draws a corner into a PathBuilder as a 90-degree arc that starts at 180 degrees, followed by a
 * straight line.
 */
package unnamed;

/**
 * A {@link PathDrawer} that draws a corner.
 */
public final class CornerPathDrawer extends PathDrawer {

  public final float cornerRadius;

  public CornerPathDrawer() {
    cornerRadius = -1;
  }

  @Override
  public final void drawCorner(PathBuilder pathPoints,
      float trackThickness,
      float sweepAngle) {
    pathPoints.arcTo(0, sweepAngle * trackThickness, 180f, 90f);
    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (sweepAngle * trackThickness, 0); for
    // example, 2 * 5 gives (10, 0).
    pathPoints.lineTo(
        (float) (Math.sin(Math.toRadians(90f)) * sweepAngle * trackThickness),
        (float) (Math.sin(Math.toRadians(0f)) * sweepAngle * trackThickness)
    );
  }
}
