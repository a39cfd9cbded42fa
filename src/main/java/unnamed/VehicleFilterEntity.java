package unnamed;

/** The saved vehicle filter of the station locator: its text. */
public final class VehicleFilterEntity {
    public final String text;

    public VehicleFilterEntity(String text) {
        this.text = text;
    }
}
