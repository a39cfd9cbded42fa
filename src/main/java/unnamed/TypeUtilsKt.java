/*
 * Helpers for type approximation. approximateType tries a not-null conversion first, then an
 * intersection approximation, then falls back to the type with nullability removed. The
 * intersection approximation and approximateType call each other to replace captured types among
 * an intersection's members, recursing through their underlying types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class TypeUtilsKt {
    public static final PaymentWrapper approximateType(PaymentWrapper paymentWrapper, boolean z) {
        Preconditions3.checkNotNullParameter(paymentWrapper, "<this>");
        PaymentWrapper makeNotNullable = NullabilityHelper.INSTANCE.makeNotNullable(paymentWrapper, z);
        if (makeNotNullable == null) {
            makeNotNullable = intersectionTypeApproximation(paymentWrapper);
            if (makeNotNullable == null) {
                makeNotNullable = paymentWrapper.withNullability(false);
            }
        }
        return makeNotNullable;
    }

    public static final SimpleType intersectionTypeApproximation(AbstractProjection abstractProjection) {
        IntersectionType intersectionType;
        ContentState constructor = abstractProjection.getConstructor();
        boolean replaced = false;
        IntersectionType original = constructor instanceof IntersectionType ? (IntersectionType) constructor : null;
        // A constructor that is not an intersection gives null, letting approximateType fall
        // through to its last step.
        if (original == null) {
            return null;
        }
        Iterable iterable = original.types;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
        // Each captured member is replaced by its approximated underlying type, with the flag
        // false; other members are kept as they are, in order.
        for (AbstractProjection type : (Iterable<AbstractProjection>) iterable) {
            if (TypeChecks.isCapturedType(type)) {
                type = approximateType(type.getUnderlyingType(), false);
                replaced = true;
            }
            arrayList.add(type);
        }
        // A new intersection is built only when at least one member was replaced. Otherwise null
        // is returned, so the caller moves on.
        if (replaced) {
            AbstractProjection alternative = original.alternative;
            if (alternative != null) {
                if (TypeChecks.isCapturedType(alternative)) {
                    alternative = approximateType(alternative.getUnderlyingType(), false);
                }
            } else {
                alternative = null;
            }
            arrayList.isEmpty();
            // The linked set keeps first-seen order and drops members that became equal after
            // replacement. For example, two captured types that approximate to the same type leave
            // one member.
            LinkedHashSet set = new LinkedHashSet(arrayList);
            set.hashCode();
            intersectionType = new IntersectionType(set);
            intersectionType.alternative = alternative;
        } else {
            intersectionType = null;
        }
        if (intersectionType == null) {
            return null;
        }
        return intersectionType.createType();
    }

    public static final SimpleType withAbbreviation(SimpleType simpleType, SimpleType abbreviatedType) {
        Preconditions3.checkNotNullParameter(simpleType, "<this>");
        Preconditions3.checkNotNullParameter(abbreviatedType, "abbreviatedType");
        // A type the helper classes as not-null is returned unchanged; any other type is wrapped
        // together with the abbreviation.
        return AndroidFileSystem.isNotNullType(simpleType) ? simpleType : new AbbreviatedType(simpleType, abbreviatedType);
    }
}
