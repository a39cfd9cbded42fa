/*
 * Returns true exactly when the given projection's underlying type is a DynamicTypeMarker. A null
 * projection is rejected first.
 */
package unnamed;

public final class PaymentUtilsKt {
    public static final boolean isSuccess(AbstractProjection kSType) {
        Preconditions3.checkNotNullParameter(kSType, "<this>");
        return kSType.getUnderlyingType() instanceof DynamicTypeMarker;
    }
}
