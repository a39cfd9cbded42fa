/*
 * Base layout type that adds an inflater and item width and height fields for subclasses.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class LayoutInflatingBase extends LayoutBase {
    public int itemHeight;
    public LayoutInflater inflater;
    public int itemWidth;
}
