/*
 * A described, selectable group that can be expanded and lists payment items.
 */
package unnamed;

import java.util.List;

public interface ItemGroup extends Described, Selectable, ModalDescriptor, TypedFactory<ItemGroup> {
    boolean isExpanded();

    List<EGiftPaymentType> getItems();
}
