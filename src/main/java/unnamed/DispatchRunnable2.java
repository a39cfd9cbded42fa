/*
 * Deferred task whose taskType selects one of two jobs over three untyped slots. Type 0 treats
 * them as an emoji2 loader, a callback and a ThreadPoolExecutor, and starts loading from the
 * config the loader yields. Any other type sends the queue change in extra to every listener in
 * the items list.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable2 implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object items;
    public final Object extra;

    public DispatchRunnable2(int i, Object obj, Object obj2, Object obj3) {
        this.taskType = i;
        this.target = obj;
        this.items = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) this.target;
                androidx.emoji2.text.d.h callback = (androidx.emoji2.text.d.h) this.items;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                loader.getClass();
                try {
                    // A null config reaches the throw below, so it ends in the same catch as any
                    // other failure.
                    androidx.emoji2.text.d.c fontRequestEmojiCompatConfig = androidx.emoji2.text.a.a(loader.a);
                    if (fontRequestEmojiCompatConfig != null) {
                        androidx.emoji2.text.g.b metadataLoader = (androidx.emoji2.text.g.b) fontRequestEmojiCompatConfig.a;
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = threadPoolExecutor;
                        }
                        // On success the method returns with the executor still running. Only the
                        // failure path shuts it down.
                        fontRequestEmojiCompatConfig.a.a(new androidx.emoji2.text.e(callback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // Any Throwable goes to the callback object first, and then the executor is
                    // shut down.
                    callback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                ((QueueStorage) this.target).getClass();
                // Listeners run in list order on this thread, each getting the same action. target
                // is used only in the null check above.
                for (QueueChangeListener listener : (List<QueueChangeListener>) this.items) {
                    listener.onQueueChanged((StorageQueueChangedAction) this.extra);
                }
                return;
        }
    }
}
