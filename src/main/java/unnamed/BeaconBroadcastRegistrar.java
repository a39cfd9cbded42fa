package unnamed;

/**
 * Process-wide singleton; getInstance is synchronized so concurrent first calls create one
 * instance.
 */
public final class BeaconBroadcastRegistrar {
	public static BeaconBroadcastRegistrar instance;

	public int registerCount;

	public BeaconBroadcastRegistrar() {
	}

	public static synchronized BeaconBroadcastRegistrar getInstance() {
		if (instance == null) {
			instance = new BeaconBroadcastRegistrar();
			instance.registerCount = 0;
		}

		return instance;
	}

	// Logs the register count as it would be with one more registration; the count itself is left unchanged.
	public final void logRegisterCalls() {
		// The increment and decrement are not synchronized, so concurrent calls may log or leave a
		// wrong count.
		registerCount++;
		BeaconLogger.log("BeaconLocalBroadcastProcessor", "Register calls: global=" + registerCount);
		registerCount--;
	}
}
