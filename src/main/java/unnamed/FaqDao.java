package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

import java.util.ArrayList;

/**
 * Room DAO of the FAQs (by type) and their question rows.
 */
public interface FaqDao {
    void insertElements(ArrayList questions);

    ArrayList getFaqs(FaqType type);

    long insertFaq(FaqEntity faq);

    ArrayList getElements(long faqId);

    void deleteFaqs(FaqType type);
}
