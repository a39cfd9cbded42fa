package unnamed;

import java.io.Serializable;

/**
 * Arguments of the Samsung Pay screen: the amount to pay.
 */
public final class SamsungPayArgs implements Serializable {
    public final String amount;

    public SamsungPayArgs(String amount) {
        this.amount = amount;
    }
}
