/*
 * One click listener class serves four kinds of target, chosen by clickAction. Action 0 navigates
 * back through the AnswerActivity presenter's navigator. Action 1 calls Nd().P() on the braintree
 * fragment. Action 2 forwards the click to the MessageItemView's own listener. Any other value
 * finishes the activity hosting a ShellTopBar. The target is cast to whatever type the action
 * expects, so a mismatched target/action pair throws ClassCastException only when the view is
 * clicked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.presentation.help.answer.AnswerActivity;
import com.urbanairship.messagecenter.MessageItemView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    public final int clickAction;
    public final Object target;
    public ClickHandler2(final Object target, final int clickAction) {
        this.clickAction = clickAction;
        this.target = target;
    }

    @Override
    public final void onClick(final View it) {
        switch (clickAction) {
            case 0: {
                final int n = AnswerActivity.DEFAULT_VALUE;
                final AnswerActivity answerActivity = (AnswerActivity) target;
                // This throws if the target is null, before the presenter is touched.
                Intrinsics.checkNotNullParameter(answerActivity, "");
                ((PresenterCallbacks) answerActivity.presenter.getValue()).navigator.navigateBack();
                return;
            }
            case 1: {
                final com.braintreepayments.api.e fragment = (com.braintreepayments.api.e) target;
                fragment.Nd().P();
                return;
            }
            case 2: {
                final MessageItemView target = (MessageItemView) this.target;
                final View.OnClickListener l = target.h;
                if (l != null) {
                    // The item view itself, not the clicked view, is passed to the listener, and
                    // nothing happens when no listener is set.
                    l.onClick((View) target);
                }
                return;
            }
            default: {
                final float barSize = ShellTopBar.DEFAULT_SIZE;
                final ShellTopBar topBar = (ShellTopBar) this.target;
                Intrinsics.checkNotNullParameter(topBar, "");
                Context context = topBar.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Activity activity;
                // Unwrap the context until the hosting activity is found
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    ContextWrapper wrapper;
                    if (context instanceof ContextWrapper) {
                        wrapper = (ContextWrapper) context;
                    } else {
                        wrapper = null;
                    }
                    if (wrapper != null) {
                        context = wrapper.getBaseContext();
                        if (context != null) {
                            continue;
                        }
                    }
                    activity = null;
                    break;
                }
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
