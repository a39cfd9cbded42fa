/*
 * Plays two roles, chosen by constructor, and keeps its inputs in four untyped fields. As a load
 * listener it marks the flag as loaded, or on failure stores a new HandshakeHelper holding the
 * flag, url, owner and input on the owner. As a Task continuation it passes on a failed task's
 * exception, or calls the fetcher with URL, headers, result and timeout.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.net.URL;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UrlFetchContinuation implements Continuation, LoadNotifier.Listener {
    /**
     * The meaning of each field depends on the constructor: first is the flag or the fetcher,
     * second the owner or null, third the url or the headers, fourth the input or the timeout
     * config.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public UrlFetchContinuation(InputValue inputValue, FetchOwner fetchOwner, LoadedFlag loadedFlag, String url) {
        first = loadedFlag;
        this.second = fetchOwner;
        this.third = url;
        this.fourth = inputValue;
    }

    @Override
    public void onLoadComplete(boolean loaded) {
        LoadedFlag loadedFlag = (LoadedFlag) this.first;
        Intrinsics.checkNotNullParameter(loadedFlag, "$isLoaded");
        FetchOwner fetchOwner = (FetchOwner) this.second;
        Intrinsics.checkNotNullParameter(fetchOwner, "this$0");
        String url = (String) this.third;
        Intrinsics.checkNotNullParameter(url, "$url");
        InputValue inputValue = (InputValue) this.fourth;
        Intrinsics.checkNotNullParameter(inputValue, "$iv");
        // On success only the flag is set; on failure the flag keeps its value and a handshake is
        // stored instead.
        if (loaded) {
            loadedFlag.value = true;
        } else {
            HandshakeHelper handshake = new HandshakeHelper();
            handshake.flag = loadedFlag;
            handshake.url = url;
            handshake.owner = fetchOwner;
            handshake.inputValue = inputValue;
            fetchOwner.handshake = handshake;
        }
    }

    @Override
    public Object then(Task task) {
        // Works only on instances built with the fetcher constructor; values from the listener
        // constructor would fail these casts.
        UrlFetcher fetcher = (UrlFetcher) this.first;
        Task result;
        if (!task.isSuccessful()) {
            // The failure is returned as a failed task rather than thrown here.
            result = Tasks.forException(task.getException());
        } else {
            FetchResult fetchResult = (FetchResult) task.getResult();
            TimeoutConfig timeoutConfig = (TimeoutConfig) this.fourth;
            HashMap headers = (HashMap) this.third;
            result = fetcher.fetch((URL) this.second, headers, fetchResult, timeoutConfig);
        }
        return result;
    }

    public UrlFetchContinuation(UrlFetcher fetcher, HashMap headers, TimeoutConfig timeoutConfig) {
        first = fetcher;
        second = null;
        this.third = headers;
        this.fourth = timeoutConfig;
    }
}
