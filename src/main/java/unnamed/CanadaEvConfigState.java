/*
 * Answers whether EV features, and Canadian EV features, are on. It combines the
 * StaticConfigurationContract resolved from Koin with a nullable override flag held on the
 * instance.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

public final class CanadaEvConfigState implements ConfigToggle, KoinComponent {
  /**
   * EV is reported available only while this equals Boolean.TRUE and the configuration enables EV.
   */
  public Boolean evOverride;

  @Override
  public final Boolean getEvOverride() {
    return this.evOverride;
  }

  @Override
  public final void setEvOverride(Boolean evOverride) {
    this.evOverride = evOverride;
  }

  @Override
  public final Koin getKoin() {
    // Returns the application-wide Koin held by GlobalContext.
    return GlobalContext.INSTANCE.get();
  }

  @Override
  public final boolean isEvAvailable() {
    // The configuration lookup runs before the override check
    return ((StaticConfigurationContract) ((Object) this instanceof KoinScopeComponent ?
        ((KoinScopeComponent) (Object) this).getScope() :
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
        .get(ServiceLoaderHolder.INSTANCE.createKClass(StaticConfigurationContract.class), null, null))
        .isEVEnabled() && Preconditions3.isEqual(this.evOverride, Boolean.TRUE);
  }

  @Override
  public final boolean isCanadaEvAvailable() {
    // The configuration is fetched here and again inside isEvAvailable. Because of &&, a
    // non-Canada configuration returns false without calling isEvAvailable.
    return ((StaticConfigurationContract) ((Object) this instanceof KoinScopeComponent ?
        ((KoinScopeComponent) (Object) this).getScope() :
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
        .get(ServiceLoaderHolder.INSTANCE.createKClass(StaticConfigurationContract.class), null, null))
        .isCanada() && this.isEvAvailable();
  }
}
