/*
 * A closed set of location and Bluetooth permission steps, each a subclass of one abstract type.
 * Five of them carry no data and expose a shared INSTANCE. ShowDialogPermissionLocation carries
 * the prompt content to show. Each data-less step treats any instance of its own class as equal
 * and returns a fixed hash, so a new instance still equals INSTANCE.
 */
package unnamed;

/**
 * The base declares no members, so callers tell the steps apart by type.
 */
public abstract class LocationPermissionAction {

    public static final class CheckApproximateLocationPermission extends LocationPermissionAction {

        public static final CheckApproximateLocationPermission INSTANCE = new CheckApproximateLocationPermission();

        @Override
        public boolean equals(Object obj) {
            // True for the same object or for any other instance of this class.
            return this == obj || obj instanceof CheckApproximateLocationPermission;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals because all instances of this class are
            // equal.
            return 192183986;
        }

        @Override
        public String toString() {
            return "CheckApproximateLocationPermission";
        }
    }

    public static final class CheckBluetoothPermission extends LocationPermissionAction {

        public static final CheckBluetoothPermission INSTANCE = new CheckBluetoothPermission();

        @Override
        public boolean equals(Object obj) {
            return this == obj || obj instanceof CheckBluetoothPermission;
        }

        @Override
        public int hashCode() {
            return 1805675703;
        }

        @Override
        public String toString() {
            return "CheckBluetoothPermission";
        }
    }

    public static final class CheckLocationPermission extends LocationPermissionAction {

        public static final CheckLocationPermission INSTANCE = new CheckLocationPermission();

        @Override
        public boolean equals(Object obj) {
            return this == obj || obj instanceof CheckLocationPermission;
        }

        @Override
        public int hashCode() {
            return -1813823862;
        }

        @Override
        public String toString() {
            return "CheckLocationPermission";
        }
    }

    public static final class ShowDialogNoGPSError extends LocationPermissionAction {

        public static final ShowDialogNoGPSError INSTANCE = new ShowDialogNoGPSError();

        @Override
        public boolean equals(Object obj) {
            return this == obj || obj instanceof ShowDialogNoGPSError;
        }

        @Override
        public int hashCode() {
            return -1819674202;
        }

        @Override
        public String toString() {
            return "ShowDialogNoGPSError";
        }
    }

    public static final class ShowDialogPermissionLocation extends LocationPermissionAction {

        public final LocationPromptContent locationDialogViewModel;

        /**
         * The content is stored as given. hashCode calls its hashCode, so it must be non-null for
         * hashing.
         */
        public ShowDialogPermissionLocation(LocationPromptContent locationDialogViewModel) {
            super();

            this.locationDialogViewModel = locationDialogViewModel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            
            if (!(obj instanceof ShowDialogPermissionLocation)) {
                return false;
            } else {
                ShowDialogPermissionLocation other = (ShowDialogPermissionLocation) obj;
                // Two instances are equal when their prompt contents are equal by areEqual.
                return Preconditions3.areEqual(this.locationDialogViewModel, other.locationDialogViewModel);
            }
        }

        @Override
        public int hashCode() {
            return this.locationDialogViewModel.hashCode();
        }

        @Override
        public String toString() {
            // Prints the content through its own toString.
            return "ShowDialogPermissionLocation(locationDialogViewModel=" + this.locationDialogViewModel + ")";
        }
    }

    public static final class SetUpDeviceBluetooth extends LocationPermissionAction {

        public static final SetUpDeviceBluetooth INSTANCE = new SetUpDeviceBluetooth();

        @Override
        public boolean equals(Object obj) {
            return this == obj || obj instanceof SetUpDeviceBluetooth;
        }

        @Override
        public int hashCode() {
            return 381230429;
        }

        @Override
        public String toString() {
            return "SetUpDeviceBluetooth";
        }
    }
}
