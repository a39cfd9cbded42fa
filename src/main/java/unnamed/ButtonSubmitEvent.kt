/*
 * Checks the button's click behaviors in a fixed order: dismiss or cancel, then pager next, then
 * pager previous. One submit can trigger several of them.
 */
package unnamed

import android.view.View
import com.urbanairship.android.layout.property.ButtonClickBehaviorType

/**
 * Runs a button's dismiss, pager-next and pager-previous click behaviors when it is submitted.
 */
internal class ButtonSubmitEvent(private val model: ButtonModel<View>) {

    suspend operator fun invoke() {
        if (ButtonClickBehaviors.hasCancelOrDismiss(model.q)) {
            // The flag passed on is true only when CANCEL is present, not when there is only a
            // dismiss.
            model.l(model.q.contains(ButtonClickBehaviorType.CANCEL))
        }

        if (ButtonClickBehaviors.hasPagerNext(model.q)) {
            model.m(PagerNextFallbacks.from(model.q))
        }

        if (model.q.contains(ButtonClickBehaviorType.PAGER_PREVIOUS)) {
            (model.t ?: error("Pager state is required for Buttons with pager click behaviors!"))
                .update(NavigationLambda.STATE_DECREMENT)
        }
    }
}
