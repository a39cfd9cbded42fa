/*
 * Opens the content at a URI as an asset of any image MIME type through the content resolver,
 * passing the given options and no cancellation signal.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class ImageAssetOpener {
   public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle opts) throws FileNotFoundException {
      return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
   }
}
