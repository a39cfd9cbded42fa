/*
 * An item click listener whose onItemClick throws NullPointerException on every click.
 */
package unnamed;

public final class ThrowingHandler<E> implements ItemClickListener {
  @Override
  public final void onItemClick(ItemHolder<?> itemHolder, int position) {
      throw null;
  }

  }
