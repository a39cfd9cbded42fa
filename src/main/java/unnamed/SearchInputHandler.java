/*
 * Acts as a function reference bound to a BeaconCarWashSelectProductFragment. When invoked with a
 * chosen product, it records the product's id in the view model's selection and shows the product.
 * It then either re-renders the payment state with the updated selection or closes the screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchInputHandler extends FunctionReferenceImpl implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CarWashProductViewModel carWashProductViewModel = (CarWashProductViewModel) obj;
        // A null product fails here, before any state is touched.
        Intrinsics.checkNotNullParameter(carWashProductViewModel, "p0");
        SelectProductViewModel viewModel = ((BeaconCarWashSelectProductFragment) this.receiver).getViewModel();
        ProductSelection selection = viewModel.selection;
        String id = carWashProductViewModel.id;
        // A product without an id is still shown, but the selection keeps its previous value.
        if (id != null) {
            selection.select(id);
        }
        SelectProductView view = viewModel.view;
        view.showProduct(carWashProductViewModel);
        PaymentState paymentState = viewModel.paymentState;
        if (paymentState != null) {
            // The view gets a copy of the current payment state carrying selection.current(), so
            // the rendering matches the product just chosen.
            view.render(PaymentStates.copyOf(paymentState, false, selection.current(), false, null, null, null, 61));
        } else {
            // With no payment state, the navigator closes the screen after the product has already
            // been shown.
            viewModel.navigator.close();
        }
        return Unit.INSTANCE;
    }

    public SearchInputHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
