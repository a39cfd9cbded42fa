/*
 * Keeps the current cart and its items in static fields. Every instance therefore shares the same
 * state. clearAll resets both values, while clearCartItems leaves the cart set.
 */
package unnamed;

import java.util.List;

public final class TransientCartStore implements CheckoutStore {
      /**
       * Static, so a value set through one instance is returned by every other.
       */
      public static EpsilonProfileEntity cart;
      public static List<EpsilonOfferRemoteEntity> cartItems;

      @Override
      public final void setCart(EpsilonProfileEntity cart) {
         TransientCartStore.cart = cart;
      }

      @Override
      public final EpsilonProfileEntity getCart() {
         return cart;
      }

      @Override
      public final void clearAll() {
         cart = null;
         cartItems = null;
      }

      @Override
      public final void setCartItems(List<EpsilonOfferRemoteEntity> cartItem) {
         cartItems = cartItem;
      }

      @Override
      public final void clearCartItems() {
         cartItems = null;
      }

      @Override
      public final List<EpsilonOfferRemoteEntity> getCartItems() {
         return cartItems;
      }
   }
