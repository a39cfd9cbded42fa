package unnamed;

/**
 * A UseCase from PreferenceUpdate to UnitValue that adds no members of its own.
 */
public abstract class StateActionBase extends UseCase<PreferenceUpdate, UnitValue> {
}
