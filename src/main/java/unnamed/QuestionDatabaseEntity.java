/*
 * Immutable question row with its own id, its FAQ's id, and question and answer text. Value
 * equality covers all four fields, and there is a readable string form.
 */
package unnamed;

public final class QuestionDatabaseEntity {
    public final String answer;
    public final long faqId;
    public final long id;
    public final String question;

    public QuestionDatabaseEntity(long id, long faqId, String question, String answer) {
        // Only the two strings are checked; the ids are primitives with no null to check.
        Preconditions3.checkParameter(question, "question");
        Preconditions3.checkParameter(answer, "answer");
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.faqId = faqId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionDatabaseEntity)) {
            return false;
        }
        QuestionDatabaseEntity questionDatabaseEntity = (QuestionDatabaseEntity) obj;
        // Any one differing field, whether id, question, answer or faqId, makes the rows unequal.
        if (this.id != questionDatabaseEntity.id || !Preconditions3.areEqual(this.question, questionDatabaseEntity.question) || !Preconditions3.areEqual(this.answer, questionDatabaseEntity.answer) || this.faqId != questionDatabaseEntity.faqId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order: id times 31, mixed with question, then mixed with
        // answer, with Long.hashCode(faqId) added last. It uses exactly the fields that equals
        // compares.
        return Long.hashCode(this.faqId) + HashCodeHelper.mix(HashCodeHelper.mix(Long.hashCode(this.id) * 31, 31, this.question), 31, this.answer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuestionDatabaseEntity(id=");
        sb.append(this.id);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", faqId=");
        return ViewUtils.appendLong(sb, this.faqId, ")");
    }
}
