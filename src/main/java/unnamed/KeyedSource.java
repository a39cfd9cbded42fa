/*
 * Supplies item views by index, together with a text label.
 */
package unnamed;

public interface KeyedSource {

   ItemView itemAt(int index);

   String label();

}
