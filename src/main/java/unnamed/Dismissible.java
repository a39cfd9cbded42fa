/*
 * A Navigator2 that can also be dismissed.
 */
package unnamed;

public interface Dismissible extends Navigator2 {
  void dismiss();
}
