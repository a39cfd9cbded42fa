/*
 * Callback that receives the clicked item holder and its adapter position.
 */
package unnamed;

public interface ItemClickListener {
	void onItemClick(ItemHolder<?> view, int position);
}
