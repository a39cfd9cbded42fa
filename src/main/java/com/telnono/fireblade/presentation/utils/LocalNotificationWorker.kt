/*
 * A WorkManager worker that posts one local notification from its input data. It reads a title and
 * body, then builds a notification on the "general-channel" channel. Tapping the notification
 * relaunches SplashActivity in a fresh task. The worker then reports success.
 */
package com.telnono.fireblade.presentation.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.shell.sitibv.motorist.america.R
import kotlin.random.Random

/**
 * This worker is used to show the local notification arround the app.
 *
 */
class LocalNotificationWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {

        // Missing keys fall back to empty strings rather than failing the work.
        val title = inputData.getString("notification_title") ?: ""
        val body = inputData.getString("notification_body") ?: ""

        // NEW_TASK together with CLEAR_TASK discards any existing activities of the task, so the
        // tap always restarts from the splash screen.
        val notificationPendingIntent = Intent(context, SplashActivity::class.java).let { notificationIntent ->
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
            // PendingIntent, updated in place. FLAG_IMMUTABLE is required for PendingIntents on
            // API 31 and above.
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, "general-channel")
            .setSmallIcon(R.drawable.prod_pecten_shape)
            .setColor(context.getColor(R.color.black))
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(notificationPendingIntent)

        with(NotificationManagerCompat.from(context)) {
            // A random id keeps a new notification from replacing an earlier one, though two equal
            // draws would still overwrite each other.
            notify(null, Random.nextInt(), notificationBuilder.build())
        }
        // Success is returned without checking whether the notification was actually shown, for
        // example when notifications are disabled.
        return Result.success()
    }
}
