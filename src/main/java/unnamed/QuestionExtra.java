package unnamed;

import java.io.Serializable;

/**
 * The question the car wash FAQ answer screen shows, passed under its "data" extra.
 */
public final class QuestionExtra implements Serializable {
    public final Question question;

    public QuestionExtra(Question question) {
        this.question = question;
    }
}
