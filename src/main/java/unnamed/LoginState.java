/*
 * Describes sign-in status with three nested subclasses. Logged and NotLoggedOnPayments each hold
 * a required SsoUser and compare by it, while LoggedOut is a field-free singleton.
 */
package unnamed;

public abstract class LoginState {

    /** Signed in: either signed-in state (its user is known), not LoggedOut. */
    public boolean isLoggedIn() {
        // NotLoggedOnPayments counts as logged in, so this returns true for a user without a
        // payments sign-in.
        return !(this instanceof LoggedOut);
    }

    public static final class Logged extends LoginState {
        public final SsoUser ssoUser;

        public Logged(SsoUser ssoUser) {
            Preconditions3.checkNotNullParameter(ssoUser, "ssoUser");
            this.ssoUser = ssoUser;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality checks the subclass first, so a Logged and a NotLoggedOnPayments with the
            // same user differ even though their hash codes match.
            if (!(obj instanceof Logged)) {
                return false;
            }
            Logged logged = (Logged) obj;
            return Preconditions3.areEqual(this.ssoUser, logged.ssoUser);
        }

        public int hashCode() {
            return this.ssoUser.hashCode();
        }

        public String toString() {
            return "Logged(ssoUser=" + this.ssoUser + ')';
        }
    }

    public static final class LoggedOut extends LoginState {

        /**
         * With no equals override, a separately created LoggedOut equals only itself, though
         * isLoggedIn still returns false for it.
         */
        public static final LoggedOut INSTANCE = new LoggedOut();
    }

    public static final class NotLoggedOnPayments extends LoginState {
        public final SsoUser ssoUser;

        public NotLoggedOnPayments(SsoUser ssoUser) {
            Preconditions3.checkNotNullParameter(ssoUser, "ssoUser");
            this.ssoUser = ssoUser;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotLoggedOnPayments)) {
                return false;
            }
            NotLoggedOnPayments notLoggedOnPayments = (NotLoggedOnPayments) obj;
            return Preconditions3.areEqual(this.ssoUser, notLoggedOnPayments.ssoUser);
        }

        public int hashCode() {
            return this.ssoUser.hashCode();
        }

        public String toString() {
            return "NotLoggedOnPayments(ssoUser=" + this.ssoUser + ')';
        }
    }
}
