package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

/**
 * Holds a nullable EV override flag, and answers EV availability from it combined with the
 * injected static configuration.
 */
public final class CanadaEvConfigState implements ConfigToggle {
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
    return KoinComponent.KoinHolder.getInstance();
  }

  /**
   * True only when the configuration enables EV and the override is exactly TRUE. A null or FALSE
   * override yields false.
   */
  @Override
  public final boolean isEvAvailable() {
    // The configuration lookup runs before the override check
    return ((StaticConfigurationContract) ((Object) this instanceof KoinScopeComponent ?
        ((KoinScopeComponent) (Object) this).getScope() :
        KoinComponent.KoinHolder.getInstance().registry.rootScope)
        .get(null, ServiceLoaderHolder.INSTANCE.createKClass(StaticConfigurationContract.class), null))
        .isEVEnabled() && Preconditions.isEqual(this.evOverride, Boolean.TRUE);
  }

  /**
   * Requires the Canada flag in addition to every condition of isEvAvailable.
   */
  @Override
  public final boolean isCanadaEvAvailable() {
    return ((StaticConfigurationContract) ((Object) this instanceof KoinScopeComponent ?
        ((KoinScopeComponent) (Object) this).getScope() :
        KoinComponent.KoinHolder.getInstance().registry.rootScope)
        .get(null, ServiceLoaderHolder.INSTANCE.createKClass(StaticConfigurationContract.class), null))
        .isCanada() && this.isEvAvailable();
  }
}
