package com.talbetro.vdphotoselfiecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.talbetro.vdphotoselfiecapture.activities.PortraitSelfieActivity;
import com.talbetro.vdphotoselfiecapture.activities.SelfieTutorialActivity;
import com.talbetro.vdphotoselfiecapture.api.model.Token;
import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.zenratro.vdappsaas.R;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.OnboardingBackendServer;
import stub.devices.CameraStandIn;
import unnamed.AccessToken;
import unnamed.ApiClient;
import unnamed.ApiClientLoginKt;
import unnamed.AppScope;
import unnamed.ErrorFormatter;
import unnamed.ErrorReporter;
import unnamed.Ok;
import unnamed.OnboardingController;
import unnamed.SelfieCaptureFragment;

/** The photo selfie with its liveness challenge: the onboarding's selfie step asks the backend for the challenge and opens the selfie screen with it, through the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSelfieJobTest {
    private OnboardingBackendServer server;
    private String access;
    private String session;

    @Before
    public void onboarding() throws Exception {
        server = new OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start();
        System.setProperty("onboarding.baseUrl", server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ApiClient client = new ApiClient(new OkHttpClient(), new ErrorReporter(), JsonKt.Json(kotlinx.serialization.json.Json.Default, b -> {
            b.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        }), server.baseUrl());
        Ok login = (Ok) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApiClientLoginKt.login(client, "demo@example.com", "demo1234", "device-1", "android", c));
        access = ((AccessToken) login.value).getAccessToken();
        Ok created = (Ok) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> client.requestSession(access, "app", "XX_Passport_YYYY", "user-1", c));
        session = (String) created.value;
        ErrorFormatter.apiClient = client;
        AppScope.INSTANCE.setCurrentValue(access);
        AppScope.INSTANCE.setSessionToken(session);
        OnboardingController.appContext = RuntimeEnvironment.getApplication();
        OnboardingController.instance = new OnboardingController();
        ErrorFormatter.resultDelegate = OnboardingController.instance;
    }

    @After
    public void stop() {
        VDPhotoSelfieCapture.stop(RuntimeEnvironment.getApplication());
        System.clearProperty("onboarding.baseUrl");
        server.stop();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper (the backend answers on other threads) until the app starts an activity. */
    static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle(50);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no activity started");
    }

    /** The camera shows these face samples (stubs/devices/samples/face_*.png) in turn. */
    static void frames(String... names) {
        List<File> files = new ArrayList<>();
        for (String name : names) {
            files.add(new File("stubs/devices/samples/face_" + name + ".png"));
        }
        CameraStandIn.install(files);
    }

    static SelfieCaptureFragment capture(FragmentActivity activity) {
        return (SelfieCaptureFragment) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SelfieCaptureFragment).findFirst().get();
    }

    /** The onboarding's selfie step through the tutorial to the selfie screen, with the stand-in's challenge. */
    static FragmentActivity openSelfieScreen() throws Exception {
        OnboardingController.startSelfieFlow();
        SelfieTutorialActivity tutorial = Robolectric.buildActivity(SelfieTutorialActivity.class, nextStarted()).setup().get();
        idle(300);
        tutorial.findViewById(R.id.vd_photo_tutorial_continue_button).performClick();
        return Robolectric.buildActivity(PortraitSelfieActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void theSelfieStepOpensTheSelfieScreenWithTheBackendsChallenge() throws Exception {
        frames("ahead");
        FragmentActivity screen = openSelfieScreen();
        SelfieCaptureFragment fragment = capture(screen);
        Token token = ((VDPhotoSelfieViewModel) fragment.viewModel).getChallengeToken();
        assertNotNull(token);
        assertEquals(Token.getTokenFromJWS(OnboardingController.challengeToken).getId(), token.getId());
        assertEquals("sequential", token.getChallenge().getType());
        assertEquals(2, token.getChallenge().getActions().length);
        assertTrue(token.getExpires().after(new java.util.Date()));
    }
}
