/*
 * Receives the corner radius, as one float, to use when clipping a path.
 */
package unnamed;

public interface ClipPathRadiusListener {
  void setClipPathBorderRadius(float radius);
}
