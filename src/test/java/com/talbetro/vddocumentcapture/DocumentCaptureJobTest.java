package com.talbetro.vddocumentcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;
import com.talbetro.vdphotoselfiecapture.VDPhotoSelfieCapture;
import com.talbetro.vddocumentcapture.document.DocumentFace;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vddocumentcapture.other.VDEnums;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.start.NfcStepStart;
import com.zenratro.vdappsaas.ui.working.WorkingActivity;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonKt;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.OnboardingBackendServer;
import stub.devices.CameraStandIn;
import unnamed.AccessToken;
import unnamed.ApiClient;
import unnamed.ApiClientLoginKt;
import unnamed.AppScope;
import unnamed.CheckDocumentFragment;
import unnamed.DocumentCaptureFragment;
import unnamed.ErrorFormatter;
import unnamed.ErrorReporter;
import unnamed.Flags;
import unnamed.Ok;
import unnamed.OnboardingController;

/** The onboarding's document step captures the document its camera shows, and the onboarding uploads it to the backend. */
@RunWith(RobolectricTestRunner.class)
public class DocumentCaptureJobTest {
    private OnboardingBackendServer server;
    /**
     * Access token from the demo user's login, sent as the bearer token when the session is read
     * back.
     */
    private String access;
    /**
     * Session token that storedFiles uses as the path segment in /sessions/{session}.
     */
    private String session;
    /** The loading screen that started the capture: it observes the onboarding's shared flow until it is destroyed. */
    private static ActivityController<WorkingActivity> working;

