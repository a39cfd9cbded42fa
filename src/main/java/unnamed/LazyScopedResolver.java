/*
 * Zero-argument Kotlin function that runs the holder's initializer to get a ResolvedScope and
 * returns owner.resolve applied to that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyScopedResolver extends Lambda
    implements Function0 {

  public final ScopeHolder2 owner;
  public final LazyValueHolder supplier;

  public LazyScopedResolver(ScopeHolder2 scopeOwner, LazyValueHolder lazyValueHolder) {
    super(0);
    owner = scopeOwner;
    supplier = lazyValueHolder;
  }

  @Override
  public final Object invoke() {
    // Nothing is cached here, so every invoke runs the initializer again.
    ResolvedScope scope = supplier.initializer.invoke();
    return owner.resolve(scope);
  }
}
