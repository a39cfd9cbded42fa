/*
 * A timestamp provider that also hands out a payload element.
 */
package unnamed;

public interface DataProvider extends TimestampProvider {
   PayloadElement getData();
}
