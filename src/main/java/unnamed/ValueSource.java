/*
 * Abstract source that exposes many Key2 and Range accessors, a TimeZoneBase ordering and a long
 * offset transform. It can also return filtered and unfiltered views of itself. Subclasses decide
 * how the keys and ranges relate, and nothing here fixes a call order.
 */
package unnamed;

public abstract class ValueSource {

  public abstract Key2 primaryKey();

  public abstract Key2 secondaryKey();

  public abstract Key2 baseKey();

  public abstract Key2 rootKey();

  public abstract Range fullRange();

  public abstract Key2 parentKey();

  public abstract Range innerRange();

  public abstract Key2 childKey();

  public abstract Key2 minKey();

  public abstract Range outerRange();

  public abstract Key2 maxKey();

  public abstract Range baseRange();

  public abstract Key2 headKey();

  public abstract Key2 tailKey();

  public abstract Range totalRange();

  public abstract ValueSource withoutFilter();

  /**
   * Returns a view restricted by the given TimeZoneBase, and withoutFilter is the unrestricted
   * counterpart.
   */
  public abstract ValueSource withFilter(TimeZoneBase filter);

  public abstract Range first();

  public abstract Key2 firstKey();

  public abstract Key2 second();

  public abstract Key2 secondKey();

  public abstract Key2 third();

  public abstract Key2 thirdKey();

  public abstract Key2 fourth();

  public abstract Range fourthKey();

  public abstract Key2 fifth();

  public abstract Key2 hash();

  public abstract Key2 next();

  public abstract Range prev();

  public abstract Key2 limit();

  public abstract Range range();

  /**
   * Maps one long offset to another, and the mapping is left to subclasses.
   */
  public abstract long offset(long offset);

  public abstract TimeZoneBase order();

  public abstract Key2 start();

  public abstract Range end();

  public abstract Key2 upper();

  public abstract Key2 lower();

  public abstract Range cursor();

  public abstract Range anchor();
}
