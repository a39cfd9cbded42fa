/*
 * Base for use cases that take UnitValue and return UnitValue, carrying no data.
 */
package unnamed;

public abstract class BaseUseCase extends UseCase<UnitValue, UnitValue> {
}
