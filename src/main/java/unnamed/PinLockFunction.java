/*
 * Two pin-flow lambdas share this class and are told apart by mode. ATTEMPTS_DECREMENT (mode 0)
 * lowers a state's attempt count, and LOCKED_SCREEN (mode 1) builds the locked-account error
 * screen. Any mode other than 0 takes the screen branch.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class PinLockFunction extends Lambda implements ValueCallback3 {
    public static final PinLockFunction ATTEMPTS_DECREMENT = new PinLockFunction(1, 0);
    public static final PinLockFunction LOCKED_SCREEN = new PinLockFunction(1, 1);
    public final int mode;

    public PinLockFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                PinFlow.State pinFlowState = (PinFlow.State) obj;
                Preconditions3.checkNotNullParameter(pinFlowState, "state");
                // Floors at zero: 3 becomes 2, while 0 stays 0 instead of going negative.
                return pinFlowState.withAttempts(Integer.max(pinFlowState.attempts - 1, 0));
            }
            default:
                // The argument only has to be non-null; the screen model is the same for every
                // input.
                Preconditions3.checkNotNullParameter(obj, "$this$showScreen");
                return new ErrorScreenModel(com.shell.sitibv.motorist.america.R.string.verify_pin_api_locked_title,
                        com.shell.sitibv.motorist.america.R.string.verify_pin_api_locked_body,
                        com.shell.sitibv.motorist.america.R.raw.ani_lock,
                        com.shell.sitibv.motorist.america.R.string.verify_pin_api_locked_secondary_button,
                        com.shell.sitibv.motorist.america.R.string.verify_pin_api_locked_primary_button,
                        "Account Locked");
        }
    }
}
