/*
 * Layout listener whose callback also receives a type code and an int array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener2 extends ViewLayoutListener {
    void onLayoutChanged(View view, int left, int top, int right, int bottom, int type, int[] result);
}
