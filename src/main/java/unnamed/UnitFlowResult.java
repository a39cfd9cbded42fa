/*
 * AbstractHeaderProvider fixed to UnitValue, adding no members of its own.
 */
package unnamed;

public final class UnitFlowResult extends AbstractHeaderProvider<UnitValue> {
}
