package unnamed;

import java.util.Objects;

/**
 * A charger speed of a stored EV station filter: the kW value as text (as EvConnectorSpeed.kw).
 */
public final class SpeedDto {
    public final String kw;

    public SpeedDto(String kw) {
        this.kw = kw;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SpeedDto && Objects.equals(kw, ((SpeedDto) other).kw));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(kw);
    }
}
