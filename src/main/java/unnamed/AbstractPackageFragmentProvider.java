/*
 * Serves package fragments for fully qualified names through a memoized lookup built from the
 * storage manager, so each name's fragment is computed once by a PackageLookup bound to this
 * provider and then reused. getPackageFragments and collectPackageFragments both read that cache
 * and drop a null result, so an unknown package yields an empty list or adds nothing. isEmpty
 * first peeks at the cache's backing map and, when no finished value is there, builds the fragment
 * straight from the finder's built-ins data without storing it. Sub-packages are never reported.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractPackageFragmentProvider implements PackageFragmentProviderOptimized {
    public DeserializationComponents components;
    public final StorageManager storageManager;
    public final KotlinMetadataFinder finder;
    public final ModuleDescriptor moduleDescriptor;
    /**
     * Maps a package name to its fragment or null; a null result is also memoized, because the
     * function is created with nullable values.
     */
    public final MemoizedFunctionToNullable<FqName, PackageFragmentDescriptor> packagesCache;

    public AbstractPackageFragmentProvider(LockBasedStorageManager storageManager, ReflectMetadataFinder finder, ModuleDescriptorImpl moduleDescriptor) {
        this.storageManager = storageManager;
        this.finder = finder;
        this.moduleDescriptor = moduleDescriptor;
        this.packagesCache = storageManager.createMemoizedFunctionWithNullableValues(new PackageLookup(this, 0));
    }

    @Override
    public final List<PackageFragmentDescriptor> getPackageFragments(FqName fqName) {
        Preconditions3.checkNotNullParameter(fqName, "fqName");
        return CollectionUtils.listOfNotNull(this.packagesCache.invoke(fqName));
    }

    @Override
    public final boolean isEmpty(FqName fqName) {
        Preconditions3.checkNotNullParameter(fqName, "fqName");
        ValueCallback3 cache;
        ValueCallback3 lookup = cache = this.packagesCache;
        // Reads the raw map entry so that the check does not start a computation; an absent entry
        // is null, and an entry still being built is the COMPUTING marker.
        Object cached = ((LockBasedStorageManager.MapBasedMemoizedFunction) cache).cache.get(fqName);
        PackageFragmentDescriptor fragment;
        // Reuse the memoized fragment only once it has finished computing; otherwise look it up directly
        if (cached != null && cached != LockBasedStorageManager.NotValue.COMPUTING) {
            fragment = (PackageFragmentDescriptor) lookup.invoke(fqName);
        } else {
            // This path requires the instance to be a JvmBuiltInsPackageFragmentProvider. The
            // fragment is built only when the finder returns a stream, and it is never put into
            // packagesCache.
            AbstractPackageFragmentProvider provider = (JvmBuiltInsPackageFragmentProvider) this;
            InputStream stream = provider.finder.findBuiltInsData(fqName);
            fragment = stream != null ? BuiltInsFragmentFactory.Companion.create(fqName, provider.storageManager, provider.moduleDescriptor, stream) : null;
        }
        return fragment == null;
    }

    @Override
    public final void collectPackageFragments(FqName fqName, ArrayList list) {
        Preconditions3.checkNotNullParameter(fqName, "fqName");
        kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.addIfNotNull(list, this.packagesCache.invoke(fqName));
    }

    @Override
    public final Collection<FqName> getSubPackagesOf(FqName fqName, ValueCallback3<? super Name, Boolean> nameFilter) {
        Preconditions3.checkNotNullParameter(fqName, "fqName");
        Preconditions3.checkNotNullParameter(nameFilter, "nameFilter");
        // Returns the empty set for every name, and nameFilter is never consulted.
        return EmptySet.INSTANCE;
    }
}
