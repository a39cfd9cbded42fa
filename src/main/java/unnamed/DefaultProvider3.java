package unnamed;

public final class DefaultProvider3 implements DependencyComponent {
  public static final DefaultProvider3 INSTANCE = new DefaultProvider3();

  @Override
  public final DependencyContainer getContainer() {
    // Always delegates to the shared default container in DependencyComponent.Defaults.
    return DependencyComponent.Defaults.defaultContainer();
  }
}
