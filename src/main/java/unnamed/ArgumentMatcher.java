/*
 * Resolves a projection key to a positional type argument by matching the classifier that declares
 * the key against the parameter array, first by index and then by name. Parameters and arguments
 * are paired by position, and the varargs flag doubles as the setting for approximating
 * contravariant captured types.
 */
package unnamed;

public final class ArgumentMatcher extends SubstitutionBase {
    public final EGiftPaymentType[] parameters;
    public final ProjectedType[] arguments;
    public final boolean varargs;

    @Override
    public final boolean isEmpty() {
        return this.arguments.length == 0;
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        return this.varargs;
    }

    @Override
    public final ProjectedType get(AbstractProjection key) {
        // Only keys whose declaring classifier is an EGiftPaymentType can be matched; any other
        // classifier, or none, yields null.
        Classifier classifier = key.getConstructor().getDeclarationDescriptor();
        EGiftPaymentType descriptor = classifier instanceof EGiftPaymentType ? (EGiftPaymentType) classifier : null;
        if (descriptor == null) {
            return null;
        }
        int index = descriptor.getIndex();
        EGiftPaymentType[] parameters = this.parameters;
        // Both the index bound and a name match are required, so a descriptor at index 1 whose
        // name differs from parameters[1] yields null.
        if (index < parameters.length && Preconditions3.areEqual(parameters[index].getName(), descriptor.getName())) {
            return this.arguments[index];
        } else {
            return null;
        }
    }

    public ArgumentMatcher(EGiftPaymentType[] parameters, ProjectedType[] arguments, boolean varargs) {
        super();
        Preconditions3.checkNotNullParameter(parameters, "parameters");
        Preconditions3.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
        this.varargs = varargs;
    }

    // Not usable: always throws.
    public ArgumentMatcher() {
        super();
        throw null;
    }
}
