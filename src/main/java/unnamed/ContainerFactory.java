package unnamed;

/**
 * Builds a component's instance from the container that holds its dependencies.
 */
public interface ContainerFactory {
    Object create(DependencyContainer container);
}
