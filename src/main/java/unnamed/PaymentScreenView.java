/*
 * Screen operations for showing items, title, messages and loading, selecting a position and going
 * back.
 */
package unnamed;

import java.util.List;

public interface PaymentScreenView
{
	Integer getCurrentPosition();

	void showItems(int position, List<Integer> element);

	void showTitle(String title);

	void showMessage(String message);

	void showLoading();

	void hideLoading();

	void selectPosition(int position);

	void onBackPressed();
}
