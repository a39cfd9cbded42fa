package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.card.CardCarouselAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The carousel's trailing action button: a press runs the adapter's action, when it has one. */
public final class ActionButtonClickAction implements Function1<View, Unit> {
    public final CardCarouselAdapter adapter;

    public ActionButtonClickAction(CardCarouselAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(View view) {
        if (adapter.onAction != null) {
            adapter.onAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
