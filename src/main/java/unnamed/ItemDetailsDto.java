package unnamed;

import java.util.Date;

/**
 * Written from PaymentApiClient's call (declared nowhere): a receipt line's car wash code (PaymentApiClient.getTransactionDetails), held by
 * PaymentLineItem; the code, its expiration as sent and as a date, its title and description.
 */
public final class ItemDetailsDto {
    public final String code;
    public final String expirationDate;
    public final String title;
    public final String description;
    public final Date expiration;

    public ItemDetailsDto(String code, String expirationDate, String title, String description, Date expiration) {
        this.code = code;
        this.expirationDate = expirationDate;
        this.title = title;
        this.description = description;
        this.expiration = expiration;
    }
}
