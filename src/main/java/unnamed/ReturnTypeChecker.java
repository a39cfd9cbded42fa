/*
 * Descriptor check that passes when a function descriptor's y() equals a built-in type.
 * typeChecker picks that type from the descriptor's built-ins. Three singleton subclasses supply
 * the type name and extractor for Boolean, Int and Unit. invoke defers to the interface's default
 * implementation with this checker.
 */
package unnamed;

public abstract class ReturnTypeChecker implements DescriptorCheck {
    public final String description;
    public final ValueCallback3<BuiltInTypes, AbstractProjection> typeChecker;

    public ReturnTypeChecker(String str, ValueCallback3 valueCallback3) {
        this.typeChecker = valueCallback3;
        // Builds the message once; for example, the Int checker's description is "must return
        // Int".
        this.description = "must return ".concat(str);
    }

    @Override
    public final String invoke(kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor) {
        return DescriptorCheck.DefaultImpls.invoke(this, functionDescriptor);
    }

    @Override
    public final boolean check(kotlin.reflect.jvm.internal.impl.descriptors.e functionDescriptor) {
        Preconditions3.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        // The built-ins are looked up per descriptor, so the expected type is recomputed on every
        // check rather than cached.
        return Preconditions3.areEqual(functionDescriptor.y(), this.typeChecker.invoke(ClassDescriptorLookup.getBuiltIns(functionDescriptor)));
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    /**
     * Stateless, so the single INSTANCE can be shared by all callers.
     */
    public static final class BooleanChecker extends ReturnTypeChecker {
        public static final BooleanChecker INSTANCE = new BooleanChecker("Boolean", BooleanTypeExtractor.INSTANCE);

        public BooleanChecker(String str, ValueCallback3 valueCallback3) {
            super(str, valueCallback3);
        }
    }

    public static final class IntChecker extends ReturnTypeChecker {
        public static final IntChecker INSTANCE = new IntChecker("Int", IntTypeExtractor.INSTANCE);

        public IntChecker(String str, ValueCallback3 valueCallback3) {
            super(str, valueCallback3);
        }
    }

    public static final class UnitChecker extends ReturnTypeChecker {
        public static final UnitChecker INSTANCE = new UnitChecker("Unit", UnitTypeExtractor.INSTANCE);

        public UnitChecker(String str, ValueCallback3 valueCallback3) {
            super(str, valueCallback3);
        }
    }
}
