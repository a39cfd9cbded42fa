package unnamed;

import java.util.Objects;

/**
 * A connector of an EVSE as the data layer keeps it: its id and type, cable format, status (taken
 * from its EVSE), maximum power in kW and tariff.
 */
public final class ConnectorEntity {
    public String id;
    public String type;
    public String format;
    public String status;
    public Double maxPower;
    public TariffEntity tariff;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectorEntity)) {
            return false;
        }
        ConnectorEntity that = (ConnectorEntity) other;
        return Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(format, that.format)
                && Objects.equals(status, that.status) && Objects.equals(maxPower, that.maxPower)
                && Objects.equals(tariff, that.tariff);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, format, status, maxPower, tariff);
    }
}
