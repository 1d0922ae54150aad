package com.talbetro.vdnfcscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.DialogInterface;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.talbetro.vdnfcscanner.activities.NfcListenerActivity;
import com.talbetro.vdphotoselfiecapture.VDPhotoSelfieCapture;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.start.NfcStepStart;
import com.zenratro.vdappsaas.start.VideoStepStart;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;

import net.sf.scuba.data.Gender;

import org.jmrtd.PassportService;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.MRZInfo;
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
import stub.devices.nfc.EmulatedPassportChip;
import unnamed.AppScope;
import unnamed.DetectionSession;
import unnamed.Flags;
import unnamed.NfcDialogFragment;
import unnamed.OnboardingController;

/**
 * The onboarding's NFC step: the access-key dialog prefilled with the captured MRZ, the passport chip (stand-in)
 * read through the NFC screen and PassportReader, and its data stored by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcChipReadingTest {
    private OnboardingBackendServer server;
    /**
     * Holds the installed chip and gives access to what the backend stored for the NFC step.
     */
    private NfcStepStart step;
    /**
     * Kept so a second screen can be built from the same intent.
     */
    private Intent nfcScreen;
    /**
     * The controller delivers the tag to the screen through newIntent in readChip.
     */
    private ActivityController<NfcListenerActivity> controller;
    private NfcListenerActivity screen;

    @Before
    public void openTheNfcStep() throws Exception {
        server = new OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start();
        System.setProperty("onboarding.baseUrl", server.baseUrl());
        // An onboarding with the chip step (a test before may have run one without it: the flags are statics).
        Flags.nfcEnabled = true;
        step = NfcStepStart.install(RuntimeEnvironment.getApplication(), Paths.get("stubs/devices/chip/passport.properties"));
        // Must come after install, since it reads the installed chip's MRZ.
        nfcScreen = openNfcStep(RuntimeEnvironment.getApplication(), step.chip);
        controller = Robolectric.buildActivity(NfcListenerActivity.class, nfcScreen).setup();
        screen = controller.get();
        // Lets the screen bring up its key dialog before the tests read it.
        idle(100);
    }

    @After
    public void stopServer() {
        // After the chip the onboarding goes on to the selfie step, which starts the selfie SDK.
        VDPhotoSelfieCapture.stop(RuntimeEnvironment.getApplication());
        System.clearProperty("onboarding.baseUrl");
        server.stop();
    }

    /**
     * The onboarding's NFC step from a started session ({@link VideoStepStart#begin}): the stand-in backend's demo user
     * has a session for a passport whose captured MRZ (the chip's) the backend holds as the session's chip keys, and the
     * onboarding's own step after the document capture ({@code advanceFromCaptureState}) opens the NFC screen, whose
     * intent is returned.
     */
    public static Intent openNfcStep(Application app, EmulatedPassportChip chip) throws Exception {
        // The lambda reads the session and access tokens from AppScope. It posts the document
        // number, expiry and birth dates as pinValues, resets two statics, then advances the
        // onboarding. The screen field of begin's result is the intent returned.
        return VideoStepStart.begin(app, 2, () -> {
            JSONArray pins = new JSONArray().put(chip.mrz.getDocumentNumber()).put(chip.mrz.getDateOfExpiry()).put(chip.mrz.getDateOfBirth());
            try {
                NfcStepStart.call("POST", "/sessions/" + AppScope.INSTANCE.getSessionToken() + "/data/chip", AppScope.INSTANCE.getCurrentValue(),
                        new JSONObject().put("pinValues", pins).toString());
            } catch (Exception e) {
                // Rethrown unchecked so a failed post stops the step with its cause attached.
                throw new IllegalStateException(e);
            }
            // Statics that an earlier test may have set; they are reset before the onboarding
            // advances.
            DetectionSession.initialized.set(false);
            NfcDialogFragment.dialogDismissed = false;
            OnboardingController.advanceFromCaptureState(OnboardingController.instance);
        }, "nfc/", "XX_Passport_YYYY").screen;
    }

    /**
     * Steps in 50 ms looper slices with a 5 ms real sleep each. A millis that is not a multiple of
     * 50 rounds up, so idle(120) runs three slices, 150 ms in all.
     */
    private static void idle(int millis) throws InterruptedException {
        for (int spent = 0; spent < millis; spent += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /**
     * The id is looked up in the key dialog's bacView, where the fields live, not in the
     * activity's layout.
     */
    private EditText field(int id) {
        return screen.scanFragment.bacView.findViewById(id);
    }

    /**
     * Clicks the dialog's positive button, then allows 100 ms for its checks and dismissal to run.
     */
    private void pressOk() throws InterruptedException {
        screen.scanFragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /**
     * The chip on the reader, then the main looper run until the reading ended (the screen finishing or a dialog back);
     * the reading runs on its own thread, whose first run loads the crypto classes (seen to take over 200 rounds on a
     * loaded CPU).
     */
    private void readChip() throws Exception {
        // tagDiscovered builds the intent a discovered tag brings, and newIntent delivers it to
        // the already resumed screen.
        controller.newIntent(step.chip.tagDiscovered(screen));
        // Runs up to 1000 rounds of 50 ms. It ends early when the screen finishes or the dialog
        // shows again.
        for (int i = 0; i < 1000 && !screen.isFinishing() && !screen.scanFragment.alertDialog.isShowing(); i++) {
            idle(50);
        }
    }

    /**
     * Waits up to 100 × 20 ms of real time without stepping the looper. If nothing is stored by
     * then, getJSONObject is called on null and throws.
     */
    private JSONObject storedText() throws Exception {
        for (int i = 0; i < 100 && step.storedNfc() == null; i++) {
            Thread.sleep(20);
        }
        return step.storedNfc().getJSONObject("text");
    }

    /**
     * The prefilled MRZ key reads the chip. The stored data has the DG1 fields, every check as
     * YES, and the face file.
     */
    @Test
    public void mrzKeyReadsTheChipAndTheBackendStoresItsData() throws Exception {
        AlertDialog keys = screen.scanFragment.alertDialog;
        assertTrue(keys.isShowing());
        assertEquals("XA0012345", field(R.id.vd_nfc_set_id_number).getText().toString());
        pressOk();
        assertFalse(keys.isShowing());

        readChip();
        assertTrue(screen.isFinishing());
        JSONObject text = storedText();
        assertEquals("STANDIN", text.getString("dg1_surname"));
        assertEquals("ALEX MARIA", text.getString("dg1_name"));
        assertEquals("XA0012345", text.getString("dg1_doc_number"));
        assertEquals("15 01 1990", text.getString("dg1_dob"));
        assertEquals("YES", text.getString("bac_success"));
        assertEquals("YES", text.getString("dg1_validation"));
        assertEquals("YES", text.getString("dg2_validation"));
        assertEquals("YES", text.getString("sod_verified"));
        assertEquals("YES", text.getString("aa_success"));
        assertEquals("face", step.storedNfc().getJSONArray("files").getJSONObject(0).getString("fileName"));
        // Submitted (state 4), then the backend's answer moves the onboarding on to wait for the selfie (state 5).
        for (int i = 0; i < 100 && OnboardingController.state == 4; i++) {
            idle(50);
        }
        assertEquals(5, OnboardingController.state);
    }

    /**
     * A document number with its last digit changed.
     */
    @Test
    public void wrongKeyIsRefusedAndAskedAgain() throws Exception {
        field(R.id.vd_nfc_set_id_number).setText("XA0012346");
        pressOk();
        readChip();
        // BAC refused: the key dialog again, nothing read or stored.
        assertFalse(screen.isFinishing());
        assertTrue(screen.scanFragment.alertDialog.isShowing());
        assertTrue(screen.scanFragment.bacView.isShown());
        assertFalse(screen.scanFragment.listener.bacSuccess);
        assertNull(step.storedNfc());

        // The corrected number, on the same screen, now reads and stores.
        field(R.id.vd_nfc_set_id_number).setText("XA0012345");
        pressOk();
        readChip();
        assertTrue(screen.isFinishing());
        assertEquals("YES", storedText().getString("bac_success"));
    }

    /**
     * DG1 is rewritten with another surname after signing. The forged surname is stored, and only
     * dg1_validation turns NO while DG2 and the security object still verify.
     */
    @Test
    public void dataGroupAlteredAfterSigningFailsItsHashCheck() throws Exception {
        MRZInfo forged = MRZInfo.createTD3MRZInfo("P<", "UTO", "FORGED", "ALEX<MARIA", "XA0012345", "UTO", "900115", Gender.FEMALE, "350101", "");
        step.chip.alter(PassportService.EF_DG1, new DG1File(forged).getEncoded());
        pressOk();
        readChip();
        JSONObject text = storedText();
        assertEquals("FORGED", text.getString("dg1_surname"));
        assertEquals("NO", text.getString("dg1_validation"));
        assertEquals("YES", text.getString("dg2_validation"));
        assertEquals("YES", text.getString("sod_verified"));
    }

    /**
     * The data groups still validate, but active authentication on the copied chip reports NO.
     */
    @Test
    public void copiedChipFailsActiveAuthentication() throws Exception {
        step.chip.copyWithoutItsKey();
        pressOk();
        readChip();
        JSONObject text = storedText();
        assertEquals("YES", text.getString("dg1_validation"));
        assertEquals("NO", text.getString("aa_success"));
    }

    /**
     * The security object is signed with SHA512withRSA and still reports as verified.
     */
    @Test
    public void securityObjectSignedWithAnotherAlgorithmThanItsCertificateIsVerified() throws Exception {
        step.chip.signSecurityObjectWith("SHA512withRSA");
        pressOk();
        readChip();
        assertEquals("YES", storedText().getString("sod_verified"));
    }

    /**
     * The chip drops out of the field partway through the read. An error alert shows instead of
     * the key dialog (bacView hidden), and its OK makes the scan layout visible again, so a second
     * read completes.
     */
    @Test
    public void tagLostMidReadIsRetriedAfterTheErrorAlert() throws Exception {
        pressOk();
        step.chip.leaveFieldAfter(12);
        readChip();
        NfcDialogFragment fragment = screen.scanFragment;
        assertFalse(screen.isFinishing());
        assertTrue(fragment.alertDialog.isShowing());
        assertFalse(fragment.bacView.isShown());
        fragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(View.VISIBLE, fragment.rootLayout.getVisibility());
        readChip();
        assertTrue(screen.isFinishing());
        assertEquals("YES", storedText().getString("sod_verified"));
    }

    /**
     * The adapter is disabled before a second screen is built from the same intent. That screen's
     * dialog OK opens the system NFC settings.
     */
    @Test
    public void nfcSwitchedOffAsksToSwitchItOn() throws Exception {
        shadowOf(NfcAdapter.getDefaultAdapter(screen)).setEnabled(false);
        NfcListenerActivity off = Robolectric.buildActivity(NfcListenerActivity.class, nfcScreen).setup().get();
        assertTrue(off.nfcDisabledDialog.isShowing());
        off.nfcDisabledDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(off).getNextStartedActivity().getAction());
    }

    /**
     * Fields are prefilled from the MRZ, out-of-range input is dropped as typed, and invalid
     * combinations keep the dialog open with an error on a specific field.
     */
    @Test
    public void keyDialogChecksItsFields() throws Exception {
        NfcDialogFragment fragment = screen.scanFragment;
        EditText birthDay = field(R.id.vd_nfc_set_daybirth);
        EditText birthMonth = field(R.id.vd_nfc_set_monthbirth);
        EditText birthYear = field(R.id.vd_nfc_set_yearbirth);
        EditText expiryMonth = field(R.id.vd_nfc_set_expirationmonth);
        EditText expiryDay = field(R.id.vd_nfc_set_expirationday);
        // Prefilled from the captured MRZ (born 900115).
        assertEquals("15", birthDay.getText().toString());
        assertEquals("01", birthMonth.getText().toString());
        assertEquals("1990", birthYear.getText().toString());

        // Out-of-range values are refused as they are typed.
        birthDay.setText("32");
        birthMonth.setText("13");
        // Next year lies in the future, so it is dropped like the day 32 and month 13.
        birthYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1));
        // The three texts joined give an empty string only if every field was cleared.
        assertEquals("", birthDay.getText().toString() + birthMonth.getText() + birthYear.getText());

        // An incomplete birth date, an expiry month 00 and a malformed document number keep the dialog, with the field's error.
        birthYear.setText("1990");
        pressOk();
        // Only the year is set, so the error lands on the birth day field.
        assertEquals(fragment.dateError, String.valueOf(birthDay.getError()));
        birthDay.setText("15");
        birthMonth.setText("1");
        expiryMonth.setText("00");
        pressOk();
        // With expiry month 00, the error is reported on the expiry day field, not the month.
        assertEquals(fragment.dateError, String.valueOf(expiryDay.getError()));
        expiryMonth.setText("01");
        field(R.id.vd_nfc_set_id_number).setText("XA-12");
        pressOk();
        assertEquals(fragment.cardIdError, String.valueOf(field(R.id.vd_nfc_set_id_number).getError()));
        assertTrue(fragment.alertDialog.isShowing());

        // A lowercase number is accepted; the listener's documentNumber below holds it in
        // uppercase.
        field(R.id.vd_nfc_set_id_number).setText("xa0012345");
        pressOk();
        assertFalse(fragment.alertDialog.isShowing());
        assertEquals(View.VISIBLE, fragment.rootLayout.getVisibility());
        // The listener holds the key in MRZ form with YYMMDD dates. Month "1" typed earlier comes
        // out padded: day 15, month 1, year 1990 gives 900115.
        assertEquals("XA0012345 900115 350101", fragment.listener.documentNumber + " " + fragment.listener.birthDate + " " + fragment.listener.expiryDate);
    }
}
