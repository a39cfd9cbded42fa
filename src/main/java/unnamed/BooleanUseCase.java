/*
 * Base for use cases that take UnitValue as input and yield a Boolean.
 */
package unnamed;

public abstract class BooleanUseCase extends UseCase<UnitValue, Boolean> {
}
