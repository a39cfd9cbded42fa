/*
 * Carries a single FaqType, fixed at construction and never changed afterwards.
 */
package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

/**
 * Which FAQs FaqLoader loads.
 */
public final class FaqParams {
    public final FaqType type;

    public FaqParams(FaqType type) {
        this.type = type;
    }
}
