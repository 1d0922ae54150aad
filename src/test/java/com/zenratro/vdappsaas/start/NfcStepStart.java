package com.zenratro.vdappsaas.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;

import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;

import stub.devices.nfc.EmulatedPassportChip;
import unnamed.AppScope;
import unnamed.BackendSettings;
import unnamed.NfcDialogFragment;
import unnamed.OnboardingController;
import unnamed.State;

/**
 * The device's NFC reader and the passport on it (start option {@code -Dstart.nfc=<chip data file>}): the phone has an
 * NFC adapter, switched on (Robolectric's shadows), and the emulated chip of the data file, which {@link #offerChip}
 * puts on the reader when the NFC screen that the onboarding opened waits for it.
 */
public final class NfcStepStart {
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    public final EmulatedPassportChip chip;
    private boolean offered;

    private NfcStepStart(EmulatedPassportChip chip) {
        this.chip = chip;
    }

    public static NfcStepStart install(Application app, Path chipFile) throws Exception {
        // The phone has an NFC reader, switched on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        return new NfcStepStart(EmulatedPassportChip.fromFile(chipFile));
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
        JSONObject data = new JSONObject(call("GET", "/sessions/" + AppScope.INSTANCE.getSessionToken() + "/data", AppScope.INSTANCE.getCurrentValue(), null)).optJSONObject("data");
        return data == null ? null : data.optJSONObject("nfc");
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
    public static String call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(BackendSettings.baseUrl() + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
    }
}
