/*
 * Decides whether remote data for a given provider is present and usable. It finds that provider
 * in RemoteData and passes the result only if each of the provider's checks succeeds. The
 * constructor also builds a dispatcher over a new SerialExecutor and a coroutine scope pairing
 * that dispatcher with a new job.
 */
package unnamed;

import android.content.Context;

import com.urbanairship.remotedata.RemoteData;
import com.urbanairship.remotedata.RemoteDataProvider;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataChecker {
    public final Context context;
    public final RemoteData remoteData;
    public final CardinalBase pending;
    public final CoroutineDispatcher dispatcher;
    public final ContextScope scope;

    public RemoteDataChecker(Context context, RemoteData remoteData) {
        // Both arguments are rejected with an exception when null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteData, "remoteData");
        this.context = context;
        this.remoteData = remoteData;
        CardinalBase pending = new CardinalBase();
        this.pending = pending;

        ExecutorDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        ExecutorService ioDispatcherExecutor = IoExecutorHolder.executor;
        // The dispatcher, and the scope built on it, run on a SerialExecutor owned by this
        // instance.
        ExecutorDispatcher ioDispatcher = DrawableResources.asDispatcher(new SerialExecutor());
        this.dispatcher = ioDispatcher;

        this.scope = CoroutineScopes.create(ContextCombiner.Companion.INSTANCE.combine(this.dispatcher, JobFactory.newJob()));
    }

    public final boolean isDataAvailable(RemoteDataInfo info) {
        boolean isDataAvailable = false;
        // A null info gives false at once.
        if (info != null) {
            RemoteData remote = remoteData;
            Iterator<RemoteDataProvider> it = remote.k.iterator();
            Object next;
            // The loop stops at the first provider p where p.a == info.providerName; if none
            // matches, next ends as null and the result is false.
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((RemoteDataProvider) next).a != info.providerName);
            RemoteDataProvider provider = (RemoteDataProvider) next;
            boolean isFresh;
            if (provider != null) {
                Locale locale = remote.h.a();
                // The locale must be non-null, or this check throws.
                Intrinsics.checkNotNullExpressionValue(locale, "localeManager.locale");
                int version = remote.k();
                boolean dirty = provider.d;
                // The result is true only when all three steps pass: this call through field c, a
                // non-null status from provider.b(), and then provider.c with that status, the
                // locale and the version. Any step failing gives false.
                boolean metadataMatch = provider.c.b(provider.f, dirty);
                if (metadataMatch) {
                    RemoteDataProvider.a status = provider.b();
                    if (status != null) {
                        isFresh = provider.c(status.b, locale, version);
                    } else {
                        isFresh = false;
                    }
                } else {
                    isFresh = false;
                }
            } else {
                isFresh = false;
            }
            if (isFresh) {
                isDataAvailable = true;
            }
        }
        return isDataAvailable;
    }
}
