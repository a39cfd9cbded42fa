package unnamed;

import java.io.Serializable;

/**
 * One FAQ question with its answer (HTML body); passed to the answer screen as an argument.
 */
public final class Question implements Serializable {
    public final String title;
    public final String body;

    public Question(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
