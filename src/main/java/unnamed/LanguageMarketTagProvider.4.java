/*
 * Lazily resolves the LanguageMarketTagContract from Koin, using the component's own scope when it
 * is a ScopeHolder2 and the root scope otherwise.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import kotlin.jvm.internal.Lambda;

public final class LanguageMarketTagProvider extends Lambda implements ResultSupplier {
  public final KoinComponent koinComponent;

  public LanguageMarketTagProvider(KoinComponent koinComponent) {
    super(0);
    this.koinComponent = koinComponent;
  }

  @Override
  public final Object invoke() {
    KoinComponent component = this.koinComponent;
    // The lookup runs on every invoke, with no qualifier and no parameters.
    return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
        .get(ClassReflection.FACTORY.getKotlinClass(LanguageMarketTagContract.class), null, null);
  }
}
