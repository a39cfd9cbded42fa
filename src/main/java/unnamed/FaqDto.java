package unnamed;

import java.util.List;

/**
 * One FAQ section as the content API sends it (android/content/faq): its title and questions.
 */
public final class FaqDto {
    public String title;
    public List<Question> questions;
}
