/*
 * Abstract use case with unit-valued parameters and a Boolean result.
 */
package unnamed;

abstract public class AbstractBooleanAction extends UseCase<UnitValue, Boolean> {
}
