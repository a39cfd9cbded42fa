package unnamed;

/**
 * Base for use cases that take no value and produce the signed-in user's IdTokenHolder.
 */
public abstract class ListItemBase extends UseCase<UnitValue, IdTokenHolder> {}