    /**
     * Logs in and opens a session through ApiClient, blocking on its suspend calls with
     * runBlocking. It then puts the client and tokens where app code reads them, so the
     * onboarding's own uploads go to the session that storedFiles reads.
     */
    @Before
    public void onboarding() throws Exception {
        server = new OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start();
        System.setProperty("onboarding.baseUrl", server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // ignoreUnknownKeys lets responses carry fields the client's models do not declare without
        // failing to decode.
        ApiClient client = new ApiClient(new OkHttpClient(), new ErrorReporter(), JsonKt.Json(kotlinx.serialization.json.Json.Default, b -> {
            b.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        }), server.baseUrl());
        // The cast to Ok fails setup with a ClassCastException if login returns any other result,
        // so no test runs without a token.
        Ok login = (Ok) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApiClientLoginKt.login(client, "demo@example.com", "demo1234", "device-1", "android", c));
        access = ((AccessToken) login.value).getAccessToken();
        // requestSession's Ok value is the session token string; a non-Ok result fails the cast
        // the same way.
        session = (String) ((Ok) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> client.requestSession(access, "app", "", "user-1", c))).value;
        // These statics are how app code finds the client and the tokens; without them the
        // onboarding would call with no session.
        ErrorFormatter.apiClient = client;
        AppScope.INSTANCE.setCurrentValue(access);
        AppScope.INSTANCE.setSessionToken(session);
        // The onboarding at its document step, with no capture yet (as in a fresh app).
        OnboardingController.state = 1;
        // Cleared so captures from an earlier test do not count toward this one's upload.
        OnboardingController.captures.clear();
    }

    /**
     * Order matters: the document SDK stops first, then the selfie SDK once the onboarding has had
     * a chance to start it, then the loading screen is destroyed and the server stopped.
     */
    @After
    public void stop() throws Exception {
        VDDocumentCapture.stop(RuntimeEnvironment.getApplication());
        // After the document the onboarding goes on to the selfie step, which starts the selfie SDK once its challenge is in.
        for (int i = 0; i < 100 && OnboardingController.state == 2 && !VDPhotoSelfieCapture.isStarted(); i++) idle(50);
        // The SDK counts as started before its start, on the onboarding's thread, registers its receivers, which stop unregisters.
        idle(50);
        VDPhotoSelfieCapture.stop(RuntimeEnvironment.getApplication());
        // working is static and set only by openCaptureScreen, so tests that never opened it skip
        // this. Nulling it keeps a destroyed controller out of the next test.
        if (working != null) {
            working.pause().stop().destroy();
            working = null;
        }
        System.clearProperty("onboarding.baseUrl");
        server.stop();
    }

    /**
     * Advances the main looper's clock by millis, then sleeps in real time so the analysis threads
     * can work. For example, idle(50) runs 50 ms of looper tasks and sleeps 12 ms, and idle(20)
     * still sleeps the 10 ms floor.
     */
    static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // The screen analyses the frames on its own threads: they get a quarter of the clock's time in real time.
        Thread.sleep(Math.max(10, millis / 4));
    }

    /** The onboarding starts the document capture for the documents (ids, comma-separated), as the document selection does; the screen the SDK opens, its camera showing the sample image. */
    static FragmentActivity openCaptureScreen(String group, String document, String sample) throws Exception {
        CameraStandIn.install(Arrays.asList(new File("stubs/devices/samples/" + sample)));
        // These are the extras WorkingActivity reads to start the onboarding: its type, the
        // document group and the document ids split on commas. For example,
        // "ES_IDCard_2015,ES_Passport_2006" becomes a two-item list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkingActivity.class);
        intent.putExtra("TYPE_KEY_EXTRA", "TYPE_START_ON_BOARDING_EXTRA");
        intent.putExtra("START_ON_BOARDING_DOCUMENT_IDS_GROUP_EXTRA", group);
        intent.putStringArrayListExtra("START_ON_BOARDING_DOCUMENT_IDS_TO_SEARCH_EXTRA", new ArrayList<>(Arrays.asList(document.split(","))));
        // Kept in the static field so stop can destroy it; setup takes the activity through
        // create, start and resume.
        working = Robolectric.buildActivity(WorkingActivity.class, intent).setup();
        Intent capture = null;
        // Polls up to 100 times for the activity the onboarding starts. getNextStartedActivity
        // consumes each intent it returns, so later polls see only newer starts.
        for (int i = 0; i < 100 && capture == null; i++) {
            idle(50);
            capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(capture);
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(capture.getComponent().getClassName());
        return Robolectric.buildActivity(type, capture).setup().get();
    }

    /** Runs the camera's frames (the looper clock) until the screen shows a fragment of this type, at most the given seconds. */
    static <T extends Fragment> T until(FragmentActivity screen, Class<T> type, int seconds) throws Exception {
        // Runs seconds × 10 rounds of one FRAME_MILLIS each, so 30 gives 300 rounds. A fragment
        // counts only once resumed, and the result is null when none appears in time.
        for (int i = 0; i < seconds * 10; i++) {
            idle(CameraStandIn.FRAME_MILLIS);
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Reads the session back with the JDK HTTP client and the same bearer token, and returns its
     * files array.
     */
    private JSONArray storedFiles() throws Exception {
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/sessions/" + session))
                .header("Authorization", "Bearer " + access).build(), HttpResponse.BodyHandlers.ofString());
        return new JSONObject(answer.body()).getJSONArray("files");
    }

    /** The files the backend stores, once it has the given count (at most 5 s of waiting). */
    private JSONArray stored(int count) throws Exception {
        // Polls up to 100 times, 50 ms of looper time apart, and returns what it last read even if
        // the count is short, so callers check the length themselves.
        JSONArray files = storedFiles();
        for (int i = 0; i < 100 && files.length() < count; i++) {
            idle(50);
            files = storedFiles();
        }
        return files;
    }

    /** The check screen of the captured side, once its buttons are enabled. */
    static CheckDocumentFragment captured(FragmentActivity screen) throws Exception {
        // Waits up to 30 for a resumed check fragment, which is asserted present. It then waits up
        // to 50 polls of 100 ms for the like button to become enabled.
        CheckDocumentFragment check = until(screen, CheckDocumentFragment.class, 30);
        assertNotNull(check);
        for (int i = 0; i < 50 && !check.likeButton.isEnabled(); i++) idle(100);
        return check;
    }

    /**
     * A one-sided passport: liking the obverse uploads one obverse file larger than 10000, ends
     * the SDK and advances the onboarding to state 2.
     */
    @Test
    public void theCameraShowsTheDocumentItIsCheckedAndTheOnboardingUploadsIt() throws Exception {
        FragmentActivity screen = openCaptureScreen("XX", "XX_Passport_YYYY", "document.png");
        captured(screen);
        screen.findViewById(R.id.vd_document_like_button).performClick();
        JSONArray files = stored(1);
        assertEquals(1, files.length());
        assertEquals("obverse", files.getJSONObject(0).getString("side"));
        assertTrue(files.getJSONObject(0).getInt("size") > 10000);
        // The SDK finished with success: the onboarding is past the document capture.
        assertFalse(VDDocumentCapture.isStarted());
        assertEquals(2, OnboardingController.state);
    }

    /**
     * A two-sided ID card: liking the obverse brings a capture fragment for the reverse with
     * nothing uploaded yet. Liking the reverse then stores both sides, obverse first.
     */
    @Test
    public void aTwoSidedDocumentAsksForTheReverseAfterTheObverseAndTheOnboardingUploadsBothSides() throws Exception {
        FragmentActivity screen = openCaptureScreen("ES", "ES_IDCard_2015", "document.png");
        captured(screen);
        screen.findViewById(R.id.vd_document_like_button).performClick();
        DocumentCaptureFragment reverse = until(screen, DocumentCaptureFragment.class, 10);
        assertNotNull(reverse);
        assertEquals(DocumentFace.REVERSE, ((DocumentClassificationViewModel) reverse.viewModel).getDocumentFace());
        // Still empty at this point, so the obverse is not uploaded until the reverse is liked.
        assertEquals(0, storedFiles().length());
        captured(screen);
        screen.findViewById(R.id.vd_document_like_button).performClick();
        JSONArray files = stored(2);
        assertEquals(2, files.length());
        assertEquals("obverse", files.getJSONObject(0).getString("side"));
        assertEquals("reverse", files.getJSONObject(1).getString("side"));
    }

    @Test
    public void aPassportDataPageInSpainsIdCardGroupIsCapturedAsThePassportAndItsMrzOpensTheChipStep() throws Exception {
        NfcStepStart.install(RuntimeEnvironment.getApplication(), Paths.get("stubs/devices/chip/passport.properties"));
        Flags.nfcEnabled = true;
        FragmentActivity screen = openCaptureScreen("ES_ID", "ES_IDCard_2015,ES_Passport_2006", "passport.png");
        captured(screen);
        screen.findViewById(R.id.vd_document_like_button).performClick();
        JSONArray files = stored(1);
        assertEquals(1, files.length());
        assertEquals("files/file/obverse/ES_Passport_2006", files.getJSONObject(0).getString("name"));
        // No reverse is asked for: the SDK finished. The backend read the page's MRZ, whose keys open the chip step.
        assertFalse(VDDocumentCapture.isStarted());
        Intent next = null;
        // Polls up to 100 times until a started intent has a component; intents without one are
        // passed over.
        for (int i = 0; i < 100 && (next == null || next.getComponent() == null); i++) {
            idle(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(NfcListenerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, OnboardingController.state);
    }

    /**
     * Repeat on the check screen returns to capturing the obverse, and no upload follows.
     */
    @Test
    public void repeatOnTheCheckScreenGoesBackToTheCaptureOfTheSideAndUploadsNothing() throws Exception {
        FragmentActivity screen = openCaptureScreen("XX", "XX_Passport_YYYY", "document.png");
        captured(screen);
        screen.findViewById(R.id.vd_document_repeat_button).performClick();
        DocumentCaptureFragment again = until(screen, DocumentCaptureFragment.class, 10);
        assertNotNull(again);
        assertEquals(DocumentFace.OBVERSE, ((DocumentClassificationViewModel) again.viewModel).getDocumentFace());
        // Half a second of extra frames gives any upload time to arrive before the check for an
        // empty list.
        idle(500);
        assertEquals(0, storedFiles().length());
    }

    @Test
    public void backOnTheCaptureScreenFinishesTheSdkCancelled() throws Exception {
        cancelled(FragmentActivity::onBackPressed);
    }

    @Test
    public void theCloseButtonOfTheCaptureScreenFinishesTheSdkCancelled() throws Exception {
        // The capture fragment gets one round of 10 frames to resume; if it has not, until returns
        // null and the click throws.
        cancelled(screen -> until(screen, DocumentCaptureFragment.class, 1).closeButtonController.closeButton.performClick());
    }

    @Test
    public void theLaunchersStopClosesTheCaptureScreenAndFinishesTheSdkCancelled() throws Exception {
        cancelled(screen -> VDDocumentCapture.stop(screen));
    }

    /**
     * Like a Consumer, but allowed to throw checked exceptions, since until throws Exception.
     */
    interface ScreenAction {
        void on(FragmentActivity screen) throws Exception;
    }

    /** The capture screen, cancelled by the action, closes; the SDK finishes without success and the onboarding stays at the document step, with nothing uploaded. */
    private void cancelled(ScreenAction action) throws Exception {
        FragmentActivity screen = openCaptureScreen("XX", "XX_Passport_YYYY", "document.png");
        action.on(screen);
        // 200 ms of looper time lets the finish and the SDK's result reach the onboarding before
        // the checks.
        idle(200);
        assertFalse(VDDocumentCapture.isStarted());
        assertTrue(screen.isFinishing());
        assertEquals(1, OnboardingController.state);
        assertEquals(0, storedFiles().length());
    }

    /**
     * A frame with no document never reaches the check screen, and the SDK broadcasts how long it
     * went without a capture.
     */
    @Test
    public void anEmptyFrameIsNotCapturedAndItsTimeWithoutCaptureReachesTheSdkClient() throws Exception {
        FragmentActivity screen = openCaptureScreen("XX", "XX_Passport_YYYY", "empty.png");
        // The wait of 32 is a little longer than the 30 seconds the report is expected to carry.
        assertNull(until(screen, CheckDocumentFragment.class, 32));
        String action = "com.zenratro.documentCapture.documentClassificationActivity.timeWithoutCapture";
        Intent report = null;
        // report is overwritten on every match, so the last matching broadcast is the one checked.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(sent.getAction())) report = sent;
        }
        assertNotNull(report);
        // getIntExtra falls back to 0, so a missing seconds extra fails this check instead of
        // passing silently.
        assertEquals(30, report.getIntExtra(action + ".seconds", 0));
        assertEquals(VDEnums.VDCaptureType.VD_OBVERSE_WITHOUT_FLASH, report.getSerializableExtra(action + ".type"));
        assertEquals(0, storedFiles().length());
    }
}
