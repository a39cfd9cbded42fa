/*
 * Click callback that only checks that the View is non-null, forwards the click to the view model
 * of the fragment it holds, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterClickHandler extends Lambda implements ValueCallback3 {
    public final EvStationLocatorFragment presenter;

    public PresenterClickHandler(EvStationLocatorFragment evStationLocatorFragment) {
        this.presenter = evStationLocatorFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.presenter.getViewModel().onButtonClicked();
        return Unit.INSTANCE;
    }
}
