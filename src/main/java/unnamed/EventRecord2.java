/*
 * Immutable event holding a payload, a required priority and optional product data, with a code
 * that stays null. Its equals and hashCode read the other object through the TransportEvent
 * getters, so it can equal any TransportEvent implementation with the same values.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class EventRecord2<T> extends TransportEvent<T> {
    /**
     * Always null because no constructor sets it, so equals only matches events whose getCode() is
     * also null.
     */
    public final Integer code = null;
    public final T payload;
    public final Priority priority;
    public final ProductData productData;

    public EventRecord2(Payload t, Priority priority, ProductDataInput productDataInput) {
        // Unchecked cast of the Payload argument to T; a type mismatch only shows up later, where
        // the payload is used as T.
        this.payload = (T) t;
        // Priority is the only argument checked; productData may be null, and equals and hashCode
        // handle that case.
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productDataInput;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final ProductData getEncoding() {
        return this.productData;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent transportEvent = (TransportEvent) obj;
            Integer num = this.code;
            // Null-safe comparison of the code: two nulls match, and one null against a value does
            // not.
            if (num == null) {
                if (transportEvent.getCode() != null) {
                    return false;
                }
            } else if (!num.equals(transportEvent.getCode())) {
                return false;
            }
            if (this.payload.equals(transportEvent.getPayload()) && this.priority.equals(transportEvent.getPriority())) {
                ProductData productData = this.productData;
                // Product data is compared the same null-safe way, and only after payload and
                // priority have matched.
                if (productData == null) {
                    if (transportEvent.getEncoding() != null) {
                        return false;
                    }
                } else if (!productData.equals(transportEvent.getEncoding())) {
                    return false;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.code;
        int i = 0;
        // Each field is XORed in and then multiplied by 1000003, wrapping on int overflow. With
        // code null the seed is 0 ^ 1000003 = 1000003, and 1000003 * 1000003 already overflows.
        // productData is XORed in last without a multiply, and counts as 0 when null.
        int hashCode = ((((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        if (productData != null) {
            i = productData.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event{code=");
        sb.append(this.code);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }
}
