/*
 * Describes a Java retention annotation for Kotlin reflection by turning its single argument into
 * an argument map that is built lazily. The constructor registers an ArgumentsProvider with the
 * storage's lazy-value factory, and getAllValueArguments reads that value through the property
 * handle made in the static block. The provider keeps the argument only if it is an enum argument
 * whose entry name maps to a KotlinRetention. It then yields a one-entry map from the value name
 * to an EnumValue of that retention; otherwise the map is empty.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RetentionAnnotationDescriptor extends AnnotationDescriptorBase {
    public static final PropertyHandle<Object>[] delegates;
    public final LazyValue argumentsLazyValue;

    static {
        ReflectionHelper reflection = Reflections.helper;
        ClassRef owner = reflection.classOf(RetentionAnnotationDescriptor.class);
        // The handle names allValueArguments with its JVM getter signature; getAllValueArguments
        // reads index 0.
        delegates = new PropertyHandle[]{reflection.property(new PropertyRef(owner, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public RetentionAnnotationDescriptor(JavaAnnotationModel annotation, JavaResolverContext context) {
        super(context, annotation, BuiltInNames.Annotations.retention);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(context, "c");
        argumentsLazyValue = context.components.storage.createLazyValue(new ArgumentsProvider());
    }

    @Override
    public final Map<Name, BaseHolder<?>> getAllValueArguments() {
        return (Map) ResponseMappers.runBlock(this.argumentsLazyValue, delegates[0]);
    }

    private final class ArgumentsProvider implements Function0 {
        @Override
        public final Object invoke() {
            Map<String, EnumSet<KotlinTarget>> targetsByName = JavaAnnotationTargets.targetsByName;
            JavaAnnotationArgument first = RetentionAnnotationDescriptor.this.argument;
            Map aMap = null;
            JavaEnumArgument retentionArgument = (first instanceof JavaEnumArgument ? (JavaEnumArgument) first : null);
            KotlinRetention retention;
            EnumValue retentionValue;
            // For example, an entry name missing from retentionByName, or a non-enum argument,
            // leaves retentionValue null and ends in EmptyMaps.EMPTY.
            if (retentionArgument != null && (retention = JavaAnnotationTargets.retentionByName.get(retentionArgument.entryName().asString())) != null) {
                retentionValue = new EnumValue(DescriptorInfo.topLevel(BuiltInNames.Annotations.annotationRetention), Name.of(retention.name()));
            } else {
                retentionValue = null;
            }
            if (retentionValue != null) {
                Name key = AnnotationArgumentNames.valueName;
                aMap = CapacityMath.singletonMapOf(new KeyValuePair<>(key, retentionValue));
            }
            return aMap == null ? EmptyMaps.EMPTY : aMap;
        }

    }
}
