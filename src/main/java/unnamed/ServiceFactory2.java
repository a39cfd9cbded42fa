/*
 * Serves two roles, and what the two fields hold depends on the role. As a component factory, key
 * is a name and provider an extractor that derives a version from the container's Context; as a
 * provider handler, key is an executor and provider a listener, combined into a scheduled
 * callback.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ServiceFactory2 implements ComponentSpec.Factory, ProviderHandler {
   public final Object key;
   public final Object provider;

   public ServiceFactory2(final Object key, final Object provider) {
      super();
      this.key = key;
      this.provider = provider;
   }

   @Override
   public Object create(final DependencyContainer container) {
      final Context context = container.get(Context.class);
      return new VersionEntry((String)this.key, ((VersionSource.Extractor)this.provider).resolve(context));
   }

   @Override
   public void attach(final InstanceProvider instanceProvider) {
      CallbackRegistrar registrar = (CallbackRegistrar)instanceProvider.get();
      final TaskService.Listener listener = (TaskService.Listener)this.provider;
      // These casts throw ClassCastException if the instance was built with the factory-role pair.
      final ExecutorPools.Scheduled executor = (ExecutorPools.Scheduled)((ExecutorService)this.key);
      ScheduledCallback callback = new ScheduledCallback(executor, listener);
      registrar.setCallback(callback);
   }
}
