package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target

/**
 * Written from its caller (the messaging service's prime push image): the target of the image
 * request, which hands the loaded bitmap to the first callback, or null to the second when the
 * image fails to load.
 */
class ImageRequestListener(private val onLoaded: (Bitmap?) -> Unit, private val onFailed: (Bitmap?) -> Unit) : Target {
    override fun onSuccess(result: Drawable) {
        onLoaded((result as? BitmapDrawable)?.bitmap)
    }

    override fun onError(error: Drawable?) {
        onFailed(null)
    }
}
