/*
 * Turns the result of an allowed car wash products load into the presenter's row list and
 * selection, then pushes both to the view. A result that isn't a Success becomes an "unknown" car
 * wash error through the presenter's error handler. Otherwise each product is mapped to a row
 * model, and the presenter stores the rows and the selected row before the view is updated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to the allowed products load for the purchased product's code type: the programs are
 * listed (with a choice when there is more than one), the purchased product's one selected.
 */
public final class SearchResultCallback extends Lambda implements Function1 {
    public final BeaconCarWashPurchasedProductViewModel product;
    public final BeaconStartCarWashPresenter presenter;

    public SearchResultCallback(BeaconCarWashPurchasedProductViewModel product, BeaconStartCarWashPresenter presenter) {
        super(1);
        this.product = product;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        BeaconStartCarWashPresenter presenter = this.presenter;
        // Any other result type, such as an error result, ends here, and the presenter's allowed
        // products and selection keep their old values.
        if (!(obj instanceof Success)) {
            presenter.handleError(new BeaconCarWashError("unknown", null, null));
            return Unit.INSTANCE;
        }
        List<BeaconCarWashAllowedProduct> products = (List<BeaconCarWashAllowedProduct>) ((Success) obj).data;
        // A purchased product with no id gives -1, which the mapper receives as the id to select.
        int selectedId = this.product.productId != null ? this.product.productId.intValue() : -1;
        List<BeaconCarWashAllowedProductViewModel> items = new ArrayList<>();
        BeaconCarWashAllowedProductViewModel selected = null;
        for (BeaconCarWashAllowedProduct allowed : products) {
            // The second argument is true only when more than one product came back. For example,
            // a list of 2 gives true and a list of 1 gives false.
            BeaconCarWashAllowedProductViewModel item = BeaconCarWashItemMapper.toAllowedProductViewModel(allowed, products.size() > 1, selectedId);
            // If several rows report themselves selected, the last one wins. If none does,
            // selected stays null and is stored and shown as null.
            if (item.selected) {
                selected = item;
            }
            items.add(item);
        }
        // The presenter keeps the same list and selection it hands to the view, so they match.
        presenter.allowedProducts = items;
        presenter.selectedProduct = selected;
        presenter.view.updateAllowedProducts(items, selected);
        return Unit.INSTANCE;
    }
}
