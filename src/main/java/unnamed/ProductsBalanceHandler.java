/*
 * Two-argument callback that casts its inputs to CarWashList and BalanceWrapper, rejects null for
 * either, and passes both to buildToggleChips on the held view model with false, returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ProductsBalanceHandler extends Lambda implements BinaryFunction {
    public final SelectProductViewModel view;

    public ProductsBalanceHandler(SelectProductViewModel carWashProductListPresenter) {
        super(2);
        this.view = carWashProductListPresenter;
    }

    public final Object invoke(Object obj, Object obj2) {
        CarWashList carWashList = (CarWashList) obj;
        BalanceWrapper balanceWrapper = (BalanceWrapper) obj2;
        Preconditions3.checkNotNullParameter(carWashList, "products");
        Preconditions3.checkNotNullParameter(balanceWrapper, "userBalance");
        this.view.buildToggleChips(carWashList, balanceWrapper, false);
        return UnitValue.INSTANCE;
    }
}
