/*
 * Supplies promotional content wrapped in a Result through a single getter.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.PromotionalContent;

public interface PromotionalContentSource {
    Result<PromotionalContent> getPromotions();
}
