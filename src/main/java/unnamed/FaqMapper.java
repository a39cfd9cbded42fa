package unnamed;

import java.util.ArrayList;

/**
 * Maps the content API's FAQ sections to the app's Faq.
 */
public final class FaqMapper {
    private FaqMapper() {
    }

    public static Faq toItem(FaqDto faq) {
        return new Faq(faq.title, new ArrayList<>(faq.questions));
    }
}
