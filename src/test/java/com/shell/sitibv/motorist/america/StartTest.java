package com.shell.sitibv.motorist.america;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import java.time.Duration;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as Android does (the Application from the manifest, then its launcher
 * activity) and checks that the splash is followed, on a first run, by market selection.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Ignore("FirebladeApplication, SplashActivity and CountrySelectionActivity are not in the build yet (excluded-sources.txt)")
    @Test
    public void firstRunGoesFromTheSplashToMarketSelection() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals("com.telnono.fireblade.mainapp.FirebladeApplication", application.getClass().getName());
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launcher);
        ResolveInfo info = application.getPackageManager().resolveActivity(launcher, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(splash, launcher).setup().get();
        assertEquals("SplashActivity", activity.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(application).getNextStartedActivity();
        }
        assertNotNull("the splash started no screen", next);
        assertEquals("com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity",
                next.getComponent().getClassName());
    }
}
