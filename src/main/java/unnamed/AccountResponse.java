/*
 * Immutable carrier for one member's identity, card, contact and postal fields, plus an untyped
 * list of attributes. The constructor stores its arguments as given, without checking them.
 */
package unnamed;

import java.util.List;

/**
 * A member's account: contact fields and the tier progress attributes.
 */
public final class AccountResponse {
    /**
     * A primitive int, so the member id can't be absent. Any of the String fields may hold null,
     * since nothing here rejects it.
     */
    public final int memberId;
    public final String cardNumber;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String phoneNumber;
    public final String status;
    public final String city;
    public final String state;
    public final String address;
    public final String zipCode;
    /**
     * Raw List: its element type is set only by whoever builds the response, so readers must cast
     * each element themselves.
     */
    public final List attributes;

    public AccountResponse(int memberId, String cardNumber, String firstName, String lastName, String email, String phoneNumber,
            String status, String city, String state, String address, String zipCode, List attributes) {
        this.memberId = memberId;
        this.cardNumber = cardNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.status = status;
        this.city = city;
        this.state = state;
        this.address = address;
        this.zipCode = zipCode;
        this.attributes = attributes;
    }
}
