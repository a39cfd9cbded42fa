package unnamed;

/**
 * The device's language, label and last location that AbstractHeaderProvider puts into the payments
 * headers (declared nowhere; written from its calls and from its one implementation, LocaleProvider,
 * which named it DeviceInfoSource).
 */
public interface DeviceDataSource {
    String getId();

    String getLabel();

    Location2 getPayload();
}
