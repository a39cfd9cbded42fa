package com.shell.sitibv.motorist.america;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import com.telnono.fireblade.mainapp.pushnotification.airship.ShellAirshipReceiver;
import com.urbanairship.UAirship;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the program as Android does (the Application named in the manifest) and checks what the
 * Application's start wires up: the app container it starts answers the process coming to the
 * foreground and going to the background with the app's refresh broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Each test starts the Application, which starts Koin: the process ends with the test. */
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theProcessComingToTheForegroundAndLeavingItIsBroadcast() {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals("com.telnono.fireblade.mainapp.FirebladeApplication", application.getClass().getName());
        List<String> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction() + ":" + intent.getStringExtra("broadcast_extra_message"));
            }
        };
        IntentFilter filter = new IntentFilter("refresh-foreground");
        filter.addAction("refresh-background");
        LocalBroadcastManager.getInstance(application).registerReceiver(receiver, filter);
        // Android creates the manifest's providers when the process starts; Robolectric leaves them
        // out, so androidx.startup's provider (which sets up ProcessLifecycleOwner) is created here.
        // An earlier test in this JVM may have started WorkManager, and earlier Applications still observe the process's
        // lifecycle (a static owner), so each broadcast may come more than once: a process starts without WorkManager.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        startProviders();

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("refresh-foreground:broadcast_extra_message"), heard.stream().distinct().toList());

        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(List.of("refresh-foreground:broadcast_extra_message", "refresh-background:broadcast_extra_message"), heard.stream().distinct().toList());
    }

    /** androidx.startup's provider, as a new process has it: its AppInitializer keeps what it started in a static. */
    private static void startProviders() {
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.shell.sitibv.motorist.america.androidx-startup");
    }

    /** Airship's initializer takes the SDK off through the manifest's autopilot: a tapped push goes to the app's
     *  listener, and pushes and the survey reminder are posted to the general channel it makes. */
    @Test
    public void theStartTakesAirshipOffWithTheAppsAutopilot() {
        Application application = RuntimeEnvironment.getApplication();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        startProviders();
        assertTrue(UAirship.shared().getPushManager().getNotificationListener() instanceof ShellAirshipReceiver);
        assertEquals(application.getString(R.string.push_notification_channel_general),
                application.getSystemService(NotificationManager.class).getNotificationChannel("general-channel").getName());
    }
}
