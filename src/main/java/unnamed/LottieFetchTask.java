/*
 * Loads an animation composition for a key on a worker thread and wraps it in a ValueOrError. call
 * first builds the shared fetcher and file cache in LottieConfig if they do not exist yet. When
 * url is non-null, it tries a cached JSON file, then a cached ZIP file, under the cache directory.
 * If nothing usable is cached, it makes a network request, parses the response through the fetcher
 * and closes the fetch result. Any composition obtained while url is non-null is also stored in
 * CompositionCache under that url.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
    public final String cacheKey;
    public final Context context;
    public final String url;

    public LottieFetchTask(Context context, String cacheKey, String url) {
        this.context = context;
        this.cacheKey = cacheKey;
        this.url = url;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        String cacheKey = this.cacheKey;
        String url = this.url;
        // Double-checked locking: the unlocked read skips the lock once a fetcher exists, and the
        // second read under the lock stops two threads from each building one.
        LottieFetcher fetcher = LottieConfig.fetcher;
        if (fetcher == null) {
            synchronized (LottieFetcher.class) {
                fetcher = LottieConfig.fetcher;
                if (fetcher == null) {
                    Context applicationContext = context.getApplicationContext();
                    AnimationFileCache fileCache = LottieConfig.fileCache;
                    if (fileCache == null) {
                        synchronized (AnimationFileCache.class) {
                            fileCache = LottieConfig.fileCache;
                            if (fileCache == null) {
                                // Built from the application context rather than the given one,
                                // since the instance stays in LottieConfig after this task ends.
                                fileCache = new AnimationFileCache(new CacheDirProvider(applicationContext));
                                LottieConfig.fileCache = fileCache;
                            }
                        }
                    }
                    fetcher = new LottieFetcher(fileCache, new HttpFetcher());
                    LottieConfig.fetcher = fetcher;
                }
            }
        }
        AnimationComposition cached = null;
        if (url != null) {
            /* Look for a previously downloaded JSON or ZIP file first */
            AnimationFileCache cache = (AnimationFileCache) fetcher.cache;
            Pair<FileExtension, InputStream> entry = null;
            // JSON wins: the ZIP name is tried only when no JSON file exists for the key, and file
            // stays null if neither exists.
            File file = new File(cache.getCacheDir(), AnimationFileCache.fileNameForKey(cacheKey, FileExtension.JSON, false));
            if (!file.exists()) {
                file = new File(cache.getCacheDir(), AnimationFileCache.fileNameForKey(cacheKey, FileExtension.ZIP, false));
                if (!file.exists()) {
                    file = null;
                }
            }
            if (file != null) {
                try {
                    FileInputStream stream = new FileInputStream(file);
                    // The format comes from the path suffix, so a file found under the ZIP name is
                    // read as a ZIP stream and anything else as JSON.
                    FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP : FileExtension.JSON;
                    file.getAbsolutePath();
                    LottieLog.debug();
                    entry = new Pair<>(extension, stream);
                } catch (FileNotFoundException e) {
                    // A file removed between the exists check and the open lands here and counts
                    // as a cache miss.
                    entry = null;
                }
            }
            if (entry != null) {
                InputStream stream = entry.second;
                // value is null when parsing failed, so a corrupt cached file falls through to the
                // network path instead of being returned.
                Object value = (entry.first == FileExtension.ZIP ? CompositionParser.parseZip(new ZipInputStream(stream), cacheKey) : CompositionParser.parseJson(stream, cacheKey)).value;
                if (value != null) {
                    cached = (AnimationComposition) value;
                }
            }
        }
        ValueOrError<AnimationComposition> valueOrError;
        if (cached == null) {
            LottieLog.debug();
            LottieLog.debug();
            LottieFetchResult fetchResult = null;
            try {
                fetchResult = HttpFetcher.fetch(cacheKey);
                HttpURLConnection connection = fetchResult.connection;
                boolean successful = false;
                try {
                    // Integer division keeps only the hundreds digit: 200 and 204 give 2 and pass,
                    // while 304 gives 3 and fails.
                    successful = connection.getResponseCode() / 100 == 2;
                } catch (IOException e) {
                    /* An unreadable response code counts as a failed request */
                }
                if (!successful) {
                    valueOrError = new ValueOrError<>(new IllegalArgumentException(fetchResult.getErrorMessage()));
                } else {
                    valueOrError = fetcher.parseStream(cacheKey, connection.getInputStream(), connection.getContentType(), url);
                    LottieLog.debug();
                }
            } catch (Exception e) {
                // Any exception from fetching, reading or parsing becomes the error of the result
                // instead of escaping call.
                valueOrError = new ValueOrError<>(e);
            } finally {
                // Runs on success and on failure. fetchResult is null only when fetch itself
                // threw. A failing close is only logged and leaves the result unchanged.
                if (fetchResult != null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        fetchResult.close();
                    } catch (IOException e) {
                        LottieLog.warning("LottieFetchResult close failed ", e);
                    }
                }
            }
        } else {
            valueOrError = new ValueOrError<>(cached);
        }
        // Only successful values are stored, keyed by url, so an error is never cached and the
        // next call tries again.
        if (url != null) {
            Object value = valueOrError.value;
            if (value != null) {
                CompositionCache compositionCache = CompositionCache.INSTANCE;
                AnimationComposition composition = (AnimationComposition) value;
                compositionCache.cache.put(url, composition);
            }
        }
        return valueOrError;
    }
}
