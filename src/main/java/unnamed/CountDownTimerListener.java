/*
 * Callbacks for a refresh and for removing an item by id.
 */
package unnamed;

public interface CountDownTimerListener {
	void onRefresh();
	void onItemRemoved(long id);
}
