/*
 * Maps a charging command's outcome to the error content shown for it, returning an IdentityInfo
 * chosen by status key or response type. Both lookup methods fall back to EvPaymentErrorStrings.
 * For the P_97_ERROR key, both resolve a PaymentErrorFactory through Koin and map the key's code
 * into a PaymentErrorUiModel. getStatusFlow hands out a new SessionErrorMessages on each call.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.telnono.fireblade.domain.model.evrecharge.CommandStatusKey;

import kotlin.LazyThreadSafetyMode;

public final class CommandResultFactory implements EvCommandFactory, KoinComponent {

    /**
     * Lookups made through this component resolve against the global Koin container, so Koin must
     * be started before either P_97_ERROR branch runs.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final IdentityInfo createCommand(Availability param) {
        String codeKey;
        IdentityInfo result;
        // Status keys are checked before response types, so a param with both BUSY_CHARGER and
        // PRE_AUTH_FAILED yields the busy-charger strings. A null param matches nothing and falls
        // to the final else.
        if ((param != null ? param.statusKey : null) == CommandStatusKey.BUSY_CHARGER) {
            result = new BusyChargerErrorStrings();
        } else if ((param != null ? param.statusKey : null) == CommandStatusKey.UNAVAILABE_CHARGER) {
            result = new ChargerUnavailableErrorInfo();
        } else if ((param != null ? param.statusKey : null) == CommandStatusKey.P_97_ERROR) {
            // param and its statusKey are non-null here because the comparison above matched a
            // non-null constant.
            codeKey = param.statusKey.getCode();
            // A new lazy holder is built on every call and read straight away, yielding the
            // factory whose map turns the code into the UI model's input.
            PaymentErrorUiModel paymentError = new PaymentErrorUiModel(((PaymentErrorFactory) LazyFactory.create(
                    LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInitializer(this, 0)).getValue()).map(codeKey));
            result = paymentError;
        } else if ((param != null ? param.responseType : null) == CommandResponseType.PRE_AUTH_FAILED) {
            result = new EvAuthErrorStrings();
        } else if ((param != null ? param.responseType : null) == CommandResponseType.START_CPO_REJECTED) {
            result = new StartCpoRejectedErrorStrings();
        } else {
            result = new EvPaymentErrorStrings();
        }

        return result;
    }

    @Override
    public final SessionErrorMessages getStatusFlow() {
        return new SessionErrorMessages();
    }

    @Override
    public final IdentityInfo getStatusCommand(CommandStatusKey statusKey) {
        IdentityInfo result;
        // Unlike createCommand, only the status key counts here: null and every key outside the
        // three cases give EvPaymentErrorStrings.
        if (statusKey == null) {
            result = new EvPaymentErrorStrings();
        } else {
            PaymentErrorUiModel paymentErrorUiModel;
            String codeKey;
            switch (statusKey) {
                case BUSY_CHARGER:
                    result = new BusyChargerErrorStrings();
                    break;
                case UNAVAILABE_CHARGER:
                    result = new ChargerUnavailableErrorInfo();
                    break;
                case P_97_ERROR:
                    codeKey = statusKey.getCode();
                    paymentErrorUiModel = new PaymentErrorUiModel(((PaymentErrorFactory) LazyFactory.create(
                            LazyThreadSafetyMode.SYNCHRONIZED, new ComponentLazyInitializer(this, 0)).getValue())
                            .map(codeKey));
                    result = (IdentityInfo) paymentErrorUiModel;
                    break;
                default:
                    result = new EvPaymentErrorStrings();
            }
        }

        return result;
    }
}
