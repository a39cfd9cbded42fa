/*
 * Maps one type argument entry to the entries for that type's own arguments. It pairs each
 * declared parameter of the type's class with the matching projection and passes qualifiers down
 * to them. It reads the warning mode and settings from the shared type context. A type that is not
 * an AbstractProjection throws IllegalArgumentException. The result is null when there is no type,
 * when the type is an ErrorType in warning mode, or when no class description is found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class TypeArgumentsMapper extends Lambda implements ValueCallback {
    /**
     * Must be a TypeSignatureContext, since invoke casts it to read isForWarning and the settings.
     */
    public final TypeContext<Object> typeSystem;

    public TypeArgumentsMapper(TypeContext typeContext) {
        super(1);
        this.typeSystem = typeContext;
    }

    @Override
    public final Object invoke(Object o) {
        TypeContext.Argument it = (TypeContext.Argument) o;
        Preconditions3.checkNotNullParameter(it, "it");
        TypeContext<Object> typeSystem = this.typeSystem;
        boolean isForWarning = ((TypeSignatureContext) (Object) typeSystem).isForWarning;
        // Stays null unless a class description is found, so null means there is nothing to
        // descend into.
        ArrayList list = null;
        TypeMarker argumentType = it.type;

        // In warning mode the type is checked before anything else, and an error type gives null
        // rather than an empty list.
        if (isForWarning && argumentType != null) {
            if (!(argumentType instanceof AbstractProjection)) {
                StringBuilder append = new StringBuilder().append("ClassicTypeSystemContext couldn't handle: ").append(argumentType).append(", ");
                Class<?> cls = argumentType.getClass();
                String message = AirshipSubscriptionProvider.appendClassName(ServiceLoaderHolder.instance, cls, append).toString();
                throw new IllegalArgumentException(message);
            }
            if (argumentType instanceof ErrorType) {
                return list;
            }
        }
        // The direct constructor lookup is tried first. If it gives null, the classifier's lower
        // bound is used when there is a classifier. Otherwise the constructor is looked up again
        // and checkNotNull throws if it is still null.
        if (argumentType != null) {
            TypeConstructor constructor = TypeSystemUtils.INSTANCE.getTypeConstructor(argumentType);
            if (constructor == null) {
                Classifier classifier = TypeSystemUtils.INSTANCE.getClassifier(argumentType);
                if (classifier != null) {
                    constructor = TypeSystemUtils.INSTANCE.getLowerBound(classifier);
                    if (constructor == null) {
                        constructor = TypeSystemUtils.INSTANCE.getTypeConstructor(argumentType);
                        Preconditions3.checkNotNull(constructor);
                    }
                } else {
                    constructor = TypeSystemUtils.INSTANCE.getTypeConstructor(argumentType);
                    Preconditions3.checkNotNull(constructor);
                }
            }
            // With no class description there are no declared parameters, so the result stays
            // null.
            ContentState paramState = TypeSystemUtils.INSTANCE.getClassDescription(constructor);
            if (paramState != null) {
                Iterable params = paramState.getSections();
                Preconditions3.checkNotNullExpressionValue(params, "getParameters(...)");
                Preconditions3.checkNotNullParameter(argumentType, "$receiver");

                // Outside warning mode, this is the first place the type is required to be an
                // AbstractProjection.
                if (!(argumentType instanceof AbstractProjection)) {
                    StringBuilder append2 = new StringBuilder().append("ClassicTypeSystemContext couldn't handle: ").append(argumentType).append(", ");
                    Class<?> cls2 = argumentType.getClass();
                    String message2 = AirshipSubscriptionProvider.appendClassName(ServiceLoaderHolder.instance, cls2, append2).toString();
                    throw new IllegalArgumentException(message2);
                }
                Iterable arguments = ((AbstractProjection) argumentType).getArguments();
                Iterator paramsIterator = params.iterator();
                Iterator argIterator = arguments.iterator();
                // Parameters and arguments are paired up to the shorter of the two. For example,
                // two declared parameters with three arguments give a list of two entries.
                int min = Math.min(CollectionUtils.size(params), CollectionUtils.size(arguments));
                list = new ArrayList<>(min);
                // pairs each parameter with its argument; star projections carry no type
                while (paramsIterator.hasNext() && argIterator.hasNext()) {
                    Object parameter = paramsIterator.next();
                    TypeProjection projection = (TypeProjection) argIterator.next();
                    TypeParameterMarker typeParameter = (TypeParameterMarker) parameter;
                    boolean isStar = TypeSystemUtils.INSTANCE.isStarProjection(projection);
                    TypeQualifiers qualifiers = it.qualifiers;
                    TypeContext.Argument substitutedArgument;
                    // A star projection keeps the parent's qualifiers unchanged. Any other
                    // projection gets the parent qualifiers merged by the settings with the
                    // annotations of its own type.
                    if (isStar) {
                        substitutedArgument = new TypeContext.Argument(null, qualifiers, typeParameter);
                    } else {
                        AbstractProjection projectionType = TypeSystemUtils.INSTANCE.toAbstractProjection(projection);
                        TypeQualifiers merged = ((TypeSignatureContext) (Object) typeSystem).getSettings().substitute(qualifiers, projectionType.getAnnotations());
                        substitutedArgument = new TypeContext.Argument(projectionType, merged, typeParameter);
                    }
                    list.add(substitutedArgument);
                }
            }
        }
        // The result is null or a list with one entry per pair. The list is empty when either side
        // has no elements.
        return list;
    }
}
