/*
 * A navigator that also shows loading and then a car wash's details.
 */
package unnamed;

public interface CarwashPaymentDetailsView extends Navigator2 {
   void showLoading();

   void hideLoading();

   void showContent(CarwashPaymentDetails details);
}
