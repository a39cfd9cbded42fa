/*
 * Declares no methods, so implementing it adds only a type that code can test for.
 */
package unnamed;

public interface MarkerInterface2 {
}
