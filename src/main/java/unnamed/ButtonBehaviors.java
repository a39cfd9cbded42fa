/*
 * Turns a list of button click behaviors into the pager's fallback for a "next" action. It scans
 * the list once and keeps the first behavior found in ButtonBehaviorLists.pagerBehaviors. Only
 * that behavior is mapped, so any later pager behaviors in the list are ignored.
 */
package unnamed;

import com.urbanairship.android.layout.model.PagerNextFallback;
import com.urbanairship.android.layout.property.ButtonClickBehaviorType;

import java.util.Iterator;
import java.util.List;

public final class ButtonBehaviors {
    public static final PagerNextFallback toPagerNextFallback(List<? extends ButtonClickBehaviorType> $this$toPagerNextFallback) {
        Object obj;
        PagerNextFallback pagerNextFallback;
        Preconditions3.checkNotNullParameter($this$toPagerNextFallback, "<this>");
        List<ButtonClickBehaviorType> behaviorTypes = ButtonBehaviorLists.behaviorTypes;
        Iterator<? extends ButtonClickBehaviorType> iterator = $this$toPagerNextFallback.iterator();
        // Linear search that stops at the first match; obj stays null when the list is empty or
        // holds no pager behavior.
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object element$iv = iterator.next();
            if (ButtonBehaviorLists.pagerBehaviors.contains((ButtonClickBehaviorType) element$iv)) {
                obj = element$iv;
                break;
            }
        }
        ButtonClickBehaviorType from = (ButtonClickBehaviorType) obj;
        // NONE is the result when no pager behavior was found, and also for a matched pager
        // behavior other than the two named cases. For example, [PAGER_NEXT_OR_FIRST,
        // PAGER_NEXT_OR_DISMISS] yields FIRST.
        PagerNextFallback pagerNextFallback2 = PagerNextFallback.NONE;
        if (from != null) {
            switch (from) {
                case PAGER_NEXT_OR_DISMISS:
                    pagerNextFallback = PagerNextFallback.DISMISS;
                    break;
                case PAGER_NEXT_OR_FIRST:
                    pagerNextFallback = PagerNextFallback.FIRST;
                    break;
                default:
                    pagerNextFallback = PagerNextFallback.NONE;
                    break;
            }
            if (pagerNextFallback != null) {
                pagerNextFallback2 = pagerNextFallback;
            }
        }
        return pagerNextFallback2;
    }
}
