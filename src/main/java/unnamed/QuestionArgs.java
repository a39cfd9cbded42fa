package unnamed;

import java.io.Serializable;

/**
 * The question whose answer the answer screen shows, passed under its "data" extra.
 */
public final class QuestionArgs implements Serializable {
    public final Question question;

    public QuestionArgs(Question question) {
        this.question = question;
    }
}
