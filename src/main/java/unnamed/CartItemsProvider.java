/*
 * Combines the cart item source and observer contracts and adds a getter for the current cart
 * items.
 */
package unnamed;

import java.util.List;

public interface CartItemsProvider extends CartItemsSource, CartItemsObserver {
  List<CartItem> getItems();
}
