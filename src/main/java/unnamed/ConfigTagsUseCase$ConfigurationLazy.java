package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.Configuration;

/**
 * Fetches the Configuration from the dependency container on first use.
 */
public final class ConfigTagsUseCase$ConfigurationLazy extends LambdaBase implements ResultSupplier {
   public final DependencyComponent component;

   public ConfigTagsUseCase$ConfigurationLazy(DependencyComponent component) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      DependencyComponent component = this.component;
      // resolves from the component's own scope when it has one, else from the root scope
      return (component instanceof ScopeOwner ? ((ScopeOwner) component).getScope() : component.getContainer().registry.rootScope)
            .resolve(null, TypeReflection.factory.classOf(Configuration.class), null);
   }
}
