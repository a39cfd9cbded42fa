/*
 * One-argument callback whose behaviour is picked by variant at construction, with primary and
 * secondary cast to whatever each branch needs. Variant 0 takes a combined result for a list of
 * use cases and routes a flow to proceed, show a pending state, or show an unlink dialog. Variant
 * 1 handles a view click and runs a supplier unless the tracker has confetti pending. Every other
 * variant reads a payment eligibility result and drives the presenter from it.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.trackers.ShellModularTracker;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class MultiTaskHandler extends Lambda implements ValueCallback3 {
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public MultiTaskHandler(int variant, Object primary, Object secondary) {
        // An arity of 1 matches invoke's single parameter.
        super(1);
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                Result multipleResponse = (Result) p0;
                Preconditions3.checkNotNull(multipleResponse, "multipleResponse");
                List useCases = (List) this.primary;
                if (useCases instanceof Collection) {
                    TaskFlowFragment taskFlowFragment = (TaskFlowFragment) this.secondary;
                    // With no use cases, the flow proceeds at once.
                    if (useCases.isEmpty()) {
                        taskFlowFragment.router.proceed();
                        taskFlowFragment.navigator26.complete();
                        return UnitValue.INSTANCE;
                    }
                }
                // A linked card with a positive balance has to be unlinked first
                Iterator balances = useCases.iterator();
                while (balances.hasNext()) {
                    // Each use case's saved value is resolved from the combined response and read
                    // as a CardBalance; a null result skips that use case.
                    CardBalance balance = TaskFlowFragment.resolveSavedValue((TaskFlowFragment) this.secondary, multipleResponse, (UseCase) balances.next());
                    if (balance != null) {
                        Number amount = balance.amount;
                        // For example, balances of 0.0 then 5.0 stop at the second one and show
                        // the dialog, while a null amount or 0.0 never triggers it.
                        if (amount != null && amount.doubleValue() > 0.0) {
                            TaskFlowFragment fragment = (TaskFlowFragment) this.secondary;
                            fragment.progressIndicator.hide();
                            // The string lookup is resolved once and reused for the title, body
                            // and button text.
                            LazyValue strings = LazyProvider.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(8));
                            DialogContent dialog = new DialogContent(((StringResources) strings.getValue())
                                    .getString(com.shell.sitibv.motorist.america.R.string.settings_delete_account_unlink_egiftcard_title),
                                    ((StringResources) strings.getValue())
                                    .getString(com.shell.sitibv.motorist.america.R.string.settings_delete_account_unlink_egiftcard_body),
                                    ((StringResources) strings.getValue())
                                    .getString(com.shell.sitibv.motorist.america.R.string.settings_delete_account_unlink_button));
                            fragment.navigator26.showDialog(dialog);
                            // Every exit of variant 0 calls complete() after routing, so the
                            // navigator is closed out whichever route was taken.
                            fragment.navigator26.complete();
                            return UnitValue.INSTANCE;
                        }
                    }
                }
                // Reached only when no balance is positive; any non-null saved value now, even a
                // zero balance, shows the pending state.
                Iterator it = useCases.iterator();
                while (it.hasNext()) {
                    if (TaskFlowFragment.resolveSavedValue((TaskFlowFragment) this.secondary, multipleResponse, (UseCase) it.next()) != null) {
                        ((TaskFlowFragment) this.secondary).router.showPending();
                        ((TaskFlowFragment) this.secondary).navigator26.complete();
                        return UnitValue.INSTANCE;
                    }
                }
                ((TaskFlowFragment) this.secondary).router.proceed();
                ((TaskFlowFragment) this.secondary).navigator26.complete();
                return UnitValue.INSTANCE;
            case 1:
                Preconditions3.checkNotNull((View) p0, "it");
                // The supplier runs only while the tracker reports no pending confetti.
                if (!((ShellModularTracker) this.primary).confettiPending) {
                    ((ResultSupplier) this.secondary).invoke();
                }
                return UnitValue.INSTANCE;
            default:
                Result result = (Result) p0;
                Preconditions3.checkNotNull(result, "result");
                boolean z = false;
                // z2 means the call succeeded and the user is eligible; z additionally requires
                // ready.
                boolean z2 = (result instanceof Success) && ((PaymentEligibility) ((Success) result).data).eligible;
                if ((result instanceof Success) && ((PaymentEligibility) ((Success) result).data).eligible && ((PaymentEligibility) ((Success) result).data).ready) {
                    z = true;
                }
                ((UsPaymentsConfirmationPresenter) this.primary).setEligible(z2);
                // For example, a Success that is eligible but not ready starts setup, and one that
                // is both eligible and ready invokes the optional supplier. A failure, or eligible
                // false, marks the presenter ineligible, shows that state and dismisses the view.
                if (z2) {
                    if (z) {
                        ResultSupplier resultSupplier = (ResultSupplier) this.secondary;
                        if (resultSupplier != null) {
                            resultSupplier.invoke();
                        }
                    } else {
                        ((UsPaymentsConfirmationPresenter) this.primary).startSetup();
                    }
                } else {
                    ((UsPaymentsConfirmationPresenter) this.primary).ineligible = true;
                    ((UsPaymentsConfirmationPresenter) this.primary).showIneligible();
                    ((UsPaymentsConfirmationPresenter) this.primary).view.dismiss();
                }
                return UnitValue.INSTANCE;
        }
    }
}
