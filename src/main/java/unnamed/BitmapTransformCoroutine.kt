/*
 * Brings an image result's drawable into bitmap form, applies each transformation in list order
 * while checking for cancellation after each one, and returns a copy of the result that wraps the
 * final bitmap in a new BitmapDrawable.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

suspend fun Engine.transformBitmap(
    result: Engine.Result,
    options: ImageOptions,
    transformations: List<Transformation>,
    request: ImageRequest,
): Engine.Result {
    val drawable = result.drawable
    var bitmap: Bitmap
    if (drawable is BitmapDrawable) {
        bitmap = drawable.bitmap
        // A null config counts as ARGB_8888 for this check only; any config outside VALID_CONFIGS
        // forces a re-decode.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        if (!VALID_CONFIGS.contains(config)) {
            bitmap = decode(drawable, options.config, options.size, options.scale, options.allowInexactSize)
        }
    } else {
        bitmap = decode(drawable, options.config, options.size, options.scale, options.allowInexactSize)
    }
    for (transformation in transformations) {
        bitmap = transformation.transform(bitmap, options.size)
        coroutineContext.ensureActive()
    }
    return result.copy(drawable = BitmapDrawable(request.context.resources, bitmap))
}
