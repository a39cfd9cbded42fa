/*
 * Resolves a typeface for a font resource entry, either from a named system family, a downloadable
 * font request or a provider-based family, and caches any typeface that reaches the end. A
 * platform-specific FontCreator is chosen once at class load. Font requests go through
 * FontRequestWorker, which keeps its own cache, executor, lock and table of pending loads, so
 * concurrent non-blocking requests for one font share a single background load. Results reach the
 * optional callback through handlers, except a provider failure, which is reported directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TypefaceLoader {
    public static final BoundedCache<String, Typeface> typefaceCache;
    public static FontCreator implementation;

    public static final class FontRequestState extends TypefaceRequestCallback {
        public FontCallbacks.FontCallback callback;
    }

    static {
        // The newest API level wins: 29 and up, then 28, then 26 and 27; below that, the
        // reflective creator is used when its method was found, otherwise the fallback.
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            implementation = new CustomFallbackTypefaceProvider();
        } else if (i >= 28) {
            implementation = new ReflectiveTypefaceFactory();
        } else if (i >= 26) {
            implementation = new Api26TypefaceFactory();
        } else if (ReflectionFontFamilyCreator.addFontWeightStyleMethod != null) {
            implementation = new ReflectionFontFamilyCreator();
        } else {
            implementation = new FallbackTypefaceFactory();
        }
        typefaceCache = new BoundedCache<>(16);
    }

    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        // Example: package app, path res/font/a.xml, cookie 1, id 42 and style 0 give
        // app-res/font/a.xml-1-42-0; an unknown id makes getResourcePackageName throw
        // Resources.NotFoundException.
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static Typeface loadTypeface(Context context, FontRequests.FontSpec familyResourceEntry, Resources resources, int id, String path, int cookie, int style, FontCallbacks.FontCallback options, boolean useEntrySettings) {
        Typeface font = null;
        if (familyResourceEntry instanceof FontRequests.FontFamilySpec) {
            FontRequests.FontFamilySpec familyResourceEntry2 = (FontRequests.FontFamilySpec) familyResourceEntry;
            String systemFamilyName = familyResourceEntry2.systemFamilyName;
            if (systemFamilyName == null || systemFamilyName.isEmpty()) {
                font = null;
            } else {
                // Typeface.create falls back to the default for unknown names, so a result equal
                // to DEFAULT in style 0 is treated as not found.
                font = Typeface.create(systemFamilyName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                if (font == null || font.equals(defaultTypeface)) {
                    font = null;
                }
            }
            if (font != null) {
                if (options != null) {
                    new Handler(Looper.getMainLooper()).post(new FontCallbackDispatch(0, options, font));
                }
                // This early return skips the typefaceCache.put at the end, so system-family hits
                // are never stored there.
                return font;
            } else {
                // When useEntrySettings is set, blocking follows the entry's fetch mode and the
                // entry's timeout applies; otherwise the call blocks only when no callback was
                // given, and the timeout is -1, meaning no limit.
                boolean blocking = useEntrySettings ? familyResourceEntry2.fetchMode == 0 : options == null;
                int timeout = useEntrySettings ? familyResourceEntry2.timeoutMs : -1;
                Handler handler = new Handler(Looper.getMainLooper());
                FontRequestState fontRequestState = new FontRequestState();
                fontRequestState.callback = options;
                FontRequestInfo fontRequest = familyResourceEntry2.request;
                ResultDispatcher resultHelper = new ResultDispatcher(fontRequestState, handler);
                if (blocking) {
                    // This key is the request identifier plus the style, separate from the
                    // resource key used by typefaceCache.
                    String cacheKey = fontRequest.identifier + '-' + style;
                    font = FontRequestWorker.typefaceCache.get(cacheKey);
                    if (font != null) {
                        handler.post(new TypefaceResultRunnable(fontRequestState, font));
                    } else if (timeout == -1) {
                        FontRequestWorker.FontResult resultWrapper = FontRequestWorker.loadFont(cacheKey, context, fontRequest, style);
                        resultHelper.postResult(resultWrapper);
                        font = resultWrapper.typeface;
                    } else {
                        FontRequestCallable callable = new FontRequestCallable(cacheKey, context, fontRequest, style);
                        try {
                            Future futureInfoCallable = FontRequestWorker.executor.submit(callable);
                            Object resultWrapperTimeout;
                            try {
                                // Waits at most timeout milliseconds. A timeout becomes
                                // InterruptedException so it joins the interrupt path below, while
                                // a load exception escapes as RuntimeException.
                                resultWrapperTimeout = futureInfoCallable.get((long) timeout, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e2) {
                                throw e2;
                            } catch (TimeoutException e3) {
                                throw new InterruptedException("timeout");
                            }
                            FontRequestWorker.FontResult resultWrapper2 = (FontRequestWorker.FontResult) resultWrapperTimeout;
                            resultHelper.postResult(resultWrapper2);
                            font = resultWrapper2.typeface;
                        } catch (InterruptedException e) {
                            // A timeout or an interrupt reports failure code -3 through the
                            // handler and leaves font null, so null is returned.
                            resultHelper.handler.post(new FailureResultRunnable(resultHelper.callback, -3));
                        }
                    }
                } else {
                    String cacheKey = fontRequest.identifier + '-' + style;
                    font = FontRequestWorker.typefaceCache.get(cacheKey);
                    if (font != null) {
                        handler.post(new TypefaceResultRunnable(fontRequestState, font));
                    } else {
                        FontResultConsumer resultHandler = new FontResultConsumer(resultHelper);
                        synchronized (FontRequestWorker.lock) {
                            ChunkMap<String, ArrayList<ResultConsumer<FontRequestWorker.FontResult>>> chunkMap = FontRequestWorker.pendingRequests;
                            // The pending table is checked and updated under
                            // FontRequestWorker.lock, so only the first caller for a key starts a
                            // load and later callers just add their consumer.
                            ArrayList<ResultConsumer<FontRequestWorker.FontResult>> orDefault = chunkMap.getOrDefault(cacheKey, null);
                            if (orDefault != null) {
                                // A load for this key is already pending
                                orDefault.add(resultHandler);
                                // A queued caller gets null now and receives the typeface only
                                // through its callback.
                                return null;
                            }
                            ArrayList<ResultConsumer<FontRequestWorker.FontResult>> arrayList = new ArrayList<>();
                            arrayList.add(resultHandler);
                            chunkMap.put(cacheKey, arrayList);
                        }
                        FontLoadCallable callable2 = new FontLoadCallable(cacheKey, context, fontRequest, style);
                        ThreadPoolExecutor executor = FontRequestWorker.executor;
                        FontPendingCleanup consumer = new FontPendingCleanup(cacheKey);
                        // Results come back on the caller's looper, or on the main looper when the
                        // calling thread has none.
                        Handler handler2 = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
                        CallableHandlerTask runnable = new CallableHandlerTask<>();
                        runnable.callable = callable2;
                        runnable.consumer = consumer;
                        runnable.handler = handler2;
                        // The load runs in the background with FontPendingCleanup as its consumer
                        // for cacheKey; font is still null here, so this call returns null.
                        executor.execute(runnable);
                    }
                }
            }
        } else {
            // Entries that are not font families go to the FontCreator chosen in the static block.
            font = implementation.createFromProvider(context, (FontRequests.FontProviderSpec) familyResourceEntry, resources, style);
            if (options != null) {
                if (font != null) {
                    new Handler(Looper.getMainLooper()).post(new FontCallbackDispatch(0, options, font));
                } else {
                    // Unlike the success path, failure -3 is reported synchronously on the calling
                    // thread.
                    options.onFailed(-3);
                }
            }
        }
        // Any non-null typeface that gets this far is stored under the resource key, including
        // results of blocking requests.
        if (font != null) {
            typefaceCache.put(createCacheKey(resources, id, path, cookie, style), font);
        }
        return font;
    }
}
