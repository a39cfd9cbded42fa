/*
 * Defines the fixed set of actions a Bluetooth permission screen can receive, each a stateless
 * singleton subtype reached through its INSTANCE field; the view model in this package emits
 * CheckBluetoothPermissions when a permission is granted. Every subtype gives value semantics by
 * hand: equals accepts any instance of its own class, hashCode returns a per-class constant and
 * toString returns the class's simple name.
 */
package com.telnono.fireblade.presentation.beaconcarwash.btpermissions;

/**
 * Carries no data or behavior; the kind of action is told only by which subtype it is.
 */
public abstract class BluetoothPermissionAction {
    public static final class SetUpDeviceBluetooth extends BluetoothPermissionAction {
        /**
         * Share this instance; the implicit public constructor still allows others, which equals
         * treats as the same action.
         */
        public static final BluetoothPermissionAction.SetUpDeviceBluetooth INSTANCE =
                new BluetoothPermissionAction.SetUpDeviceBluetooth();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any object of this class is equal, so the class test is the whole comparison; null
            // fails the instanceof check and gives false.
            if (!(o instanceof BluetoothPermissionAction.SetUpDeviceBluetooth)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value, consistent with equals because all instances of this class are equal.
            return 1040343644;
        }

        @Override
        public final String toString() {
            // Returns only the class name because there is no state to print.
            return "SetUpDeviceBluetooth";
        }
    }

    public static final class RequestBluetoothPermissions extends BluetoothPermissionAction {
        public static final BluetoothPermissionAction.RequestBluetoothPermissions INSTANCE =
                new BluetoothPermissionAction.RequestBluetoothPermissions();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The same check for this subtype, so instances of different subtypes never compare
            // equal.
            if (!(o instanceof BluetoothPermissionAction.RequestBluetoothPermissions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1134556484;
        }

        @Override
        public final String toString() {
            return "RequestBluetoothPermissions";
        }
    }

    /**
     * Its INSTANCE is what BluetoothPermissionViewModel emits after a granted permission.
     */
    public static final class CheckBluetoothPermissions extends BluetoothPermissionAction {
        public static final BluetoothPermissionAction.CheckBluetoothPermissions INSTANCE =
                new BluetoothPermissionAction.CheckBluetoothPermissions();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BluetoothPermissionAction.CheckBluetoothPermissions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1015927555;
        }

        @Override
        public final String toString() {
            return "CheckBluetoothPermissions";
        }
    }

    public static final class CloseScreenAndContinue extends BluetoothPermissionAction {
        public static final BluetoothPermissionAction.CloseScreenAndContinue INSTANCE =
                new BluetoothPermissionAction.CloseScreenAndContinue();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BluetoothPermissionAction.CloseScreenAndContinue)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1480024581;
        }

        @Override
        public final String toString() {
            return "CloseScreenAndContinue";
        }
    }

    public static final class CloseScreen extends BluetoothPermissionAction {
        public static final BluetoothPermissionAction.CloseScreen INSTANCE = new BluetoothPermissionAction.CloseScreen();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BluetoothPermissionAction.CloseScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -971703901;
        }

        @Override
        public final String toString() {
            return "CloseScreen";
        }
    }
}
