package com.zenratro.vdappsaas.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talbetro.vddocumentcapture.other.VDDocument;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppScope;
import unnamed.BackendSettings;
import unnamed.ErrorReporter;
import unnamed.OnboardingController;
import unnamed.State;

/**
 * The onboarding's video step, from a started session (start option {@code -Dstart.video}, and the video tests): the
 * stand-in backend's demo user has a session for a two-sided ID card (the video's document step shows both sides) whose selfie is done (the state the selfie upload leaves,
 * 7), the controller is set up as the loading screen sets it up, and the onboarding's own video step
 * ({@code startVideoCapture}) opens the video SDK's first screen. {@link #beginSelfie} starts the selfie step the
 * same way (start option {@code -Dstart.selfie}): the state waiting for the selfie (5) and the controller's own
 * {@code startSelfieFlow}, which asks the backend for the liveness challenge and opens the selfie tutorial.
 */
public final class VideoStepStart {

    /** The screen the video step started. */
    public final Intent screen;
    private final String accessToken;
    /** What the step uploads: the backend's files under this name ("video/", "selfie/"). */
    private final String stored;

    private VideoStepStart(String accessToken, Intent screen, String stored) {
        this.accessToken = accessToken;
        this.screen = screen;
        this.stored = stored;
    }

    public static VideoStepStart begin(Application app) throws Exception {
        return begin(app, "ES_IDCard_2015");
    }

    /** The same for the session's document {@code document} (e.g. the passport {@code ES_Passport_2006}: no reverse). */
    public static VideoStepStart begin(Application app, String document) throws Exception {
        // The selfie the selfie step took (its photo and face), which the summary after the video shows.
        OnboardingController.selfiePhoto = OnboardingController.selfieFace = Files.readAllBytes(Paths.get("stubs/devices/samples/face_ahead.png"));
        return begin(app, 7, OnboardingController::startVideoCapture, "video/", document);
    }

    public static VideoStepStart beginSelfie(Application app) throws Exception {
        return begin(app, 5, OnboardingController::startSelfieFlow, "selfie/", "XX_Passport_YYYY");
    }

    /**
     * The onboarding at {@code state} of a new session of the demo user for {@code document}, its controller set up as the
     * loading screen sets it up, then {@code step} run; the screen that the step opens.
     */
    public static VideoStepStart begin(Application app, int state, Runnable step, String stored, String document) throws Exception {
        String accessToken = new JSONObject(NfcStepStart.call("POST", "/auth/login", null,
                "{\"email\":\"demo@example.com\",\"password\":\"demo1234\",\"deviceId\":\"start\",\"deviceType\":\"android\"}")).getString("accessToken");
        String sessionToken = new JSONObject(NfcStepStart.call("POST", "/sessions", accessToken,
                "{\"clientId\":\"app\",\"userId\":\"demo@example.com\",\"documentType\":\"" + document + "\"}")).getString("sessionToken");
        OnboardingController controller = new OnboardingController();
        OnboardingController.appContext = app;
        OnboardingController.instance = controller;
        AppScope.INSTANCE.setCommunicator(new ApiClient(new OkHttpClient(), new ErrorReporter(), Json.Default, BackendSettings.baseUrl()));
        AppScope.INSTANCE.setDelegate(controller);
        AppScope.INSTANCE.setCurrentValue(accessToken);
        AppScope.INSTANCE.setSessionToken(sessionToken);
        VDDocument chosen = new VDDocument();
        chosen.setID(document);
        OnboardingController.currentDocument = chosen;
        OnboardingController.challengeVideo = new byte[0];
        OnboardingController.state = state;
        step.run();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return new VideoStepStart(accessToken, started, stored);
            }
            Thread.sleep(10);
        }
        throw new IllegalStateException("The step opened no screen");
    }

    /** The videos the backend stand-in stored for the session (name and size of each). */
    public JSONArray storedVideos() throws Exception {
        JSONArray files = new JSONObject(NfcStepStart.call("GET", "/sessions/" + AppScope.INSTANCE.getSessionToken() + "/result", accessToken, null)).getJSONArray("files");
        JSONArray videos = new JSONArray();
        for (int i = 0; i < files.length(); i++) {
            if (files.getJSONObject(i).getString("name").startsWith(stored)) videos.put(files.getJSONObject(i));
        }
        return videos;
    }

    /** The onboarding's state, the video screen's recording while it records (its file), and the videos the backend stand-in stored. */
    public String outcome() throws Exception {
        File recording = new File(OnboardingController.appContext.getFilesDir(), "DNSelfieRemovable.mp4");
        return "Onboarding state " + State.description(OnboardingController.state) + (recording.exists() ? "; video screen recording: "
                + recording.length() + " bytes in " + recording.getName() : "") + "; " + stored + " files stored by the backend stand-in: " + storedVideos();
    }
}
