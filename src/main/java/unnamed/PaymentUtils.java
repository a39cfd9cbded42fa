/*
 * Static helpers for payment methods: reading a display name, mapping a method to a Drop-in
 * DropInPaymentMethod, joining a list into a string with no whitespace, and parsing
 * comma-separated longs. Both type-based helpers test the same four classes in the same order:
 * CardPaymentMethod, PayPalPaymentMethod, VenmoPaymentMethod, GooglePayPaymentMethod. The list and
 * string helpers return null for null input, not an empty value.
 */
package unnamed;

import com.braintreepayments.api.DropInPaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class PaymentUtils {
    /**
     * Throws NullPointerException with the given message when value is null; otherwise does
     * nothing.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Any other type, including a null argument (instanceof is false for null), falls through to
     * an empty string rather than null.
     */
    public static final String getPaymentMethodName(LoyaltyOffer loyaltyOffer) {
        if (loyaltyOffer instanceof CardPaymentMethod) {
            return ((CardPaymentMethod) loyaltyOffer).displayName;
        }
        if (loyaltyOffer instanceof PayPalPaymentMethod) {
            return ((PayPalPaymentMethod) loyaltyOffer).displayName;
        }
        if (loyaltyOffer instanceof VenmoPaymentMethod) {
            return ((VenmoPaymentMethod) loyaltyOffer).displayName;
        }
        if (!(loyaltyOffer instanceof GooglePayPaymentMethod)) {
            return "";
        }
        GooglePayPaymentMethod googlePayMethod = (GooglePayPaymentMethod) loyaltyOffer;
        return googlePayMethod.displayName;
    }

    public static final String joinWithoutWhitespace(List list) {
        String replaceAll;
        if (list != null) {
            String joined = CollectionUtils.joinToString(list, null, null, null, null, 63);
            // \s matches a single whitespace character and replaceAll removes every match, so a
            // joined "1, 2 3" becomes "1,23". The pattern is compiled again on every call.
            Pattern pattern = Pattern.compile("\\s");
            Preconditions3.checkNotNullExpressionValue(pattern, "compile(...)");
            replaceAll = pattern.matcher(joined).replaceAll("");
            Preconditions3.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        } else {
            replaceAll = null;
        }
        return replaceAll;
    }

    /**
     * Keeps only the comma-separated parts that toLongOrNull accepts and drops the rest without
     * error, so "1,x,3" gives [1, 3]. A null string gives null, not an empty list.
     */
    public static final ArrayList parseLongList(String str) {
        ArrayList arrayList;
        if (str != null) {
            Iterable parts = StringUtils.split(str, new String[]{","}, 0, 6);
            arrayList = new ArrayList();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                Long value = NumberParsing.toLongOrNull((String) it.next());
                if (value != null) {
                    arrayList.add(value);
                }
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * Cards map by their cardType string, while the wallets get fixed labels, so one switch covers
     * all four types. Matching is case-sensitive: "Visa" gives VISA but "visa" gives null, as does
     * any type outside the four.
     */
    public static final DropInPaymentMethod toDropInPaymentMethod(LoyaltyOffer loyaltyOffer) {
        String str;
        if (loyaltyOffer instanceof CardPaymentMethod) {
            str = ((CardPaymentMethod) loyaltyOffer).cardType;
        } else if (loyaltyOffer instanceof PayPalPaymentMethod) {
            str = "PayPal";
        } else {
            str = loyaltyOffer instanceof VenmoPaymentMethod ? "Venmo" : loyaltyOffer instanceof GooglePayPaymentMethod ? "Google Pay" : null;
        }
        // A switch on a null String throws NullPointerException, so the null case has to return
        // before the switch.
        if (str == null) {
            return null;
        }
        switch (str) {
            case "American Express":
                return DropInPaymentMethod.AMEX;
            case "Diners":
                return DropInPaymentMethod.DINERS_CLUB;
            case "Discover":
                return DropInPaymentMethod.DISCOVER;
            case "Google Pay":
                return DropInPaymentMethod.GOOGLE_PAY;
            case "Hiper":
                return DropInPaymentMethod.HIPER;
            case "Hipercard":
                return DropInPaymentMethod.HIPERCARD;
            case "JCB":
                return DropInPaymentMethod.JCB;
            case "Maestro":
                return DropInPaymentMethod.MAESTRO;
            case "MasterCard":
                return DropInPaymentMethod.MASTERCARD;
            case "PayPal":
                return DropInPaymentMethod.PAYPAL;
            case "UnionPay":
                return DropInPaymentMethod.UNIONPAY;
            case "Venmo":
                return DropInPaymentMethod.VENMO;
            case "Visa":
                return DropInPaymentMethod.VISA;
            default:
                return null;
        }
    }
}
