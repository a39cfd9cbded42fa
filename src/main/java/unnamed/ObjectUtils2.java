/*
 * Groups stateless static helpers: guarded parsing of decimal strings, the last element of an
 * integer progression, and coroutine support that starts a block or renders a continuation as
 * text.
 */
package unnamed;

import org.koin.core.module.Module;

import java.math.BigDecimal;

public final class ObjectUtils2 {

    public static void checkLength(String s) {
        if (s.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + s.substring(0, 30) + "...");
        }
    }

    public static final String hexIdentityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start >= end) {
                return end;
            }

            // For step 3 from 0 to 10, endMod is 1 and startMod is 0, so 10 - (1 - 0 + 3) % 3 = 9,
            // the last of 0, 3, 6, 9. Java's % keeps the dividend's sign, hence the shifts into
            // 0..step-1.
            int endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }

            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }

            return end - (endMod - startMod + step) % step;
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start <= end) {
                return end;
            }

            // The descending case mirrors the one above: from 10 to 0 with step -3, startMod 1 and
            // end's remainder 0 give 0 + 1 = 1, the last of 10, 7, 4, 1. The start parameter is
            // reused to hold end's remainder.
            int negatedStep = -step;
            int startMod = start % negatedStep;
            if (startMod < 0) {
                startMod += negatedStep;
            }

            start = end % negatedStep;
            if (start < 0) {
                start += negatedStep;
            }

            return end + (startMod - start + negatedStep) % negatedStep;
        }
    }

    public static BigDecimal parseBigDecimal(String str) throws NumberFormatException {
        checkLength(str);
        BigDecimal decimal = new BigDecimal(str);
        // A short string such as 1E-10000 still yields scale 10000, so scale is bounded as well as
        // length.
        if (Math.abs((long)decimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: " + str);
        } else {
            return decimal;
        }
    }

    public static void startCoroutineSafely(SuspendBlock block, Object receiver, Continuation2 completion) {
        try {
            DispatchedResume.resumeCancellable(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion)), UnitValue.INSTANCE, null);
        } catch (Throwable e) {
            // A failure while starting is passed to the completion as a failed result and is also
            // rethrown to the caller.
            completion.resumeWith(FailureFactory.createFailure(e));
            throw e;
        }
    }

    public static final String safeToString(Continuation2 continuation) {
        String text;
        if (continuation instanceof DispatchedWrapper) {
            text = continuation.toString();
        } else {
            // attempt holds either the built String or a failure value, and exceptionOrNull tells
            // them apart; a throwing toString falls back to class name plus identity hash.
            Object attempt;
            try {
                attempt = continuation + "@" + hexIdentityHash(continuation);
            } catch (Throwable e) {
                attempt = FailureFactory.createFailure(e);
            }

            if (FailureChecks.exceptionOrNull(attempt) != null) {
                attempt = continuation.getClass().getName() + "@" + hexIdentityHash(continuation);
            }

            text = (String)attempt;
        }

        return text;
    }
}
