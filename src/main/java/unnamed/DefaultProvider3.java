package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class DefaultProvider3 implements KoinComponent {
  public static final DefaultProvider3 INSTANCE = new DefaultProvider3();

  @Override
  public final DependencyContainer getContainer() {
    // Always delegates to the shared default container in DependencyComponent.Defaults.
    return GlobalContext.INSTANCE.get();
  }
}
