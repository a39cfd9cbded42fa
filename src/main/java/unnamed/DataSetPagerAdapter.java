/*
 * Abstract base for a pager adapter that creates, matches and destroys item views by position, and
 * holds a DataSetObservable for change notifications.
 */
package unnamed;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class DataSetPagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    /**
     * Return the number of views available.
     */
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewGroup container, Object object);
}
