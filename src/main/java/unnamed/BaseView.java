package unnamed;

/**
 * Base of the screens' view contracts.
 */
public interface BaseView {
}
