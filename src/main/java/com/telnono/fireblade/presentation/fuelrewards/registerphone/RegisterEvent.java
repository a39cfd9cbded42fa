/*
 * Three singleton events, Submit, Dismiss and Retry, that the phone registration handlers emit on
 * the view model's events; each one is used through its INSTANCE.
 */
package com.telnono.fireblade.presentation.fuelrewards.registerphone;

public abstract class RegisterEvent {
    public static final class Submit extends RegisterEvent {
        public static final RegisterEvent.Submit INSTANCE = new RegisterEvent.Submit();
    }

    public static final class Dismiss extends RegisterEvent {
        public static final RegisterEvent.Dismiss INSTANCE = new RegisterEvent.Dismiss();
    }

    public static final class Retry extends RegisterEvent {
        public static final RegisterEvent.Retry INSTANCE = new RegisterEvent.Retry();
    }
}
