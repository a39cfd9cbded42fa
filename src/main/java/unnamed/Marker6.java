/*
 * Interface with no methods: implementing it adds a type but no behaviour.
 */
package unnamed;

public interface Marker6 {
}
