/*
 * Supplier-style interface whose provide method returns a Success instance.
 */
package unnamed;

public interface ValueProvider3 {
    Success provide();
}
