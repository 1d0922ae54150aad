package com.zenratro.vdappsaas.start;

import java.nio.file.Paths;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stub.backend.OnboardingBackendServer;

/**
 * The app's start: runs the onboarding backend stand-in on loopback, points the app at it
 * ({@code onboarding.baseUrl}), then starts the app under Robolectric as Android would ({@link AppRun}).
 * {@code -Dstart.seconds=N} sets how long the main looper runs (default 1: the splash).
 */
public final class StartApp {
    private StartApp() {
    }

    public static void main(String[] args) throws Exception {
        OnboardingBackendServer backend =
                new OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start();
        System.setProperty("onboarding.baseUrl", backend.baseUrl());
        System.out.println("Onboarding backend stand-in: " + backend.baseUrl());
        Result result = new JUnitCore().run(AppRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
