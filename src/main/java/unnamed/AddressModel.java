package unnamed;

/**
 * A store's address in PaymentsStoreDetails (declared nowhere in the sources; written from its one caller,
 * DomainMappers.toOrderModel, which builds it from USPaymentsAddress).
 */
public final class AddressModel {
    public final String city;
    public final String countryIsoCode;
    public final String postalCode;
    public final String stateCode;
    public final String streetAddress;

    public AddressModel(String city, String countryIsoCode, String postalCode, String stateCode, String streetAddress) {
        this.city = city;
        this.countryIsoCode = countryIsoCode;
        this.postalCode = postalCode;
        this.stateCode = stateCode;
        this.streetAddress = streetAddress;
    }
}
