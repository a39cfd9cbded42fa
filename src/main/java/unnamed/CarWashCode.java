/*
 * Immutable, serializable record of one wash code, with its expiry, the transaction it came from
 * and the store's identity and location. The constructor passes seven of the strings through
 * checkNotNullParameter. expiryDate and zipCode are not checked, and every method below treats
 * both as possibly null. equals and hashCode cover the same ten fields, toString lists them all,
 * and formatAddress joins the location fields into one line.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public final class CarWashCode implements Serializable {
  public final int codeId;
  public final String code;
  public final Date expiryDate;
  public final String transactionId;
  public final String storeId;
  public final String storeAddress;
  public final String storeName;
  public final String city;
  public final String storeNumber;
  public final String zipCode;

  public CarWashCode(
      int codeId,
      String code,
      Date expiryDate,
      String transactionId,
      String storeId,
      String storeAddress,
      String storeName,
      String city,
      String storeNumber,
      String zipCode) {
    // codeId is an int and needs no check, while expiryDate and zipCode are left out on purpose so
    // either may be stored as null.
    Preconditions3.checkNotNullParameter(code, "code");
    Preconditions3.checkNotNullParameter(transactionId, "transactionId");
    Preconditions3.checkNotNullParameter(storeId, "storeId");
    Preconditions3.checkNotNullParameter(storeAddress, "storeAddress");
    Preconditions3.checkNotNullParameter(storeName, "storeName");
    Preconditions3.checkNotNullParameter(city, "city");
    Preconditions3.checkNotNullParameter(storeNumber, "storeNumber");
    this.codeId = codeId;
    this.code = code;
    this.expiryDate = expiryDate;
    this.transactionId = transactionId;
    this.storeId = storeId;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.city = city;
    this.storeNumber = storeNumber;
    this.zipCode = zipCode;
  }

  public final String formatAddress() {
    String zip = zipCode;
    // The zip part is added only when zipCode is set, because concat never returns null and the
    // second test just assigns. For example, "12 Main St", "Springfield" and "01101" give "12 Main
    // St, Springfield, 01101", while a null zip gives "12 Main St, Springfield".
    return storeAddress + ", " + city + ((zip == null || (zip = ", ".concat(zip)) == null) ? "" : zip);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CarWashCode)) {
      return false;
    }
    CarWashCode other = (CarWashCode) o;
    int otherCodeId = other.codeId;
    // The int id is compared first. After it, each field is checked in declaration order, and the
    // first mismatch returns false.
    if (codeId != otherCodeId) {
      return false;
    }
    if (!Preconditions3.areEqual(code, other.code)) {
      return false;
    }
    if (!Preconditions3.areEqual(expiryDate, other.expiryDate)) {
      return false;
    }
    if (!Preconditions3.areEqual(transactionId, other.transactionId)) {
      return false;
    }
    if (!Preconditions3.areEqual(storeId, other.storeId)) {
      return false;
    }
    if (!Preconditions3.areEqual(storeAddress, other.storeAddress)) {
      return false;
    }
    if (!Preconditions3.areEqual(storeName, other.storeName)) {
      return false;
    }
    if (!Preconditions3.areEqual(city, other.city)) {
      return false;
    }
    if (!Preconditions3.areEqual(storeNumber, other.storeNumber)) {
      return false;
    }
    if (!Preconditions3.areEqual(zipCode, other.zipCode)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The running value is multiplied by 31 before each field is folded in. The two nullable
    // fields, expiryDate and zipCode, count as 0 when null, so a null date or zip never throws
    // here.
    int hash = HashCodeHelper.mix(Integer.hashCode(codeId) * 31, 31, code);
    Date expiry = expiryDate;
    return HashCodeHelper.mix(
            HashCodeHelper.mix(
                HashCodeHelper.mix(
                    HashCodeHelper.mix(
                        HashCodeHelper.mix(
                            HashCodeHelper.mix((hash + (expiry == null ? 0 : expiry.hashCode())) * 31, 31, transactionId),
                            31,
                            storeId),
                        31,
                        storeAddress),
                    31,
                    storeName),
                31,
                city),
            31,
            storeNumber)
        + (zipCode != null ? zipCode.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // The label text is fixed in the literal rather than taken from the class. zipCode and the
    // closing parenthesis are appended by StringBuilderUtils.finish.
    StringBuilder sb = new StringBuilder("USPaymentsCarWashCode(codeId=").append(codeId).append(", code=").append(code)
        .append(", expiryDate=").append(expiryDate).append(", transactionId=").append(transactionId).append(", storeId=")
        .append(storeId).append(", storeAddress=").append(storeAddress).append(", storeName=").append(storeName)
        .append(", city=").append(city).append(", storeNumber=").append(storeNumber).append(", zipCode=");
    return StringBuilderUtils.finish(sb, zipCode, ")");
  }
}
