package com.telnono.fireblade.presentation.sso.register;

/**
 * Events of the register flow.
 *
 */
public abstract class RegisterEvent {

    /**
     * Show loading.
     */
    public static final class ShowLoading extends RegisterEvent {
        /**
         * Singleton object.
         */
        public static final RegisterEvent.ShowLoading INSTANCE = new RegisterEvent.ShowLoading();

        /**
         * Creates an instance of the event.
         */
        public ShowLoading() {
        }
    }

    /**
     * Hide loading.
     */
    public static final class HideLoading extends RegisterEvent {
        /**
         * Singleton object.
         */
        public static final RegisterEvent.HideLoading INSTANCE = new RegisterEvent.HideLoading();

        /**
         * Creates an instance of the event.
         */
        public HideLoading() {
        }
    }

    /**
     * Navigate to the next step of the register.
     */
    public static final class NavigateNext extends RegisterEvent {
        /**
         * Singleton object.
         */
        public static final RegisterEvent.NavigateNext INSTANCE = new RegisterEvent.NavigateNext();

        /**
         * Creates an instance of the event.
         */
        public NavigateNext() {
        }
    }

    /**
     * Show error event.
     */
    public static final class ShowError extends RegisterEvent {
        /**
         * Singleton object.
         */
        public static final RegisterEvent.ShowError INSTANCE = new RegisterEvent.ShowError();

        /**
         * Creates an instance of the event.
         */
        public ShowError() {
        }
    }

    /**
     * Dismiss error event.
     */
    public static final class Dismiss extends RegisterEvent {
        /**
         * Singleton object.
         */
        public static final RegisterEvent.Dismiss INSTANCE = new RegisterEvent.Dismiss();

        /**
         * Creates an instance of the event.
         */
        public Dismiss() {
        }
    }
}
