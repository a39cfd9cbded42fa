package unnamed;

import java.util.List;

/**
 * Keeps the current cart and its items while a checkout runs.
 */
public interface CheckoutStore {

    void setCart(EpsilonProfileEntity cart);

    EpsilonProfileEntity getCart();

    void clearAll();

    void setCartItems(List<EpsilonOfferRemoteEntity> cartItems);

    void clearCartItems();

    List<EpsilonOfferRemoteEntity> getCartItems();
}
