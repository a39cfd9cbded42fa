package unnamed;

/**
 * Base for use cases that take a Contact and produce an XS1.
 */
public abstract class ListItemBase extends UseCase<XS1, Contact> {}
