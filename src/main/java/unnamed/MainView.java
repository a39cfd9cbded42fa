/*
 * Display contract for a list of country items: loading, empty and error states, item updates,
 * titles, messages, back navigation and access to its CountrySelectionParams.
 */
package unnamed;

import java.util.List;

public interface MainView {
   void clearItems();

   void showItems(List<CountryViewModel> items);

   void hideLoading();

   void navigateBack();

   void showEmptyState();

   void showMessage(String message);

   CountrySelectionParams getArgs();

   void updateItem(CountryViewModel item, boolean selected);

   void showError();

   void showTitle(String title);
}
