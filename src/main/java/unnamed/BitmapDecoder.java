/*
 * Decodes an image file into a Bitmap no larger than needed for the requested and maximum sizes.
 * Below platform level P it reads only the image header first, lets BitmapSizing pick a target
 * size and a sample size, and then decodes again with that subsampling. From P on it gives the
 * same four limits to a HeaderDecodedListener, which ImageDecoder consults while decoding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.io.IOException;

/** Decodes a bitmap file, scaled from the requested and maximum sizes. */
public final class BitmapDecoder implements BitmapSizing.Decoder {

    /**
     * Requested and maximum dimensions, passed unchanged to BitmapSizing or to
     * HeaderDecodedListener depending on the platform level.
     */
    public final int requestedWidth;
    public final int requestedHeight;
    public final int maxWidth;
    public final int maxHeight;

    public BitmapDecoder(
            int requestedWidth,
            int requestedHeight,
            int maxWidth,
            int maxHeight) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object decode(File file) throws IOException {
        Bitmap bitmap;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: BitmapFactory fills outWidth and outHeight without allocating
            // pixels, so the sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath(), options);

            int rawWidth = options.outWidth;
            int rawHeight = options.outHeight;

            BitmapSizing.TargetSize targetSize = BitmapSizing.computeTargetSize(
                    rawWidth,
                    rawHeight,
                    requestedWidth,
                    requestedHeight,
                    maxWidth,
                    maxHeight);
            options.inSampleSize = BitmapSizing.calculateInSampleSize(rawWidth, rawHeight, targetSize.width, targetSize.height);
            // Must be reset, or the second decode would again return only the bounds and no
            // bitmap.
            options.inJustDecodeBounds = false;

            bitmap = BitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath(), options);
        } else {
            ImageDecoder.Source source = ImageDecoder.createSource(file);
            bitmap = ImageDecoder.decodeBitmap(
                    source,
                    new HeaderDecodedListener(
                            requestedWidth,
                            requestedHeight,
                            maxWidth,
                            maxHeight));
        }
        return bitmap;
    }
}
