/*
 * Handles a click on a card carousel item: given the clicked View, it runs the card's onAction
 * callback if one is set and returns UnitValue.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.card.CardCarouselAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardClickLambda extends Lambda implements ValueCallback3 {
    public final CardCarouselAdapter card;

    public CardClickLambda(CardCarouselAdapter cardCarouselAdapter) {
        super(1);
        this.card = cardCarouselAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires the argument to be a View; any other type throws ClassCastException
        // before the null check.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ResultSupplier<UnitValue> resultSupplier = this.card.onAction;
        // onAction is optional; when it is null the click has no effect but still returns
        // UnitValue.
        if (resultSupplier != null) {
            resultSupplier.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
