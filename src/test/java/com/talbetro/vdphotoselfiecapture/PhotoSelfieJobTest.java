package com.talbetro.vdphotoselfiecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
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
import unnamed.DetectedFace;
import unnamed.DispatchRunnable2;
import unnamed.FrameImage;
import unnamed.ImageProcessorClient;
import unnamed.SelfieCaptureFragment;
import unnamed.SelfiePreviewFragment;
import unnamed.SelfieState;
import unnamed.Telemetry;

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
        // A selfie run that an earlier test's onboarding left started is ended (its receivers are that test's app's).
        try {
            VDPhotoSelfieCapture.stop(RuntimeEnvironment.getApplication());
        } catch (IllegalArgumentException receiversOfAnotherApp) {
        }
    }

    @After
    public void stop() {
        VDPhotoSelfieCapture.stop(RuntimeEnvironment.getApplication());
        // A challenge's recording and answer that the onboarding kept are not the next test's.
        OnboardingController.videoBytes = null;
        OnboardingController.webVttBytes = null;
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
    public static void frames(String... names) {
        List<File> files = new ArrayList<>();
        for (String name : names) {
            files.add(new File("stubs/devices/samples/face_" + name + ".png"));
        }
        CameraStandIn.install(files);
    }

    public static SelfieCaptureFragment capture(FragmentActivity activity) {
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

    /** What the backend stand-in holds for the session (its summary with the stored files). */
    private String stored() throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/sessions/" + session)).header("Authorization", "Bearer " + access).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    private static boolean sent(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
    }

    /** The screen's photo and face as the files the fragment reports (a face sample's image). */
    private static void photoFiles(SelfieCaptureFragment fragment) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File selfie = new File(dir, "selfie.jpg");
        File face = new File(dir, "face.jpg");
        Files.copy(Paths.get("stubs/devices/samples/face_ahead.png"), selfie.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Files.copy(selfie.toPath(), face.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        VDPhotoSelfieViewModel model = (VDPhotoSelfieViewModel) fragment.viewModel;
        model.setFullImagePath(selfie.getPath());
        model.setCroppedFullImagePath(face.getPath());
        model.setFrameImagePath(selfie.getPath());
        model.setCroppedFrameImagePath(face.getPath());
    }

    /**
     * Runs the camera (the looper clock) for at most the given seconds while the face in front of it does each
     * action the screen asks for (turns that way, then back to the centre), until the screen finishes.
     */
    public static void followChallenge(FragmentActivity screen, SelfieCaptureFragment fragment, int seconds) throws Exception {
        Token token = ((VDPhotoSelfieViewModel) fragment.viewModel).getChallengeToken();
        int following = -1;
        int stored = 0;
        for (int i = 0; i < seconds * 10 && !screen.isFinishing(); i++) {
            // The selfie taken for the liveness step is stored on the screen's threads and handed on at the challenge's
            // end: the clock waits for it (at most 20 s in all), as a face takes longer to turn than a photo to store.
            while (fragment.pictureTaken && ((VDPhotoSelfieViewModel) fragment.viewModel).getCroppedFullImagePath() == null && stored++ < 2000) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            idle(CameraStandIn.FRAME_MILLIS);
            Thread.sleep(10);
            if (fragment.getState() == SelfieState.SELFIE_CHALLENGE_ACTION && fragment.actionIndex != following) {
                following = fragment.actionIndex;
                String direction = token.getChallenge().getActions()[following].getParameters().getDirection();
                String[] turned = new String[40];
                java.util.Arrays.fill(turned, "ahead");
                java.util.Arrays.fill(turned, 0, 12, direction.equals("top") ? "up" : direction.equals("bottom") ? "down" : direction);
                frames(turned);
            }
        }
    }

    @Test
    public void theFaceDoesTheChallengeAndTheSelfieGoesToTheBackend() throws Exception {
        frames("ahead");
        FragmentActivity screen = openSelfieScreen();
        OnboardingController.state = 5;
        followChallenge(screen, capture(screen), 40);
        String stored = "";
        // Until the stand-in holds the selfie and the onboarding has gone on from its upload (state 6 no longer).
        for (int i = 0; i < 200 && (!stored.contains("selfie/") || OnboardingController.state == 6); i++) {
            idle(50);
            Thread.sleep(20);
            stored = stored();
        }
        assertTrue(stored, stored.contains("selfie/"));
        // The challenge's answer went with it (its token and WebVTT, then its recording beside the photo).
        assertTrue(stored, stored.contains("\"challengeToken\""));
        assertTrue(sent("com.talbetro.selfieCapture.selfieActivity.challengeCaptured"));
        assertTrue(screen.isFinishing());
        // The photo is the face cut from the still turned upright: the face pipeline finds it filling the cut, as upright as the sample.
        java.awt.image.BufferedImage photo = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(OnboardingController.selfiePhoto));
        DetectedFace face = faces(new ImageProcessorClient(3), photo, 480, 640, 0).get(0);
        assertTrue(face.boundingBox.width() > 240);
        assertEquals(faces(new ImageProcessorClient(3), "ahead").get(0).getPitch(), face.getPitch(), 3);
    }

    @Test
    public void noFaceInTheFramesTakesNoSelfie() throws Exception {
        frames("none");
        FragmentActivity screen = openSelfieScreen();
        SelfieCaptureFragment fragment = capture(screen);
        followChallenge(screen, fragment, 8);
        assertEquals(SelfieState.SELFIE_SEARCHING_FACE, fragment.getState());
        assertFalse(sent("com.talbetro.selfieCapture.selfieFragment.photoCaptured"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backOnTheTutorialEndsTheSdkWithTheCancelResult() throws Exception {
        OnboardingController.startSelfieFlow();
        SelfieTutorialActivity tutorial = Robolectric.buildActivity(SelfieTutorialActivity.class, nextStarted()).setup().get();
        idle(300);
        tutorial.onBackPressed();
        idle(300);
        Intent finished = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished".equals(i.getAction())).findFirst().get();
        assertFalse(finished.getBooleanExtra("com.zenratro.selfieCapture.selfieTutorialActivity.tutorialFinished", true));
        assertFalse(VDPhotoSelfieCapture.isStarted());
    }

    @Test
    public void stopClosesTheSelfieScreen() throws Exception {
        frames("ahead");
        FragmentActivity screen = openSelfieScreen();
        VDPhotoSelfieCapture.stop(RuntimeEnvironment.getApplication());
        idle(200);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUndecodableChallengeTokenIsReportedAndLeavesNoChallenge() throws Exception {
        frames("ahead");
        OnboardingController.startSelfieCapture("no-challenge-token");
        SelfieTutorialActivity tutorial = Robolectric.buildActivity(SelfieTutorialActivity.class, nextStarted()).setup().get();
        idle(300);
        tutorial.findViewById(R.id.vd_photo_tutorial_continue_button).performClick();
        FragmentActivity screen = Robolectric.buildActivity(PortraitSelfieActivity.class, nextStarted()).setup().get();
        assertNull(((VDPhotoSelfieViewModel) capture(screen).viewModel).getChallengeToken());
        String error = screen.getString(R.string.vd_photo_error_cant_decode_token);
        assertTrue(Telemetry.getEvents().contains("ERROR: " + error));
    }

    @Test
    public void anActionNotDoneInTimeRepeatsTheChallenge() throws Exception {
        frames("none");
        FragmentActivity screen = openSelfieScreen();
        SelfieCaptureFragment fragment = capture(screen);
        Token token = ((VDPhotoSelfieViewModel) fragment.viewModel).getChallengeToken();
        photoFiles(fragment);
        // No face is in the frames and none is analysed meanwhile: the action's time runs out with no frame at all.
        fragment.analysisRunning.set(false);
        fragment.analysisStatus = "Look at the camera";
        new DispatchRunnable2(fragment, 12, token).run();
        assertEquals(SelfieState.SELFIE_CHALLENGE_ACTION, fragment.getState());
        // The challenge the onboarding holds before the action's time runs out (the repeat's request may answer meanwhile).
        String first = OnboardingController.challengeToken;
        idle(token.getChallenge().getActions()[0].getTimeoutSeconds() * 1000L + 500);
        assertEquals(SelfieState.SELFIE_WAITING_FOR_CONFIRMATION, fragment.getState());
        assertTrue(sent("com.talbetro.selfieCapture.selfieActivity.challengeRepeated"));
        // The onboarding asks the backend for a new challenge for the repeat (it reopens the SDK with it).
        for (int i = 0; i < 500 && first.equals(OnboardingController.challengeToken); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertFalse(first.equals(OnboardingController.challengeToken));
    }

    @Test
    public void repeatOnThePreviewGoesBackToTheCamera() throws Exception {
        frames("ahead");
        FragmentActivity screen = openSelfieScreen();
        ((unnamed.BaseSelfieActivity) screen).finishing = true;
        photoFiles(capture(screen));
        capture(screen).broadcastFinished(true);
        idle(300);
        SelfiePreviewFragment preview = (SelfiePreviewFragment) screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SelfiePreviewFragment).findFirst().get();
        preview.requireView().findViewById(R.id.vd_photo_negative_button).performClick();
        idle(300);
        capture(screen);
        assertTrue(sent("com.talbetro.selfieCapture.selfieActivity.repeated"));
    }

    /** The faces the selfie screen's face pipeline finds in a front-camera frame of a face sample. */
    private static List<DetectedFace> faces(ImageProcessorClient client, String name) throws Exception {
        return faces(client, javax.imageio.ImageIO.read(new File("stubs/devices/samples/face_" + name + ".png")), 640, 480, CameraStandIn.FRONT_ORIENTATION);
    }

    /** The faces it finds in a frame of this scene from a sensor turned by the orientation. */
    @SuppressWarnings("unchecked")
    private static List<DetectedFace> faces(ImageProcessorClient client, java.awt.image.BufferedImage scene, int width, int height, int orientation) {
        byte[] nv21 = CameraStandIn.nv21(scene, width, height, orientation, new byte[width * height * 3 / 2]);
        return (List<DetectedFace>) client.process(FrameImage.fromBuffer(java.nio.ByteBuffer.wrap(nv21), width, height, orientation)).result;
    }

    @Test
    public void theFacePipelineFindsAFaceAndKeepsItsIdUntilItIsLost() throws Exception {
        ImageProcessorClient client = new ImageProcessorClient(3);
        DetectedFace first = faces(client, "ahead").get(0);
        assertEquals(first.trackingId, faces(client, "left").get(0).trackingId);
        assertTrue(faces(client, "none").isEmpty());
        assertFalse(first.trackingId == faces(client, "ahead").get(0).trackingId);
    }
}
