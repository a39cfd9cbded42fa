/*
 * Models an operation's outcome as one of three Result subclasses. Success and InProgress hold no
 * state and are exposed as shared constants. Failure carries the throwable that caused it. Each
 * variant's toString gives a fixed label, and Failure adds the cause's message.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface ResultConstants {

    abstract class Result {

        public static final class Success extends Result {
            public Success() {
            }

            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends Result {
            public InProgress() {
            }

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Failure extends Result {
            public final Throwable cause;

            public Failure(Throwable throwable) {
                this.cause = throwable;
            }

            @Override
            public final String toString() {
                // A cause with no message prints as FAILURE (null), because concatenating a null
                // String yields "null".
                return "FAILURE (" + cause.getMessage() + ")";
            }
        }
    }

    /**
     * Interface fields are implicitly public static final, so these two instances are shared by
     * every user.
     */
    @SuppressLint({"SyntheticAccessor"})
    Result.Success success = new Result.Success();

    @SuppressLint({"SyntheticAccessor"})
    Result.InProgress inProgress = new Result.InProgress();
}
