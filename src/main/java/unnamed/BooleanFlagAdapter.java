/*
 * Use case that takes a unit input and yields a Boolean result.
 */
package unnamed;

public abstract class BooleanFlagAdapter extends UseCase<UnitValue, Boolean> { }
