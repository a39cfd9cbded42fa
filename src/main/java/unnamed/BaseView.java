package unnamed;

/**
 * Marks a screen's view contract, the side a presenter talks to.
 */
public interface BaseView {
}
