/*
 * Groups static helpers. Two turn an index of a StringResourceProvider into Kotlin reflection
 * ClassId and Name values, and one copies a Location2 into a LocationEntity. processPushSync
 * builds an IncomingPushRunnable for an FCM message, runs it on PushManager's push executor and
 * blocks the caller until it ends. deliverWhenReady starts Airship through Autopilot, then runs or
 * queues a PushDelivery action.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.Autopilot;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.push.IncomingPushRunnable;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.fcm.FcmPushProvider;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class PushHelper {
    public static final ClassId toRange(StringResourceProvider jo, int index) {
        Intrinsics.checkNotNullParameter(jo, "<this>");
        // Both lookups use the same index, so the string and the flag come from the same entry.
        return ClassId.fromString(jo.getDescriptionForIndex(index), jo.isEnabledForIndex(index));
    }

    public static final Name toSize(StringResourceProvider jo, int index) {
        Intrinsics.checkNotNullParameter(jo, "<this>");
        // guessByFirstCharacter lets Name choose its kind from the first character of the string.
        return Name.guessByFirstCharacter(jo.getStringForIndex(index));
    }

    public static void processPushSync(Context context, RemoteMessage pushPayload) {
        PushMessage pushMessage = new PushMessage(pushPayload.getData());
        CountDownLatch latch = new CountDownLatch(1);
        IncomingPushRunnable.Builder builder = new IncomingPushRunnable.Builder(context);
        builder.b = pushMessage;
        // The provider is recorded in the form returned by Class.toString, which is "class "
        // followed by FcmPushProvider's full name.
        builder.c = FcmPushProvider.class.toString();
        ExecutorService executorService = PushManager.PUSH_EXECUTOR;
        ConfigMapper.checkNotNull(builder.c, "Provider class missing");
        ConfigMapper.checkNotNull(builder.b, "Push Message missing");
        // get() below blocks the calling thread until this runnable finishes or fails.
        Future<?> submit = executorService.submit(new IncomingPushRunnable(builder));
        try {
            // keeps the TimeoutException handler below valid
            if (false) {
                throw (TimeoutException) null;
            }
            submit.get();
        } catch (TimeoutException e) {
            UALog.e("Application took too long to process push. App may get closed.");
        } catch (Exception e) {
            // Failures and interruptions during get are only logged; the method still goes on and
            // returns normally.
            UALog.e(e, "Failed to wait for notification");
        }
        latch.countDown();
        try {
            latch.await();
        } catch (InterruptedException e) {
            UALog.e(e, "Failed to wait for push.");
            // Restores the interrupt status, which was cleared when InterruptedException was
            // thrown.
            Thread.currentThread().interrupt();
        }
    }

    public static void deliverWhenReady(Context context, String str) {
        Autopilot.automaticTakeOff(context);
        // Nothing beyond takeoff happens unless v or w on UAirship is true.
        if (UAirship.v || UAirship.w) {
            PushDelivery delivery = new PushDelivery(str);
            PendingAction action = new com.urbanairship.a(delivery);
            ArrayList pendingAirshipRunnables = UAirship.z;
            // The list z is both the queue and the lock, so the check of A and the add or run
            // happen under one lock held on z.
            synchronized (pendingAirshipRunnables) {
                if (UAirship.A) {
                    pendingAirshipRunnables.add(action);
                } else {
                    // When A is false the action runs at once on the calling thread, still holding
                    // the lock on z.
                    action.run();
                }
            }
        }
    }

    public static final LocationEntity copyOf(Location2 bf) {
        Intrinsics.checkNotNullParameter(bf, "<this>");
        return new LocationEntity(bf.latitude, bf.longitude, bf.accuracy, bf.isFromMockProvider, bf.time);
    }
}
