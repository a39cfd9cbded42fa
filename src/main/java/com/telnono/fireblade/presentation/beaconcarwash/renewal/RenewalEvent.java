/*
 * Defines the one-shot events a renewal screen can send: closing itself, opening the price detail,
 * and opening the terms and conditions. Each event is a stateless subclass with a shared INSTANCE.
 * Its equals, hashCode and toString are written so that any two objects of the same subclass
 * compare equal and print as the subclass name.
 */
package com.telnono.fireblade.presentation.beaconcarwash.renewal;

/**
 * Has no state or members of its own; RenewalViewModel types its eventChannel and events with this
 * base class.
 */
public abstract class RenewalEvent {
    public static final class CloseScreen extends RenewalEvent {
        public static final RenewalEvent.CloseScreen INSTANCE = new RenewalEvent.CloseScreen();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RenewalEvent.CloseScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant per subclass keeps hashCode consistent with the type-only equals,
            // since all equal objects share it.
            return -1879009920;
        }

        @Override
        public final String toString() {
            return "CloseScreen";
        }
    }

    /**
     * Follows the same type-only equality pattern as CloseScreen, with its own constant hash.
     */
    public static final class GoToPriceDetail extends RenewalEvent {
        public static final RenewalEvent.GoToPriceDetail INSTANCE = new RenewalEvent.GoToPriceDetail();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RenewalEvent.GoToPriceDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 437980275;
        }

        @Override
        public final String toString() {
            return "GoToPriceDetail";
        }
    }

    public static final class GoToTermsAndConditions extends RenewalEvent {
        public static final RenewalEvent.GoToTermsAndConditions INSTANCE = new RenewalEvent.GoToTermsAndConditions();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RenewalEvent.GoToTermsAndConditions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1776408049;
        }

        @Override
        public final String toString() {
            return "GoToTermsAndConditions";
        }
    }
}
