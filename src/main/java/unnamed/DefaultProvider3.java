package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class DefaultProvider3 implements KoinComponent {
  public static final DefaultProvider3 INSTANCE = new DefaultProvider3();

  @Override
  public final Koin getKoin() {
    // Always delegates to the shared default Koin in GlobalContext.
    return GlobalContext.INSTANCE.get();
  }
}
