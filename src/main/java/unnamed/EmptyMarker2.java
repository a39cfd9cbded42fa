/*
 * Final class with no fields and only a no-argument constructor.
 */
package unnamed;

public final class EmptyMarker2 {

  public EmptyMarker2() {
  }
}
