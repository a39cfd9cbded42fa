/*
 * One-shot events the add-mobile view model sends to its screen: check the notification
 * permission, close the screen, or play the Lottie animation. Each is a stateless singleton, so
 * all instances of a kind compare equal, their hash codes are constants, and toString gives the
 * bare name.
 */
package com.telnono.fireblade.presentation.sso.addmobile;

public abstract class AddMobileEvent {

    /**
     * Sent instead of closing when the flow began at LOGIN and the profile request succeeded.
     */
    public static final class CheckNotificationPermission extends AddMobileEvent {
        public static final CheckNotificationPermission INSTANCE = new CheckNotificationPermission();

        /**
         * Equality is by type alone, since the class carries no fields.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CheckNotificationPermission)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1228358753;
        }

        @Override
        public final String toString() {
            return "CheckNotificationPermission";
        }
    }

    /**
     * Sent after a non-LOGIN success, once handleMobileResult has asked the router for the next
     * screen.
     */
    public static final class CloseScreen extends AddMobileEvent {
        public static final CloseScreen INSTANCE = new CloseScreen();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CloseScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1776118241;
        }

        @Override
        public final String toString() {
            return "CloseScreen";
        }
    }
    /**
     * Play lottie animation
     */
    public static final class PlayLottieAnimation extends AddMobileEvent {
        /**
         * Sent only when the flow started from SPLASH.
         */
        public static final PlayLottieAnimation INSTANCE = new PlayLottieAnimation();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlayLottieAnimation)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 478525742;
        }

        @Override
        public final String toString() {
            return "PlayLottieAnimation";
        }
    }

}
