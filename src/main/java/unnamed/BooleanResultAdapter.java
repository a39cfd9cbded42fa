/*
 * Abstract use case that takes UnitValue as input and yields a Boolean.
 */
package unnamed;

public abstract class BooleanResultAdapter extends UseCase<UnitValue, Boolean> {
}
