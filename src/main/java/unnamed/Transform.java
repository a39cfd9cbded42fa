/*
 * Single-method interface mapping one object to another of any type.
 */
package unnamed;

public interface Transform {
  public Object transform(Object input);
}
