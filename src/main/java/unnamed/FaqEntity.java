package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

/**
 * Row of FaqDatabaseEntity: one FAQ group; id 0 lets the database assign the id.
 */
public final class FaqEntity {
    public final long id;
    public final String title;
    public final FaqType faqType;

    public FaqEntity(long id, String title, FaqType faqType) {
        this.id = id;
        this.title = title;
        this.faqType = faqType;
    }
}
