/*
 * Kotlin one-argument function that takes a ValueDescriptor, reads its type, and returns what
 * SurveyTypeResolver.resolve gives for that type; INSTANCE is a shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurveyTypeMapper extends Lambda implements Function1 {
    public static final SurveyTypeMapper INSTANCE = new SurveyTypeMapper(1);

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a ValueDescriptor throws ClassCastException, and a null type is
        // rejected by the check below.
        TypedDescriptor descriptor = (ValueDescriptor) o;
        TypeFormatter formatter = SurveyTypeResolver.formatter;
        ModuleType type = descriptor.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        return SurveyTypeResolver.resolve(type);
    }

    public SurveyTypeMapper(int arity) {
        super(arity);
    }
}
