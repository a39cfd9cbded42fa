package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

import java.util.ArrayList;

/**
 * Room DAO of the FAQs and their questions.
 */
public interface FaqDao {
    void insertQuestions(ArrayList questions);

    ArrayList getFaqsByType(FaqType type);

    long insertQuestion(FaqEntity faq);

    ArrayList getQuestionsForFaq(long faqId);

    void deleteFaqsByType(FaqType type);
}
