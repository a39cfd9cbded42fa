package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the paper receipt's lines once it is known whether they are in the app's language.
 */
public final class LanguageSelectionAction extends Lambda implements ValueCallback3 {
    public final ProvinceLanguageObserver presenter;
    public final Receipt receipt;

    public LanguageSelectionAction(ProvinceLanguageObserver presenter, Receipt receipt) {
        super(1);
        this.presenter = presenter;
        this.receipt = receipt;
    }

    @Override
    public final Object invoke(Object sameLanguage) {
        List<String> items = receipt.items;
        String text = items != null ? String.join("\n", items) : "";
        // The screen keeps its no-translation notice only when the receipt is not in the app's
        // language. A paper receipt is the pump's receipt: it takes the fuel farewell.
        presenter.view.setReceiptContent(text, !(Boolean) sameLanguage, receipt.paperReceipt);
        return UnitValue.INSTANCE;
    }
}
