package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps an FAQ's questions between the domain (Question) and the QuestionDatabaseEntity rows.
 */
public final class JsonWrapping {
    private JsonWrapping() {
    }

    public static ArrayList<Question> toDomain(List<QuestionDatabaseEntity> rows) {
        ArrayList<Question> questions = new ArrayList<>(rows.size());
        for (QuestionDatabaseEntity row : rows) {
            questions.add(new Question(row.question, row.answer));
        }
        return questions;
    }

    /**
     * Id 0 lets the database assign each row's id; faqId links the rows to their FAQ.
     */
    public static ArrayList<QuestionDatabaseEntity> toEntities(List<Question> questions, long faqId) {
        ArrayList<QuestionDatabaseEntity> rows = new ArrayList<>(questions.size());
        for (Question question : questions) {
            rows.add(new QuestionDatabaseEntity(0L, faqId, question.title, question.body));
        }
        return rows;
    }
}
