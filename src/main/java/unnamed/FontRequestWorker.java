/*
 * Loads a downloadable typeface for a font query, caching successes under a caller-chosen key and
 * reporting failures as numeric status codes. loadFont checks TYPEFACE_CACHE first, then fetches
 * font entries through FontFetcher and folds the fetch outcome into one status. Only when that
 * status is 0 does it ask TypefaceLoader to build the typeface, which is cached before being
 * returned. BACKGROUND_EXECUTOR, PENDING_REPLIES and LOCK are shared static state that loadFont
 * does not touch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontRequestWorker {
    public static final ChunkMap<String, ArrayList<Consumer<FontResult>>> PENDING_REPLIES = new ChunkMap<>();
    public static final Object LOCK = new Object();
    public static final BoundedCache<String, Typeface> TYPEFACE_CACHE = new BoundedCache<>(16);
    public static final ThreadPoolExecutor BACKGROUND_EXECUTOR;

    static {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory();
        threadFactory.threadName = "fonts-androidx";
        threadFactory.threadPriority = 10;
        // No core threads and at most one worker: queued tasks run one at a time on a single
        // "fonts-androidx" thread, which ends after 10000 ms idle. The unbounded deque holds the
        // rest.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        BACKGROUND_EXECUTOR = threadPoolExecutor;
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    public static FontResult loadFont(String key, Context context, FontQuery query, int style) {
        Typeface typeface = TYPEFACE_CACHE.get(key);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            ItemBatch result = FontFetcher.fetch(context, query);
            // Status derivation: count 0 with entries gives 0 unless some entry has a nonzero
            // code, where the first such code wins and a negative one becomes -3. Count 0 with no
            // entries keeps 1, count 1 gives -2, any other count gives -3. Entry codes 0, 2, -1
            // give status 2.
            int status = 1;
            if (result.count == 0) {
                FontEntry[] values = result.values;
                if (values != null && values.length != 0) {
                    status = 0;
                    for (FontEntry entry : values) {
                        int code = entry.resultCode;
                        if (code != 0) {
                            if (code < 0) {
                                status = -3;
                            } else {
                                status = code;
                            }
                            break;
                        }
                    }
                }
            } else if (result.count == 1) {
                status = -2;
            } else {
                status = -3;
            }
            if (status != 0) {
                return new FontResult(status);
            }
            // A null typeface from the loader is reported as -3 and nothing is cached.
            Typeface loadTypeface = TypefaceLoader.implementation.loadTypeface(context, result.values, style);
            if (loadTypeface == null) {
                return new FontResult(-3);
            }
            TYPEFACE_CACHE.put(key, loadTypeface);
            return new FontResult(loadTypeface);
        } catch (PackageManager.NameNotFoundException unused) {
            // A missing provider package is reported as status -1.
            return new FontResult(-1);
        }
    }

    /**
     * In loadFont's use, a result carries either a typeface with status 0 or a nonzero status with
     * a null typeface.
     */
    public static final class FontResult {
        public final Typeface typeface;

        public final int statusCode;

        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }

        @SuppressLint({"WrongConstant"})
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }
    }
}
