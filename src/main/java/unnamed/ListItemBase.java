package unnamed;

/**
 * Base for use cases that take a Contact and produce an UnitValue.
 */
public abstract class ListItemBase extends UseCase<UnitValue, Contact> {}
