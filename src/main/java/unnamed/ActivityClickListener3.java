/*
 * Click listener that serves two screens. The int given at construction decides which activity
 * type the stored activity is cast to. The click is then forwarded by emitting the click event of
 * that activity's lazily created view model.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.beaconcarwash.faq.answer.CarWashFaqAnswerActivity;
import com.telnono.fireblade.presentation.uspayments.carwashcodes.USPaymentsCarwashCodesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener3 implements View.OnClickListener {
    public final int target;
    public final BaseActivity activity;

    public ActivityClickListener3(BaseActivity activity, int target) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        // target selects which screen this listener was created for
        switch (target) {
            // Target 0 requires the stored activity to be a CarWashFaqAnswerActivity, or the cast
            // throws ClassCastException.
            case 0: {
                int marker = CarWashFaqAnswerActivity.INIT_MARKER;
                CarWashFaqAnswerActivity faqActivity = (CarWashFaqAnswerActivity) activity;
                Intrinsics.checkNotNullParameter(faqActivity, "this$0");
                ((CarWashFaqAnswerViewModel) faqActivity.viewModelLazy.getValue()).clickEvent.emit();
                return;
            }
            // Every target other than 0 lands here, so the activity must then be a
            // USPaymentsCarwashCodesActivity.
            default: {
                int marker = USPaymentsCarwashCodesActivity.INIT_MARKER;
                USPaymentsCarwashCodesActivity codesActivity = (USPaymentsCarwashCodesActivity) activity;
                Intrinsics.checkNotNullParameter(codesActivity, "this$0");
                ((USPaymentsCarwashCodesViewModel) codesActivity.viewModelLazy.getValue()).clickEvent.emit();
                return;
            }
        }
    }
}
