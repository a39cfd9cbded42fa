/*
 * Immutable pair of EV polling intervals that is compared by value. equals matches both ints, and
 * hashCode is 31 times evPollingInterval plus evPrePluggedPollingInterval, so (10, 5) hashes to
 * 315.
 */
package unnamed;

public final class ElectricVehicleConfig {
    public final int evPollingInterval;
    public final int evPrePluggedPollingInterval;

    public ElectricVehicleConfig(int evPollingInterval, int evPrePluggedPollingInterval) {
        this.evPollingInterval = evPollingInterval;
        this.evPrePluggedPollingInterval = evPrePluggedPollingInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectricVehicleConfig)) {
            return false;
        }
        ElectricVehicleConfig electricVehicleConfig = (ElectricVehicleConfig) obj;
        return this.evPollingInterval == electricVehicleConfig.evPollingInterval && this.evPrePluggedPollingInterval == electricVehicleConfig.evPrePluggedPollingInterval;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.evPrePluggedPollingInterval) + (Integer.hashCode(this.evPollingInterval) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with ElectricVehicleEntity( rather than the class name, so logs show
        // that label followed by both intervals.
        return TextFormatter.appendIntAndString(new StringBuilder("ElectricVehicleEntity(evPollingInterval=").append(this.evPollingInterval)
                .append(", evPrePluggedPollingInterval="), this.evPrePluggedPollingInterval, ")");
    }
}
