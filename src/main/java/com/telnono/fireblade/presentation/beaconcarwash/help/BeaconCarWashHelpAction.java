/*
 * Declares the help screen's actions; the only one, Dismiss, is used through its shared INSTANCE.
 */
package com.telnono.fireblade.presentation.beaconcarwash.help;

public abstract class BeaconCarWashHelpAction {
    public static final class Dismiss extends BeaconCarWashHelpAction {
        public static final BeaconCarWashHelpAction.Dismiss INSTANCE = new BeaconCarWashHelpAction.Dismiss();
    }
}
