/*
 * Schedules and cancels delayed local notifications through WorkManager. Each notification is a
 * one-time LocalNotificationWorker request, tagged with the enum name of its type and carrying
 * title and body as input data. Cancelling by type removes all work with that tag. The Context for
 * WorkManager comes from Koin through a synchronized lazy that resolves on first use, and getKoin
 * points that lookup at the global Koin context, so Koin has to be started before either method
 * runs.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyKt;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.content.Context;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.telnono.fireblade.presentation.utils.LocalNotificationType;
import com.telnono.fireblade.presentation.utils.LocalNotificationWorker;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class LocalNotificationScheduler implements LocalNotificationManager, KoinComponent {
    /**
     * Resolved once, on the first getValue, under a lock; the initializer looks the Context up
     * through this object's getKoin.
     */
    public final Lazy context = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ContextLazyInitializer(this));

    @Override // unnamed.LocalNotificationManager
    public final void cancelNotifications(LocalNotificationType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        WorkManager workManager = WorkManager.getInstance((Context) this.context.getValue());
        String name = type.name();
        // The tag is the type's enum name, so every request of this type scheduled earlier is
        // cancelled, not just the latest one.
        workManager.cancelAllWorkByTag(name);
    }

    @Override // unnamed.KoinComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // unnamed.LocalNotificationManager
    public final void scheduleNotification(String title, String message,
                                           int delayHours, LocalNotificationType localNotificationType) {
        Intrinsics.checkNotNullParameter(localNotificationType, "type");
        // The delay is counted in whole hours; a value of 0 leaves the request with no initial
        // delay.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(LocalNotificationWorker.class).setInitialDelay(delayHours,
                TimeUnit.HOURS);
        String name = localNotificationType.name();
        Intrinsics.checkNotNullParameter(name, "tag");
        builder.addTag(name);
        HashMap hashMap = new HashMap();
        hashMap.put("notification_title", title);
        hashMap.put("notification_body", message);
        Data inputData = new Data.Builder().putAll(hashMap).build();
        builder.setInputData(inputData);
        OneTimeWorkRequest request = builder.build();
        WorkManager workManager = WorkManager.getInstance(
                (Context) this.context.getValue());
        // Enqueued as ordinary, non-unique work, so scheduling the same type twice gives two
        // separate requests that share one tag.
        workManager.enqueue(Collections.singletonList(request));
    }
}
