/*
 * Effects a register-flow view model sends to its screen, one subclass per effect so the screen
 * can match on type. NavigateBack, ResendEmail and ClearEffect carry no data and are shared
 * singletons, while ShowEmailSent carries the snackbar to show. VerifyEmailViewModel sends
 * NavigateBack on stop, ResendEmail on view destruction and ClearEffect from openEmailApp, and it
 * sends ShowEmailSent after a resend the user asked for.
 */
package com.telnono.fireblade.presentation.sso.register;

import unnamed.SnackBarMessage;
import unnamed.Preconditions3;

public abstract class RegisterEffect {

    public static final class NavigateBack extends RegisterEffect {
        /**
         * NavigateBack has no equals override, so its instances compare by identity; a receiver
         * should match on the type or on this instance.
         */
        public static final RegisterEffect.NavigateBack INSTANCE = new RegisterEffect.NavigateBack();
    }

    public static final class ShowEmailSent extends RegisterEffect {
        public final SnackBarMessage snackBarViewModel;
        public ShowEmailSent(SnackBarMessage snackBarViewModel) {
            this.snackBarViewModel = snackBarViewModel;
        }
        /**
         * Equality and hashCode rest only on the snackbar message, so two effects with equal
         * messages are interchangeable.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RegisterEffect.ShowEmailSent)) {
                return false;
            }
            RegisterEffect.ShowEmailSent other = (RegisterEffect.ShowEmailSent) o;
            if (!Preconditions3.areEqual(this.snackBarViewModel, other.snackBarViewModel)) {
                return false;
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.snackBarViewModel.hashCode();
        }
        @Override
        public final String toString() {
            return "ShowEmailSent(snackBarViewModel=" + this.snackBarViewModel + ")";
        }
    }

    /**
     * Resend email.
     */
    public static final class ResendEmail extends RegisterEffect {
        /**
         * Singleton object.
         */
        public static final RegisterEffect.ResendEmail INSTANCE = new RegisterEffect.ResendEmail();

        /**
         * Creates an instance of the effect.
         */
        public ResendEmail() {
        }
    }

    /**
     * Clear effect.
     */
    public static final class ClearEffect extends RegisterEffect {
        /**
         * Singleton object.
         */
        public static final RegisterEffect.ClearEffect INSTANCE = new RegisterEffect.ClearEffect();

        /**
         * Creates an instance of the effect.
         */
        public ClearEffect() {
        }
    }
}
