package unnamed;

import java.io.Serializable;

/** A station's starting price as the card shows it. */
public final class StationPrice implements Serializable {
    public final String value;

    public StationPrice(String value) {
        this.value = value;
    }
}
