/*
 * Single-instance function that, given a module, resolves the type used for annotation targets and
 * falls back to an error type when the lookup fails, so callers always get a non-null type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.internal.Lambda;

public final class AnnotationTypeResolver extends Lambda implements Function1 {
    public static final AnnotationTypeResolver INSTANCE = new AnnotationTypeResolver(1);

    public AnnotationTypeResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Type type;
        ComponentGraph componentGraph = (ComponentGraph) obj;
        Preconditions3.checkNotNullParameter(componentGraph, "module");
        // The classifier is looked up by the built-in annotationTarget name in the module's scope
        // owner and passed, together with AnnotationNames.TARGET, to findClassDescriptor.
        TypeDescriptor findClassDescriptor = DescriptorResolver.findClassDescriptor(AnnotationNames.TARGET, componentGraph.getScopeOwner().getClassifier(BuiltInNames.FqNames.annotationTarget));
        if (findClassDescriptor != null) {
            type = findClassDescriptor.getType();
        } else {
            type = null;
        }
        // A missing descriptor and a descriptor whose type is null both end here, so invoke never
        // returns null.
        if (type == null) {
            type = ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
        }
        return type;
    }
}
