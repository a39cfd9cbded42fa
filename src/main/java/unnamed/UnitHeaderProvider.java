/*
 * Fixes the type parameter to UnitValue; headers are built exactly as AbstractHeaderProvider
 * builds them.
 */
package unnamed;

public final class UnitHeaderProvider extends AbstractHeaderProvider<UnitValue> {
}
