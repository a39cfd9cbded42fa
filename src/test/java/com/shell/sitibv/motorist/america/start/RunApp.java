package com.shell.sitibv.motorist.america.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main: brings up the back end's stand-in ({@link backend.BackEnd}), then hands {@link AppStart} to JUnit's RobolectricTestRunner, which builds the
 * Application from the manifest and launches the launcher activity (or -Dapp.activity / -Dapp.intent).
 */
public final class RunApp {
    private RunApp() {
    }

    public static void main(String[] args) {
        backend.BackEnd.start();
        Result result = new JUnitCore().run(Request.aClass(AppStart.class));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
