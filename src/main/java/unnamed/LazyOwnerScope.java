/*
 * Holds the scope of an owner module and builds it on demand. The constructor wraps a call of
 * scopeFactory with the constructor's refiner in a lazy value from the storage provider. getScope
 * reads that lazy value through the property reference in DELEGATED_PROPERTIES.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyOwnerScope<T extends DependencyItem> {
    public static final Companion Companion = new Companion();
    /**
     * One-element array of property references, passed as the property argument when getScope
     * reads the lazy value.
     */
    public static final Transformer3<Object>[] DELEGATED_PROPERTIES = new Transformer3[]{ServiceLoaderHolder.factory.property1(new PropertyRef(ServiceLoaderHolder.factory.getOrCreateKotlinClass(LazyOwnerScope.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
    public final AnnotationDescriptor ownerModule;
    public final LazyValueHolder scopeForOwnerModule;
    public final Function1<ClassDescriptorLookup, T> scopeFactory;
    public final ClassDescriptorLookup kotlinTypeRefiner;

    public static final class Companion {
    }

    public LazyOwnerScope(AnnotationDescriptor annotationDescriptor, StorageProvider storageProvider, Function1 function1, ClassDescriptorLookup kotlinTypeRefiner) {
        this.ownerModule = annotationDescriptor;
        this.scopeFactory = function1;
        this.kotlinTypeRefiner = kotlinTypeRefiner;
        // Computes the scope lazily for the owner's own module
        final class ScopeComputation extends Lambda<T> implements Function0<T> {
            public ScopeComputation() {
                super(0);
            }

            @Override
            public final T invoke() {
                LazyOwnerScope<T> scope = LazyOwnerScope.this;
                return (T) scope.scopeFactory.invoke(scope.kotlinTypeRefiner);
            }
        }
        // scopeFactory is not called here; ScopeComputation calls it with the constructor's
        // refiner when the lazy value is evaluated.
        this.scopeForOwnerModule = storageProvider.createLazyValue(new ScopeComputation());
    }

    public final T getScope(ClassDescriptorLookup classDescriptorLookup) {
        // The refiner given here must be non-null. It is only asked about the owner's module and
        // is never passed to scopeFactory.
        Preconditions3.checkNotNullParameter(classDescriptorLookup, "kotlinTypeRefiner");
        classDescriptorLookup.isRefinementNeeded(DescriptorHelpers.getModule(this.ownerModule));
        return (T) ResponseMappers.runBlock(this.scopeForOwnerModule, DELEGATED_PROPERTIES[0]);
    }

    public LazyOwnerScope() {
        // The no-argument constructor always throws a NullPointerException, so instances come only
        // from the four-argument constructor.
        throw null;
    }
}
