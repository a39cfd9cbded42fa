/*
 * Fetches promotional content and wraps it in a Result: mapped content tagged as local data, an
 * empty result when the source returns null, or an error result carrying whatever was thrown.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.PromotionalContent;

public final class PromotionalContentSource2 implements PromotionalContentSource {
    public final PromotionalContentDataSource dataSource;

    public PromotionalContentSource2(PromotionalContentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Result<PromotionalContent> getPromotions() {
        try {
            PromotionalContentEntity entity = this.dataSource.fetch();
            return entity != null ? new Success<>(EntityMappers.toPromotionalContent(entity), DataStatus.LOCAL) : new EmptyResult(0);
        } catch (Exception e) {
            // Catching Exception turns failures in the mapping step into error results as well,
            // instead of letting them propagate.
            return new ErrorResult(e, null, null, 6);
        }
    }
}
