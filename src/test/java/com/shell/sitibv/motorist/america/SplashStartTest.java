package com.shell.sitibv.motorist.america;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telnono.fireblade.presentation.splash.SplashActivity;
import com.shell.sitibv.motorist.america.start.DeviceKeyStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.NoBeanDefFoundException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start as Android runs it: the Application starts Koin, and the launcher activity (the splash)
 * asks Koin for its presenter. Marks how far the start gets: the first definition the splash's
 * presenter still misses.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Before
    public void deviceKeyStore() {
        DeviceKeyStore.install();
    }

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSplashGetsAsFarAsTheSignedInUsersUseCases() {
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).getComponent().getClassName());
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            fail("the splash started");
        } catch (Exception e) {
            Throwable cause = e;
            while (cause.getCause() != null && !(cause instanceof NoBeanDefFoundException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof NoBeanDefFoundException);
            assertTrue(cause.getMessage(), cause.getMessage().contains("'unnamed.UseCase2'"));
        }
    }
}
