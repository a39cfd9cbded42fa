/*
 * AbstractHeaderProvider fixed to UnitValue as its type argument, adding no members.
 */
package unnamed;

public final class UnitResultTask extends AbstractHeaderProvider<UnitValue> {
}
