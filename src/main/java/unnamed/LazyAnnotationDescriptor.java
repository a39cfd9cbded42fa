/*
 * Describes an annotation whose value arguments are computed from its source element when first
 * requested, and then kept in storage from the resolver context's storage manager. A source that
 * is an OffersProvider, or a single SsoDependencies item, is turned into a composite type through
 * TargetMappings. That type is returned as a one-entry map under AnnotationNames.targetName, and
 * any other source yields an empty map. The static property reference for allValueArguments reads
 * that storage.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.jvm.internal.Lambda;

public final class LazyAnnotationDescriptor extends AnnotationDescriptorBase {
    public static final Transformer3<Object>[] phraseChunker;
    public final ArgumentsStorage valueArgumentsStorage;

    static {
        ClassResolver factory = ServiceLoaderHolder.instance;
        ReflectedClass orCreateKotlinClass = factory.getOrCreateKotlinClass(LazyAnnotationDescriptor.class);
        phraseChunker = new Transformer3[]{factory.mutableProperty1(new PropertyReferenceImpl(orCreateKotlinClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public LazyAnnotationDescriptor(AnnotationElement annotationElement, JavaResolverContext javaResolverContext) {
        // static field read through a typed null reference
        super(javaResolverContext, annotationElement, ((AnnotationSourceHolder.Empty) null).defaultSource);
        Preconditions3.checkNotNullParameter(annotationElement, "annotation");
        Preconditions3.checkNotNullParameter(javaResolverContext, "c");
        final class ValueArgumentsLoader extends Lambda implements ValueSupplier {
            public ValueArgumentsLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // sourceElement is inherited from the base class.
                NamedItem namedItem = LazyAnnotationDescriptor.this.sourceElement;
                boolean z = namedItem instanceof OffersProvider;
                Map result = null;
                LazyCompositeType lazyCompositeType;
                if (z) {
                    Map<String, EnumSet<KotlinTarget>> map = TargetMappings.targetsByName;
                    lazyCompositeType = TargetMappings.toCompositeType(((OffersProvider) namedItem).getOffers());
                } else if (namedItem instanceof SsoDependencies) {
                    Map<String, EnumSet<KotlinTarget>> map2 = TargetMappings.targetsByName;
                    // A single SsoDependencies item is wrapped in a one-element list so it goes
                    // through the same conversion as a list of offers.
                    lazyCompositeType = TargetMappings.toCompositeType(kotlin.collections.CollectionsKt.listOf(namedItem));
                } else {
                    lazyCompositeType = null;
                }
                if (lazyCompositeType != null) {
                    Dependency dependency = AnnotationNames.targetName;
                    result = CapacityMath.singletonMapOf(new AnalyticsParam<>(dependency, lazyCompositeType));
                }
                // Callers get an empty map, never null, when no composite type was built.
                return result == null ? EmptyMaps.EMPTY : result;
            }
        }
        // The loader is only handed to the storage manager here; it is not invoked in the
        // constructor.
        this.valueArgumentsStorage = javaResolverContext.components.storageManager.createLazyValue(new ValueArgumentsLoader());
    }

    @Override
    public final Map<Dependency, BaseHolder<Object>> getAllValueArguments4() {
        // Reads the lazy storage through the single property reference at index 0 of
        // phraseChunker.
        return (Map) ResponseMappers.runBlock(this.valueArgumentsStorage, phraseChunker[0]);
    }
}
