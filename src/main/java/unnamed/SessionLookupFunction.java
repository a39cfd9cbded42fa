/*
 * One-argument callback whose mode picks between two unrelated jobs, using the receiver and
 * argument stored by the constructor. Mode 0 maps a type index to its qualifiers. It looks first
 * in the receiver's per-index map, then in the argument array, and finally falls back to
 * TypeQualifiers.DEFAULT. Every other mode handles an active sessions result for a recharge view
 * model and returns the unit value.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class SessionLookupFunction extends Lambda implements ValueCallback3 {
    public final int mode;
    public final Object receiver;
    public final Serializable argument;

    public SessionLookupFunction(Object receiver, Serializable argument, int mode) {
        super(1);
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) obj).intValue();
                TypeAnnotations typeAnnotations = (TypeAnnotations) this.receiver;
                TypeQualifiers typeQualifiers = null;
                Map<Integer, TypeQualifiers> map = typeAnnotations != null ? typeAnnotations.qualifiersByIndex : null;
                // The map is consulted first. A null receiver, a null map or no entry for the
                // index falls through to the array.
                if (!(map == null || (typeQualifiers = map.get(Integer.valueOf(intValue))) == null)) {
                    return typeQualifiers;
                }
                // Negative indexes and indexes past the end get DEFAULT. For an array of length 3,
                // index 2 returns element 2 and index 3 returns DEFAULT.
                if (intValue >= 0) {
                    TypeQualifiers[] typeQualifiersArr = (TypeQualifiers[]) this.argument;
                    Preconditions3.checkParameterNotNull(typeQualifiersArr, "<this>");
                    if (intValue <= typeQualifiersArr.length - 1) {
                        return typeQualifiersArr[intValue];
                    }
                }
                return TypeQualifiers.DEFAULT;
            default:
                UseCaseResult result = (UseCaseResult) obj;
                Preconditions3.checkParameterNotNull(result, "activeSessionsResult");
                RechargeViewModel maasTopUpViewModel = (RechargeViewModel) this.receiver;
                if (result instanceof Success) {
                    // Without an active session a new payment is requested
                    if (((List) ((Success) result).data).isEmpty()) {
                        EvRechargeFlow flow = maasTopUpViewModel.flow;
                        StationViewModel station = flow.getNavigator();
                        PortViewModel selectedCarWashPackage = flow.getViewModel();
                        USPaymentMethodViewModel paymentMethod = flow.getViewState();
                        PaymentRequestFunction callback = new PaymentRequestFunction(maasTopUpViewModel);
                        // Navigator, view model, view state and the string argument are handed to
                        // letIfNonNull4 together with the payment callback. A null result ends in
                        // handleError(null).
                        if (((UnitValue) LetIfNonNull.letIfNonNull4(station, selectedCarWashPackage, paymentMethod, (String) this.argument, callback)) == null) {
                            maasTopUpViewModel.handleError(null);
                        }
                    } else {
                        // A non-empty session list skips the payment request and moves the flow to
                        // its next step.
                        maasTopUpViewModel.flow.showNextStep();
                    }
                } else {
                    // Any result that is not a Success also ends in handleError(null).
                    maasTopUpViewModel.handleError(null);
                }
                return UnitValue.INSTANCE;
        }
    }
}
