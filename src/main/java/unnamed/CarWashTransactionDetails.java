/*
 * Immutable value holder for the display strings of one car wash transaction, with value-based
 * equals, hashCode and toString. Only totalAmount and taxes are required; every other field may be
 * null. equals and hashCode both cover all seven fields, so two instances built from equal strings
 * compare equal and hash alike.
 */
package unnamed;

public final class CarWashTransactionDetails {
  public final String transactionId;

  public final String product;

  public final String productTotal;

  public final String totalAmount;

  public final String taxes;

  public final String totalDiscount;

  public final String redeemedRewards;

  public CarWashTransactionDetails(String transactionId, String product, String productTotal, String totalAmount, String taxes, String totalDiscount, String redeemedRewards) {
    // The constructor rejects a null totalAmount or taxes; a null transactionId, product,
    // productTotal, totalDiscount or redeemedRewards is accepted.
    Preconditions3.checkNotNullParameter(totalAmount, "totalAmount");
    Preconditions3.checkNotNullParameter(taxes, "taxes");
    this.transactionId = transactionId;
    this.product = product;
    this.productTotal = productTotal;
    this.totalAmount = totalAmount;
    this.taxes = taxes;
    this.totalDiscount = totalDiscount;
    this.redeemedRewards = redeemedRewards;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CarWashTransactionDetails)) {
      return false;
    }
    // Fields are compared with a null-safe check in declaration order, and the first mismatch
    // returns false; two nulls count as equal.
    CarWashTransactionDetails details = (CarWashTransactionDetails) other;
    String otherTransactionId = details.transactionId;
    if (!Preconditions3.areEqual(this.transactionId, otherTransactionId)) {
      return false;
    } else if (!Preconditions3.areEqual(this.product, details.product)) {
      return false;
    } else if (!Preconditions3.areEqual(this.productTotal, details.productTotal)) {
      return false;
    } else if (!Preconditions3.areEqual(this.totalAmount, details.totalAmount)) {
      return false;
    } else if (!Preconditions3.areEqual(this.taxes, details.taxes)) {
      return false;
    } else if (!Preconditions3.areEqual(this.totalDiscount, details.totalDiscount)) {
      return false;
    } else if (!Preconditions3.areEqual(this.redeemedRewards, details.redeemedRewards)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    String transactionId = this.transactionId;
    // Starts from transactionId's hash times 31 (0 when null) and folds product, productTotal,
    // totalAmount and taxes through HashCodes.mix with multiplier 31.
    int result = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix((transactionId == null ? 0 : transactionId.hashCode()) * 31, 31, this.product), 31, this.productTotal), 31, this.totalAmount), 31, this.taxes);
    String totalDiscount = this.totalDiscount;
    // The last two fields are folded in by hand, null counting as 0. For example, with
    // totalDiscount null this is (result + 0) * 31, and redeemedRewards' hash is then added
    // unmultiplied.
    int combined = (result + (totalDiscount == null ? 0 : totalDiscount.hashCode())) * 31;
    String redeemedRewards = this.redeemedRewards;
    return combined + (redeemedRewards != null ? redeemedRewards.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // The output uses the label BeaconCarWashTransactionDetailsViewModel and the key transId, not
    // the class and field names. appendAndClose appends redeemedRewards and the closing
    // parenthesis.
    return StringBuilders.appendAndClose(new StringBuilder("BeaconCarWashTransactionDetailsViewModel(transId=").append(this.transactionId)
        .append(", product=").append(this.product).append(", productTotal=").append(this.productTotal).append(", totalAmount=").append(this.totalAmount)
        .append(", taxes=").append(this.taxes).append(", totalDiscount=").append(this.totalDiscount).append(", redeemedRewards="), this.redeemedRewards, ")");
  }
}
