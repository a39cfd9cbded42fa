package unnamed;

/**
 * A car wash station as the car wash back end lists it (declared nowhere in the sources; written from its
 * users: the car wash data source builds it, the product mapper and the beacon car wash repository read it).
 */
public final class CarWashStation {
    public final String address1;
    public final String address2;
    public final String city;
    public final String country;
    public final String globalId;
    public final String id;
    public final Coordinates coordinates;
    public final String name;
    public final String notes;
    public final String postCode;
    public final String sellStatus;
    public final Boolean showOnMobileMap;
    public final String state;
    public final String washStatus;
    public final Boolean washStatusAvailable;

    public CarWashStation(String address1, String address2, String city, String country, String globalId, String id,
            Coordinates coordinates, String name, String notes, String postCode, String sellStatus,
            Boolean showOnMobileMap, String state, String washStatus, Boolean washStatusAvailable) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.country = country;
        this.globalId = globalId;
        this.id = id;
        this.coordinates = coordinates;
        this.name = name;
        this.notes = notes;
        this.postCode = postCode;
        this.sellStatus = sellStatus;
        this.showOnMobileMap = showOnMobileMap;
        this.state = state;
        this.washStatus = washStatus;
        this.washStatusAvailable = washStatusAvailable;
    }
}
