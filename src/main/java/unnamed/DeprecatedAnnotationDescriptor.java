/*
 * Annotation descriptor whose l() returns an argument map held behind a delegated property:
 * allValueArguments is produced from DeprecatedAnnotationFactory, and DL.f reads it using the
 * property metadata built once in the static block.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Reflection;

public final class DeprecatedAnnotationDescriptor extends Au0 {
    public static final Uy0<Object>[] delegatedProperties;
    public final EQ0 allValueArguments;

    static {
        By0 owner = Reflection.getOrCreateKotlinClass(DeprecatedAnnotationDescriptor.class);
        // Index 0 is the only entry, and it is the one l() passes to DL.f.
        delegatedProperties = new Uy0[]{Reflection.property1(new r61(owner, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public DeprecatedAnnotationDescriptor(xu0 annotation, DC0 context) {
        super(context, annotation, ((Kw1.a) null).m);
        this.allValueArguments = context.a.a_4.f(DeprecatedAnnotationFactory.INSTANCE);
    }

    @Override
    public final Map<HO0, SE<?>> l() {
        Uy0<Object> property = delegatedProperties[0];
        return (Map) DL.f(this.allValueArguments, property);
    }
}
