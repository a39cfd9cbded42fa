/*
 * Generic subinterface of ResultSupplier that adds no members of its own.
 */
package unnamed;

public interface ValueSupplier<T>
extends ResultSupplier<T> {
}
