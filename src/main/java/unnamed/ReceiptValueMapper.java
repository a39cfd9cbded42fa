/*
 * Stateless one-argument function, shared through INSTANCE. It casts its argument to Receipt,
 * rejects null under the name it and returns receipt.getValue().
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ReceiptValueMapper extends Lambda implements ValueCallback3 {
    public static final ReceiptValueMapper INSTANCE = new ReceiptValueMapper(1);

    @Override
    public final Object invoke(Object obj) {
        Receipt receipt = (Receipt) obj;
        Preconditions3.checkNotNullParameter(receipt, "it");
        return receipt.getValue();
    }

    public ReceiptValueMapper(int i2) {
        super(i2);
    }
}
