/*
 * Base for confirmation screens: once the view is bound, it reads the view's state, keeps that
 * state's analytics name and sets up the view with the state and a lazily resolved config toggle
 * value. Cancel, confirm and screen-shown events are then logged under that name. onViewBound must
 * run with non-null state before any of the logging methods, or they throw.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseConfirmationFragment extends BaseRouterFragment<ConfirmationRouter> {
    /**
     * Set only in onViewBound, and only when the view has state. Until then it is null and each of
     * the three readers throws an uninitialized-property exception.
     */
    public String analyticsName;
    public final ConfirmationView view;
    public final LazyValue configToggle;
    public final ScreenAnalytics screenAnalytics;

    public void onCancel() {
        String str = this.analyticsName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsName");
            throw null;
        }
        this.screenAnalytics.logEvent("Cancel", str);
    }

    public void onConfirm() {
        String str = this.analyticsName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsName");
            throw null;
        }
        this.screenAnalytics.logEvent("Confirm", str);
    }

    public void onDisplay() {
    }

    public BaseConfirmationFragment(ConfirmationView confirmationView, ScreenAnalytics screenAnalytics, ConfirmationRouter confirmationRouter, SelectBuilder selectBuilder) {
        super(confirmationRouter, selectBuilder);
        this.view = confirmationView;
        this.screenAnalytics = screenAnalytics;
        // Resolved from Koin on the first getValue and then cached. SYNCHRONIZED mode makes
        // concurrent first reads resolve it once. The fragment's own scope is used when it is a
        // ScopeHolder, else the root scope.
        this.configToggle = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NullaryFunction() {
            @Override
            public final Object invoke() {
                KoinComponent koinComponent = BaseConfirmationFragment.this;
                return (koinComponent instanceof ScopeHolder ? ((ScopeHolder) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ClassReflection.factory.getKotlinClass(ConfigToggle.class), null, null);
            }
        });
    }

    @Override
    public final void onViewBound() {
        ConfirmationView view = this.view;
        ConfirmationState confirmationStateState = view.state();
        if (confirmationStateState != null) {
            this.analyticsName = confirmationStateState.analyticsName;
            view.setup(confirmationStateState, ((ConfigToggle) this.configToggle.getValue()).value());
        }
    }

    @Override
    public final void onScreenShown() {
        String str = this.analyticsName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsName");
            throw null;
        }
        this.screenAnalytics.logScreen(str, "");
    }
}
