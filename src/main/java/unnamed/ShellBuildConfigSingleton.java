package unnamed;

/**
 * Single shared component resolving dependencies from the default container.
 */
public final class ShellBuildConfigSingleton implements DependencyComponent {
    public static final ShellBuildConfigSingleton INSTANCE = new ShellBuildConfigSingleton();

    @Override
    public final KoinContext getContainer() {
        return DependencyComponent.KoinHolder.getDefault();
    }
}
