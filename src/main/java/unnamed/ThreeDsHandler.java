/*
 * Handles the outcome of a 3-D Secure authentication step. handleResult reads the result's status
 * and error code and either launches a challenge with the configured redirect URL or reports an
 * error through notifyError. notifyError logs the error code and message with the order id and,
 * when a host is given, logs the session tag and passes an ERROR validation result to that host.
 * Both methods read and rewrite the static counters shared by every call.
 */
package unnamed;

import android.app.Activity;

import com.braintreepayments.api.ThreeDSecureActivity;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;

public final class ThreeDsHandler extends ExecutorContext {
    // Counters mixed on every call; their parity decides which branch runs.
    public static int stateA;
    public static int stateB;
    /**
     * Fetched once at class load and used for every error and session-tag message.
     */
    public static final CardinalLogger logger;

    static {
        stateB = 1;
        logger = CardinalLogger.getInstance3();
        int a = stateA;
        int i1 = (a ^ 0x6b | a & 0x6b) << 1;
        int i2 = -(~a & 0x6b | a & ~0x6b);
        stateB = ((i1 & i2) + (i2 | i1)) % 128;
    }

    /**
     * Logs the code as text with the message and order id; the host, activity and config are only
     * touched when the host is non-null.
     */
    public static void notifyError(ThreeDsHost host, ThreeDsError error, Activity activity, CardinalConfig cardinalConfig, String orderId) {
        int b = stateB;
        int i = ((b | 0x29) << 1) - (~b & 0x29 | b & ~0x29);
        stateA = i % 128;
        int parity = i % 2;
        String message = error.message;
        int code = error.code;
        CardinalLogger cardinalLogger = logger;
        if (parity != 0) {
            cardinalLogger.logError(String.valueOf(code), message, orderId);
            int trap = 61 / 0;
        } else {
            cardinalLogger.logError(String.valueOf(code), message, orderId);
        }
        if (host != null) {
            // The result wraps the original error, and the host is cast to the activity type that
            // receives it with an empty second argument.
            CardinalValidationResult cardinalValidationResult = new CardinalValidationResult(CardinalActionCode.ERROR, error);
            cardinalLogger.logMessage(cardinalConfig.sessionTag.toString());
            activity.getApplicationContext();
            ((ThreeDSecureActivity) host).Xb(cardinalValidationResult, "");
            stateA = (stateB + 45) % 128;
        }
        int b1 = stateB;
        int i2 = ((b1 ^ 5 | b1 & 5) << 1) - ~-(~b1 & 5 | b1 & ~5) - 1;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Worked cases: status Y or N, in any letter case, reports error 10607; any other status
     * launches the challenge when the error code is N and otherwise reports error 10608.
     */
    public static void handleResult(ThreeDsResult result, Activity activity, CardinalConfig cardinalConfig, ThreeDsHost host, String orderId) {
        int a = stateA;
        int i1 = (a & 7) + (a | 7);
        stateB = i1 % 128;
        // Breaking out of this labeled block jumps to the 10607 report after it.
        statusError: {
            if (i1 % 2 == 0) {
                boolean isY = result.status.equalsIgnoreCase("Y");
                int trap = 95 / 0;
                if (isY) {
                    break statusError;
                }
            } else if (result.status.equalsIgnoreCase("Y")) {
                break statusError;
            }
            int a2 = stateA;
            int i3 = a2 & 0x13;
            int i4 = ((a2 | 0x13) & ~i3) - ~-(-(i3 << 1)) - 1;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                boolean isN = result.status.equalsIgnoreCase("N");
                int trap = 44 / 0;
                if (isN) {
                    break statusError;
                }
            } else if (result.status.equalsIgnoreCase("N")) {
                break statusError;
            }
            // Reached only when the status is neither Y nor N.
            if (result.errorCode.equalsIgnoreCase("N")) {
                int b = stateB;
                int i5 = ((b | 0x56) << 1) - (b ^ 0x56) - 1;
                stateA = i5 % 128;
                if (i5 % 2 != 0) {
                    ExecutorContext.launchChallenge(activity, result, cardinalConfig.redirectUrl);
                    throw null;
                }
                // The challenge gets the activity, the full result and the configured redirect
                // URL, and no error is reported on this path.
                ExecutorContext.launchChallenge(activity, result, cardinalConfig.redirectUrl);
                return;
            }
            notifyError(host, new ThreeDsError(10608), activity, cardinalConfig, orderId);
            int i5 = stateA + 46;
            stateB = (~i5 + (i5 << 1)) % 128;
            return;
        }
        notifyError(host, new ThreeDsError(10607), activity, cardinalConfig, orderId);
        int a3 = stateA;
        int i6 = a3 & 0x49;
        int i7 = ((a3 ^ 0x49 | i6) << 1) - ~-((a3 | 0x49) & ~i6) - 1;
        stateB = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
    }
}
