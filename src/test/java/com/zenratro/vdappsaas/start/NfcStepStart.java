package com.zenratro.vdappsaas.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;

import com.talbetro.vddocumentcapture.other.VDDocument;
import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.time.Duration;

import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;

import stub.devices.nfc.EmulatedPassportChip;
import unnamed.ApiClient;
import unnamed.AppScope;
import unnamed.BackendSettings;
import unnamed.DetectionSession;
import unnamed.ErrorReporter;
import unnamed.NfcDialogFragment;
import unnamed.OnboardingController;
import unnamed.State;

/**
 * The onboarding's NFC step, from a started session (start option {@code -Dstart.nfc=<chip data file>}, and the NFC
 * tests): the stand-in backend's demo user has a session for a passport whose captured MRZ the backend holds as the
 * session's chip keys; the controller is set up as the loading screen sets it up, and the onboarding's own step after
 * the document capture ({@code advanceFromCaptureState}) opens the NFC screen. The emulated chip of the data file is
 * the passport's; {@link #offerChip} puts it on the reader when the screen waits for it.
 */
public final class NfcStepStart {
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    public final EmulatedPassportChip chip;
    /** The NFC screen the onboarding started. */
    public final Intent screen;
    private final String accessToken;
    private boolean offered;

    private NfcStepStart(EmulatedPassportChip chip, String accessToken, Intent screen) {
        this.chip = chip;
        this.accessToken = accessToken;
        this.screen = screen;
    }

    public static NfcStepStart begin(Application app, Path chipFile) throws Exception {
        EmulatedPassportChip chip = EmulatedPassportChip.fromFile(chipFile);
        String accessToken = new JSONObject(call("POST", "/auth/login", null,
                "{\"email\":\"demo@example.com\",\"password\":\"demo1234\",\"deviceId\":\"start\",\"deviceType\":\"android\"}")).getString("accessToken");
        String sessionToken = new JSONObject(call("POST", "/sessions", accessToken,
                "{\"clientId\":\"app\",\"userId\":\"demo@example.com\",\"documentType\":\"XX_Passport_YYYY\"}")).getString("sessionToken");
        // What the backend read from the captured document's MRZ: document number, expiry and birth dates.
        JSONArray pins = new JSONArray().put(chip.mrz.getDocumentNumber()).put(chip.mrz.getDateOfExpiry()).put(chip.mrz.getDateOfBirth());
        call("POST", "/sessions/" + sessionToken + "/data/chip", accessToken, new JSONObject().put("pinValues", pins).toString());

        // The phone has an NFC reader, switched on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        DetectionSession.initialized.set(false);
        NfcDialogFragment.dialogDismissed = false;
        OnboardingController controller = new OnboardingController();
        OnboardingController.appContext = app;
        OnboardingController.instance = controller;
        AppScope.INSTANCE.setCommunicator(new ApiClient(new OkHttpClient(), new ErrorReporter(), Json.Default, BackendSettings.baseUrl()));
        AppScope.INSTANCE.setDelegate(controller);
        AppScope.INSTANCE.setCurrentValue(accessToken);
        AppScope.INSTANCE.setSessionToken(sessionToken);
        VDDocument passport = new VDDocument();
        passport.setID("XX_Passport_YYYY");
        OnboardingController.currentDocument = passport;
        OnboardingController.state = 2;
        OnboardingController.advanceFromCaptureState(controller);
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return new NfcStepStart(chip, accessToken, started);
            }
            Thread.sleep(10);
        }
        throw new IllegalStateException("The NFC step opened no screen");
    }

    /** Puts the chip on the reader once the NFC screen waits for it (its waiting view shows). */
    public void offerChip(Activity showing, ActivityController<? extends Activity> controller) throws Exception {
        if (offered || !(showing instanceof NfcListenerActivity) || !NfcDialogFragment.dialogDismissed) {
            return;
        }
        NfcDialogFragment fragment = ((NfcListenerActivity) showing).scanFragment;
        if (fragment.rootLayout != null && fragment.rootLayout.getVisibility() == View.VISIBLE) {
            offered = true;
            controller.newIntent(chip.tagDiscovered(showing));
        }
    }

    /** The chip data the backend stand-in stored for the session (its data "nfc": text and files), or null. */
    public JSONObject storedNfc() throws Exception {
        JSONObject data = new JSONObject(call("GET", "/sessions/" + AppScope.INSTANCE.getSessionToken() + "/data", accessToken, null)).getJSONObject("data");
        return data.optJSONObject("nfc");
    }

    /** The onboarding's state and the chip data the backend stand-in stored (text, and the names of the files). */
    public String outcome() throws Exception {
        JSONObject stored = storedNfc();
        StringBuilder files = new StringBuilder();
        for (int i = 0; stored != null && i < stored.getJSONArray("files").length(); i++) {
            files.append(' ').append(stored.getJSONArray("files").getJSONObject(i).getString("fileName"));
        }
        return "Onboarding state " + State.description(OnboardingController.state) + "; NFC data stored by the backend stand-in: "
                + (stored == null ? "none" : stored.getJSONObject("text") + ", files:" + files);
    }

    /** A call to the backend stand-in (JSON body or none, bearer token or none); the answer's body. */
    static String call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(BackendSettings.baseUrl() + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }
}
