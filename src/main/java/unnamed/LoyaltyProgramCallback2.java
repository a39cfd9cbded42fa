/*
 * A zero-argument callback whose invoke runs one of two actions chosen by id, reading that
 * action's inputs from first and second, and always returns UnitValue. Id 0 opens and tracks a
 * loyalty program. Every other id maps a payment result to a receipt state and shows it.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.LoyaltyProgramsActivity;
import com.telnono.fireblade.presentation.loyalty.LoyaltyViewModel;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyProgramCallback2
        extends Lambda
        implements ResultSupplier {
    public final int id;
    public final Object first;
    public final Object second;

    public LoyaltyProgramCallback2(int i, Object obj, Object obj2) {
        super(0);
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.id) {
            case 0:
                UpdatesCardDto updatesCardDto = (UpdatesCardDto) this.first;
                LoyaltyProgramType programType = updatesCardDto.programType();
                // A card without a program type does nothing.
                if (programType != null) {
                    LoyaltyProgramsActivity loyaltyProgramsActivity = (LoyaltyProgramsActivity) this.second;
                    LoyaltyViewModel viewModel = loyaltyProgramsActivity.getViewModel();
                    // getClass throws if the activity has no view model, before anything is opened
                    // or tracked.
                    viewModel.getClass();
                    viewModel.loyaltyNavigator.openProgram(programType);
                    viewModel.tracker.trackProgram(programType);
                }
                return unitValue;
            default:
                // second must be a Success holding a UsPaymentTransaction and first must be a
                // PaymentPresenter, or the casts throw.
                ReceiptState receiptState = PaymentViewStateMapper.toReceiptState((UsPaymentTransaction)
                        ((Success) (Result) this.second).data);
                ((PaymentPresenter) this.first).view.showReceipt(receiptState);
                return unitValue;
        }
    }
}
