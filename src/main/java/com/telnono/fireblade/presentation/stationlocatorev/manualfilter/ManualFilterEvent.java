/*
 * Events the manual filter view model sends to its screen: leave the screen, or hide the keyboard.
 * Both are stateless singletons whose equals accepts any instance of the same class and whose
 * hashCode is a fixed constant, so separately created instances still compare equal.
 */
package com.telnono.fireblade.presentation.stationlocatorev.manualfilter;

/**
 * Events from manual filter view model.
 *
 */
public abstract class ManualFilterEvent {

    /**
     * Go back event.
     */
    public static final class GoBack extends ManualFilterEvent {

        /**
         * Sent when the close action arrives.
         */
        public static final ManualFilterEvent.GoBack INSTANCE = new ManualFilterEvent.GoBack();

        /**
         * Creates an instance of the event.
         */
        public GoBack() {
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ManualFilterEvent.GoBack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value, consistent with equals treating every GoBack as equal.
            return -1050624744;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    public static final class DismissKeyboard extends ManualFilterEvent {

        /**
         * Sent just before each code lookup starts.
         */
        public static final ManualFilterEvent.DismissKeyboard INSTANCE = new ManualFilterEvent.DismissKeyboard();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ManualFilterEvent.DismissKeyboard)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1865220968;
        }

        @Override
        public final String toString() {
            return "DismissKeyBoard";
        }
    }
}
