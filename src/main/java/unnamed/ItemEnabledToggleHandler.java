/*
 * Callback bound to one controller and one item holder. When it is invoked with a Boolean, it sets
 * the matching ToggleItem's enabled flag and notifies the controller's listener.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ItemEnabledToggleHandler extends Lambda implements UnaryFunction {
    public final ToggleItemsController owner;
    public final ToggleItemsController.ItemHolder key;

    public ItemEnabledToggleHandler(ToggleItemsController controller, ToggleItemsController.ItemHolder holder) {
        super(1);
        this.owner = controller;
        this.key = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        ToggleItemsController controller = this.owner;
        // The item is looked up by the holder's key each time the callback runs, instead of being
        // captured when the callback is created.
        ToggleItem item = (ToggleItem) controller.items.get(this.key.getItemKey());
        item.enabled = enabled.booleanValue();
        // Reports the change with 0 as the second argument, next to the new enabled value.
        controller.listener.onItemChanged(item, Integer.valueOf(0), enabled);
        // Returns the unit value because the callback has no result.
        return UnitValue.INSTANCE;
    }
}
