/*
 * Applies a product type chip choice: from the chips and product view models it takes the selected
 * chip's type, or null when nothing is selected. It then shows the filtered products and stores
 * the type on the owner's view model.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;

import java.util.List;

public final class ProductTypeChipFilter extends AbstractLambda implements BinaryFunction {
   public final boolean selected;
   public final int selection;
   public final SelectProductViewModel owner;

   public ProductTypeChipFilter(boolean selected, int selection, SelectProductViewModel owner) {
      super(2);
      this.selected = selected;
      this.selection = selection;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      List chips = (List) first;
      List viewModels = (List) second;
      Preconditions3.checkNotNullParameter(chips, "chip");
      Preconditions3.checkNotNullParameter(viewModels, "vModelList");
      BeaconCarWashTypeProductViewModel type;
      // selection is read only when selected is true; an index outside chips throws
      // IndexOutOfBoundsException.
      if (this.selected) {
         type = ((ChipDependencies.ChipDataWrapper) chips.get(this.selection)).type;
      } else {
         type = null;
      }

      // The products are filtered and shown before the same type is stored.
      SelectProductViewModel owner = this.owner;
      owner.showFilteredProducts(viewModels, type);
      owner.viewModel.setProductViewModel(type);
      return UnitValue.INSTANCE;
   }
}
