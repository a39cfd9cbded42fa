package unnamed;

/**
 * A generic base for presenters with no members of its own.
 */
public abstract class BasePresenter<P> extends DescriptorOverrideHandler {
}
