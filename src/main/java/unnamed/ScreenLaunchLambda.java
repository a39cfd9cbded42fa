/*
 * One-argument function that captures gift-card screen values and builds a fresh
 * GiftCardDetailParams from them on every invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScreenLaunchLambda extends Lambda implements ValueCallback3 {
    public final String action;
    public final String amount;
    public final int currencyCode;
    public final String imgUrl;
    public final String offerTitle;

    public ScreenLaunchLambda(int currencyCode, String imgUrl, String offerTitle, String amount, String action) {
        super(1);
        this.imgUrl = imgUrl;
        this.offerTitle = offerTitle;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.action = action;
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        // The receiver must be non-null but is otherwise unused; the result depends only on the
        // captured fields.
        Preconditions3.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
        return new GiftCardDetailParams(this.currencyCode, this.imgUrl, this.offerTitle, this.amount, this.action);
    }
}
