package unnamed;

/**
 * The type of the model that a design system view shows.
 */
public interface ShellViewModel {
}
