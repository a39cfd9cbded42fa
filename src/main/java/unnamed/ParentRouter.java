package unnamed;

/**
 * The router of the flow that holds a car wash info screen.
 */
public interface ParentRouter {
}
