/*
 * Builds a substitution that replaces the type parameters of one declaration with those of
 * another. Each parameter of from is keyed by its type constructor, and each parameter of to
 * becomes a projection of its default type. The two lists are paired by position into the map that
 * the returned wrapper holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterSubstitutor {

    public static final ChildMapWrapper create(TypeParameterOwner from, TypeParameterOwner to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        ConstructorSubstitution.Companion companion = ConstructorSubstitution.companion;
        Iterable fromParameters = from.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(fromParameters, "getDeclaredTypeParameters(...)");
        ArrayList constructors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fromParameters));

        for (EGiftPaymentType parameter : (Iterable<EGiftPaymentType>) fromParameters) {
            constructors.add(parameter.getTypeConstructor());
        }

        Iterable toParameters = to.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(toParameters, "getDeclaredTypeParameters(...)");
        ArrayList projections = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(toParameters));

        for (EGiftPaymentType parameter : (Iterable<EGiftPaymentType>) toParameters) {
            ProjectableType defaultType = parameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
            projections.add(TypeProjectionUtils.asProjection(defaultType));
        }

        // For example, if from declares T, U and to declares A, B, then T's constructor maps to
        // A's projection and U's maps to B's.
        Map map = AnalyticsParams2.toMap(CollectionJoiner.zip(constructors, projections));
        return new ChildMapWrapper(map, false);
    }
}
