/*
 * Single shared one-argument function that turns an OfferTag into its value; it is used when the
 * offer tags are joined into the query string.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferTag;
import kotlin.jvm.internal.Lambda;

public final class OfferTagMapper extends Lambda implements ValueCallback3 {
    public static final OfferTagMapper instance = new OfferTagMapper(1);

    @Override
    public final Object invoke(Object o) {
        OfferTag it = (OfferTag) o;
        Preconditions3.checkNotNull(it, "it");
        return it.getValue();
    }

    public OfferTagMapper(int arity) {
        super(arity);
    }
}
