/*
 * One-argument callback whose meaning is picked by the integer type given at construction, with
 * target cast to a different class in each branch. Types 0 and 2 react to a Result by driving a
 * payment view or a phone-number presenter. Type 1 turns a type projection into a string, and type
 * 3 runs a fixed sequence on a home presenter. Any other type confirms a dialog.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.internal.Lambda;

public final class ViewActionHandler2 extends Lambda implements ValueCallback3 {
    public final int type;
    public final Object target;

    /**
     * The argument order (target, then type) is the reverse of the field order, and target must be
     * an instance of the class the chosen branch casts it to, or invoke fails with a
     * ClassCastException.
     */
    public ViewActionHandler2(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch(type) {
        case 0:
            Result paymentResult = (Result)argument;
            Preconditions3.checkNotNullParameter(paymentResult, "it");
            // Only a Success selects PayPal; any other result leaves the current payment method as
            // it is.
            if (paymentResult instanceof Success) {
                ((PaymentView)this.target).paymentMethodSelector.selectPaymentMethod(USPaymentMethodEnum.PAYPAL.getId());
            }

            return UnitValue.INSTANCE;
        case 1:
            TypeProjection projection = (TypeProjection)argument;
            Preconditions3.checkNotNullParameter(projection, "it");
            String rendered;
            // A star projection renders as "*". An invariant projection renders as just its type,
            // while any other kind prefixes the kind's string form and a space, so a kind printing
            // as out with a type rendering as String gives "out String".
            if (projection.isStarProjection()) {
                rendered = "*";
            } else {
                AbstractProjection projectionType = projection.getType();
                Preconditions3.checkNotNullExpressionValue(projectionType, "getType(...)");
                String renderedType = ((TypeRenderer)this.target).render(projectionType);
                if (projection.getProjectionKind() == Variance.INVARIANT) {
                    rendered = renderedType;
                } else {
                    rendered = projection.getProjectionKind() + " " + renderedType;
                }
            }

            return rendered;
        case 2:
            Result numbersResult = (Result)argument;
            Preconditions3.checkNotNullParameter(numbersResult, "it");
            if (numbersResult instanceof Success) {
                List items = (List)((Success)numbersResult).data;
                // An empty list both hides the items and closes the screen, so a successful fetch
                // with no numbers still leaves.
                if (items.isEmpty()) {
                    ((ConfigPhoneNumberPresenter)this.target).view.hideItems();
                    ((ConfigPhoneNumberPresenter)this.target).navigator.close();
                } else {
                    ((ConfigPhoneNumberPresenter)this.target).view.showItems(items);
                }
            } else if (numbersResult instanceof ErrorResult) {
                ((ConfigPhoneNumberPresenter)this.target).view.hideItems();
                // A connectivity error shows a connectivity message, and any other error status
                // closes the navigator.
                if (((ErrorResult)numbersResult).status == ErrorStatus.CONNECTIVITY_ERROR) {
                    ((ErrorNavigator)((ConfigPhoneNumberPresenter)this.target).navigator).showConnectivityError();
                } else {
                    ((ErrorNavigator)((ConfigPhoneNumberPresenter)this.target).navigator).close();
                }
            }

            ((ConfigPhoneNumberPresenter)this.target).view.hideLoading();
            return UnitValue.INSTANCE;
        case 3:
            Preconditions3.checkNotNullParameter((Result)argument, "it");
            ((HomePresenter)this.target).actionInvoker.runAction();
            RewardsScreenView view = ((HomePresenter)this.target).view;
            view.showDetails();
            ((HomePresenter)this.target).navigator.goToHome();
            view.hideLoading();
            return UnitValue.INSTANCE;
        default:
            // Reached for any type other than 0 to 3, including negative values, and the argument
            // must be a View.
            Preconditions3.checkNotNullParameter((View)argument, "it");
            DialogListener dialogListener = ((ShellFSDialog)this.target).getOnFSDialogListener();
            // With no listener registered the click does nothing.
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }

            return UnitValue.INSTANCE;
        }
    }
}
