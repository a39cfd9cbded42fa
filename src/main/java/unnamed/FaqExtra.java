package unnamed;

import java.io.Serializable;

/**
 * The FAQ whose questions the questions screen lists, passed under its "data" extra.
 */
public final class FaqExtra implements Serializable {
    public final Faq faq;

    public FaqExtra(Faq faq) {
        this.faq = faq;
    }
}
