/*
 * Builds a SessionData from three providers: context, name and version. Every get call reads all
 * three providers again and creates a new SessionData. One constructor wraps the dependencies'
 * name and uses the dependencies object itself for the context. The other uses shared singleton
 * providers for the name and the version.
 */
package unnamed;

import android.content.Context;

/**
 * Provides a session config.
 *
 */
public final class SessionFactory
        implements Provider
{
    public final Object contextProvider;
    public final Object nameProvider;
    public final Object versionProvider;

    public SessionFactory(SessionDependencies dependencies)
    {
        // The name is wrapped in a provider so that get can read every field the same way through
        // Provider.get.
        ValueProvider nameProvider = ProviderSupport.providerOf(dependencies.name);
        ProviderSupport versionProvider = ProviderSupport.INSTANCE;
        // The dependencies object is used as the context provider. get casts it to Provider, so it
        // must implement Provider and return a Context.
        this.contextProvider = dependencies;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public Object get()
    {
        final Context context = (Context) ((Provider) contextProvider).get();
        final String name = (String) ((Provider) nameProvider).get();
        // The version is unboxed to int, so a null value throws NullPointerException.
        final int version = (Integer) ((Provider) versionProvider).get();
        return new SessionData(version, context, name);
    }

    public SessionFactory(AppContextProvider contextProvider)
    {
        // Shared singleton instances supply the name and the version.
        SingletonProvider nameProvider = SingletonProvider.InstanceHolder.instance;
        DefaultVersionProvider versionProvider = DefaultVersionProvider.InstanceHolder.instance;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }
}
