/*
 * Immutable value holding one car-wash price line: currency, display price, numeric price, product
 * code and product name. equals compares all five fields, and currencyCode is the only one allowed
 * to be null. hashCode folds in the same five fields, so equal items hash alike. toString prints
 * each field in declaration order under a fixed label.
 */
package unnamed;

public final class CarWashPaymentItem {
    public final String currencyCode;
    public final String formattedPrice;
    public final double price;
    public final String productCode;
    public final String productName;

    public CarWashPaymentItem(String currencyCode, String formattedPrice, double price, String productCode, String productName) {
        // currencyCode is stored before the checks and is the only argument left unchecked, so it
        // may be null; equals and hashCode both treat null as a valid value.
        this.currencyCode = currencyCode;
        Preconditions3.checkNotNullParameter(formattedPrice, "formattedPrice");
        Preconditions3.checkNotNullParameter(productCode, "productCode");
        Preconditions3.checkNotNullParameter(productName, "productName");
        this.formattedPrice = formattedPrice;
        this.price = price;
        this.productCode = productCode;
        this.productName = productName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashPaymentItem)) {
            return false;
        }
        CarWashPaymentItem carWxBarcodePaymentItem = (CarWashPaymentItem) obj;
        String currencyCode = this.currencyCode;
        String currencyCode2 = carWxBarcodePaymentItem.currencyCode;
        // Two null currencies count as equal, and a null on just one side makes the items unequal.
        if (!(currencyCode == null ? currencyCode2 == null : Preconditions3.areEqual(currencyCode, currencyCode2))) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        if (!Preconditions3.areEqual(this.formattedPrice, carWxBarcodePaymentItem.formattedPrice) || Double.compare(this.price, carWxBarcodePaymentItem.price) != 0 || !Preconditions3.areEqual(this.productCode, carWxBarcodePaymentItem.productCode) || !Preconditions3.areEqual(this.productName, carWxBarcodePaymentItem.productName)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("USPaymentsCarWashItem(currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", formattedPrice=");
        sb.append(this.formattedPrice);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", productCode=");
        sb.append(this.productCode);
        sb.append(", productName=");
        return StringBuilderUtils.appendValue(sb, this.productName, ")");
    }

    @Override
    public final int hashCode() {
        String str = this.currencyCode;
        // A null currency contributes 0 to the hash, which matches equals treating two nulls as
        // equal.
        int currencyHash = str == null ? 0 : str.hashCode();
        // The fields are combined in the order currency, formattedPrice, price, productCode, with
        // productName added last; each field that equals compares takes part.
        return this.productName.hashCode() + HashCodeHelper.mix(LogFormatter.hash(this.price, HashCodeHelper.mix(currencyHash * 31, 31, this.formattedPrice), 31), 31, this.productCode);
    }
}
