/*
 * Contract for an object that reports a count and supplies an array of Uri values.
 */
package unnamed;

import android.net.Uri;

public interface UriProvider {
   int getCount();

   Uri[] getUris();
}
