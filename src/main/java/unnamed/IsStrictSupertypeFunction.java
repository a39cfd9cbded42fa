/*
 * Callable reference named isStrictSupertype that takes two KotlinType values and reports whether
 * the first is a subtype of the second but not the reverse, using the subtype checker from
 * SchedulerProvider defaults. The name, owner and signature methods describe the reference for
 * reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IsStrictSupertypeFunction extends CallableReference implements Function2 {
    @Override
    public final String getName() {
        return "isStrictSupertype";
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        KotlinType p02 = (KotlinType) p0;
        KotlinType p12 = (KotlinType) p1;
        Intrinsics.checkNotNullParameter(p02, "p0");
        Intrinsics.checkNotNullParameter(p12, "p1");
        TypeIntersector this$0 = (TypeIntersector) receiver;
        this$0.getClass();
        SchedulerProvider.DEFAULTS.getClass();
        SubtypeChecker typeSystemContext = SchedulerProvider.defaults.defaultScheduler;
        // Two equal types are each a subtype of the other and so give false; only a one-way
        // relation gives true.
        return typeSystemContext.isSubtypeOf(p02, p12) && !typeSystemContext.isSubtypeOf(p12, p02);
    }

    @Override
    public final Marker getOwner() {
        return Reflection.getOrCreateKotlinClass(TypeIntersector.class);
    }

    @Override
    public final String getSignature() {
        return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z";
    }

    public IsStrictSupertypeFunction(int arity, Object receiver) {
        super(arity, receiver);
    }
}
