/*
 * Runs HTTP requests on a background executor and posts results or errors to the handler in
 * threading.mainHandler. enqueueRequest resets the retry count for the request's URL and submits a
 * task that calls the network client. With retryMode 0 a failure goes straight to the error
 * callback; with mode 1 the request is enqueued again until three attempts have failed.
 * retryCounts, keyed by URL, is the shared state; every read and write of it holds its lock,
 * because retries run on executor threads.
 */
package unnamed;

import android.os.Handler;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class RetryingRequestExecutor {
    public final HttpNetworkClient networkClient;
    public final ThreadingHelper threading;

    public RetryingRequestExecutor(
            ConnectionProvider connectionProvider,
            HttpResponseReader responseReader) {
        HttpNetworkClient httpNetworkClient = new HttpNetworkClient(connectionProvider, responseReader);
        ThreadingHelper threadingHelper = new ThreadingHelper();
        this.networkClient = httpNetworkClient;
        this.threading = threadingHelper;
        this.retryCounts = new HashMap();
    }

    public final HashMap retryCounts;

    /**
     * handler may be null; the request and any retries still run, but results and errors are
     * dropped.
     */
    public final void enqueueRequest(final HttpRequest request, final int retryMode, final ActionHandler3 handler) {
        URL url;
        try {
            // A URL that cannot be built is not an error here; the request still runs, it just has
            // no retry count to reset.
            url = request.buildUrl();
        } catch (MalformedURLException e) {
            url = null;
        } catch (URISyntaxException e2) {
            url = null;
        }
        if (url != null) {
            synchronized (this.retryCounts) {
                // Each outside call starts with a fresh count, so a new enqueue of the same URL
                // gets the full three attempts again.
                this.retryCounts.remove(url);
            }
        }
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                HttpRequest req = request;
                ActionHandler3 h = handler;
                RetryingRequestExecutor executor = RetryingRequestExecutor.this;
                try {
                    String string = executor.networkClient.execute(req);
                    if (h != null) {
                        // The result is handed back on the handler's thread instead of the
                        // executor thread that did the network call.
                        Object callbackRunner = new CallbackRunner(h, string);
                        Handler handler = (Handler) executor.threading.mainHandler;
                        handler.post((Runnable) callbackRunner);
                    }
                } catch (Exception exception) {
                    int mode = retryMode;
                    if (mode != 0) {
                        if (mode == 1) {
                            executor.getClass();
                            URL url = null;
                            try {
                                url = req.buildUrl();
                            } catch (MalformedURLException e) {
                            } catch (URISyntaxException e2) {
                            }
                            // When the URL cannot be built, there is no key to count retries
                            // against, so the original exception goes straight to the error
                            // callback instead of a retry.
                            if (url != null) {
                                HashMap retryCount = executor.retryCounts;
                                synchronized (retryCount) {
                                    Integer current = (Integer) retryCount.get(url);
                                    // Trace: first failure, no entry, count 1, retry; second,
                                    // count 2, retry; third, count 3, so the limit error is posted
                                    // after three attempts in total.
                                    int count = (current == null ? 0 : current.intValue()) + 1;
                                    if (count < 3) {
                                        // The re-enqueue removes this URL's count, so the put must
                                        // come after it; in the other order the count would be
                                        // wiped and the request would retry forever. Holding the
                                        // lock across both calls keeps the new task's failure path
                                        // from reading the count before it is stored.
                                        executor.enqueueRequest(req, mode, h);
                                        retryCount.put(url, count);
                                    } else {
                                        // After the limit, the caller gets this RouteException,
                                        // not the last network exception.
                                        RouteException retryError = new RouteException("Retry limit has been exceeded. Try again later.");
                                        if (h != null) {
                                            Object errorRunnable = new ErrorCallbackRunnable(h, retryError);
                                            Handler handler = (Handler) executor.threading.mainHandler;
                                            handler.post((Runnable) errorRunnable);
                                        }
                                    }
                                }
                            } else if (h != null) {
                                Object errorRunnable = new ErrorCallbackRunnable(h, exception);
                                Handler handler = (Handler) executor.threading.mainHandler;
                                handler.post((Runnable) errorRunnable);
                            }
                        }
                    } else {
                        executor.getClass();
                        if (h != null) {
                            Object errorRunnable = new ErrorCallbackRunnable(h, exception);
                            Handler handler = (Handler) executor.threading.mainHandler;
                            handler.post((Runnable) errorRunnable);
                        }
                    }
                }
            }
        };
        ((ExecutorService) this.threading.executor).submit(task);
    }
}
