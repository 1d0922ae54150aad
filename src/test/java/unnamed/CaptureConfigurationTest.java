/*
 * Checks the capture SDKs' configuration classes under Robolectric, which supplies the app
 * resources their defaults are built from. A configuration is created from resources, can load
 * integrator strings from a map or from an Intent, and answers typed getters that parse the stored
 * value. The tests cover typed defaults, which overrides are kept or ignored, the exception raised
 * for each unreadable value or missing key, and the round trip of values through an Intent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration;
import com.talbetro.vdphotoselfiecapture.config.VDPhotoSelfieConfiguration;
import com.talbetro.vdvideoselfiecapture.config.VDVideoSelfieConfiguration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The capture SDKs' configuration: typed defaults, integrator overrides and the hand-over to the SDK screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CaptureConfigurationTest {

    /**
     * Robolectric's application exposes the merged resources that the configurations read their
     * defaults from.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void videoDefaultsAreReadByType() {
        VDVideoSelfieConfiguration config = new VDVideoSelfieConfiguration(context.getResources());
        assertFalse(config.getBoolean("showtutorial"));
        // Keys are given here in mixed case, as in REVERSEDETECTION and later
        // secondsWithoutPicture, and the getters are still expected to find their values.
        assertTrue(config.getBoolean("REVERSEDETECTION"));
        assertEquals(41, config.getInteger("secondsvideotimeout"));
        // One configuration answers int, long, float, colour, orientation and string reads, and
        // each getter parses the stored value as its own type.
        assertEquals(17L, config.getLong("secondsvideotimeoutonlyobverse"));
        assertEquals(0.85f, config.getFloat("capturedbackgroundalpha"), 0.0001f);
        assertEquals(Color.parseColor("#AA000000"), config.getColor("documentlabeltextbackgroundcolor"));
        assertEquals(ScreenOrientation.PORTRAIT, config.getDisplayOrientation("screenorientation"));
        assertEquals(context.getString(com.zenratro.vdappsaas.R.string.vd_video_tutorial_title), config.getString("tutorialtitle"));
    }

    @Test
    public void integratorValuesOverrideDefaultsExceptProtectedAndInvalidOnes() {
        VDVideoSelfieConfiguration config = new VDVideoSelfieConfiguration(context.getResources());
        Map<String, String> values = new HashMap<>();
        values.put("showtutorial", "YES");
        values.put("tickcolor", "#53A335");
        values.put("secondsvideotimeout", "abc");
        values.put("screenorientation", "LANDSCAPE");
        values.put("userid", "device-1");
        // load keeps the valid overrides: YES reads as true and #53A335 as a colour. The value abc
        // leaves secondsvideotimeout at its default of 41. The screenorientation override is
        // ignored and stays PORTRAIT, and a key such as userid is stored as given.
        config.load(values);

        assertTrue(config.getBoolean("showtutorial"));
        assertEquals(Color.parseColor("#53A335"), config.getColor("tickcolor"));
        assertEquals(41, config.getInteger("secondsvideotimeout"));
        assertEquals(ScreenOrientation.PORTRAIT, config.getDisplayOrientation("screenorientation"));
        assertEquals("device-1", config.getString("userid"));
        // getKeys leaves out screenorientation, which an integrator cannot change, and includes
        // tickcolor, which it can.
        assertFalse(config.getKeys().contains("screenorientation"));
        assertTrue(config.getKeys().contains("tickcolor"));
    }

    @Test
    public void badValuesAndMissingKeysRaiseTheirErrors() {
        VDPhotoSelfieConfiguration config = new VDPhotoSelfieConfiguration(context.getResources());
        Map<String, String> values = new HashMap<>();
        values.put("brandcolor", "red2");
        values.put("attempts", "three");
        values.put("shown", "maybe");
        // Here load keeps the unreadable values, and each one fails only when it is read. red2
        // raises InvalidColorException, three raises ConfigFormatException, maybe raises
        // ConfigTypeException, and a key with no value at all raises ConfigException2.
        config.load(values);

        assertThrows(InvalidColorException.class, () -> config.getColor("brandcolor"));
        assertThrows(ConfigFormatException.class, () -> config.getInteger("attempts"));
        assertThrows(ConfigTypeException.class, () -> config.getBoolean("shown"));
        assertThrows(ConfigException2.class, () -> config.getString("nosuchkey"));
    }

    @Test
    public void configurationTravelsInTheIntent() {
        VDPhotoSelfieConfiguration sent = new VDPhotoSelfieConfiguration(context.getResources());
        Map<String, String> values = new HashMap<>();
        values.put("livephoto", "YES");
        values.put("jwstoken", "a.b.c");
        sent.load(values);
        Intent intent = new Intent();
        // store puts the loaded values into the Intent, and load(Intent) on a fresh configuration
        // built from the same resources reads them back.
        sent.store(intent);

        VDPhotoSelfieConfiguration received = new VDPhotoSelfieConfiguration(context.getResources());
        received.load(intent);
        // With livephoto set to YES, isSelfieAlivePro is true while isSelfieAlive stays false, and
        // mustSaveToLocal is false.
        assertTrue(received.isSelfieAlivePro());
        assertFalse(received.isSelfieAlive());
        assertFalse(received.mustSaveToLocal());
    }

    @Test
    public void onlyObverseHoldsAFlagOrADocumentList() {
        VDDocumentConfiguration config = new VDDocumentConfiguration(context.getResources());
        // onlyobverse can hold either a flag or a document list. By default neither is set: the
        // flag check is false and there is no list.
        assertFalse(config.isOnlyObverseBooleanAndTrue());
        assertNull(config.getOnlyObverseDocuments());

        Map<String, String> values = new HashMap<>();
        // A list value is split at commas and trimmed, so the space before the second identifier
        // is removed, and the flag check stays false.
        values.put("onlyobverse", "XX_Passport_YYYY, ES_IDCard_2015");
        config.load(values);
        assertFalse(config.isOnlyObverseBooleanAndTrue());
        assertEquals(Arrays.asList("XX_Passport_YYYY", "ES_IDCard_2015"), config.getOnlyObverseDocuments());
        // Loading one key leaves the defaults of the other keys readable, here 30.
        assertEquals(30, config.getInteger("secondsWithoutPicture"));
    }

    /**
     * Requires the exact exception class, not a subclass, so a wrapped or more specific exception
     * fails the test. A call that throws nothing fails with "Expected" followed by the class name.
     */
    private static void assertThrows(Class<? extends Throwable> type, Runnable call) {
        try {
            call.run();
        } catch (Throwable e) {
            assertEquals(type, e.getClass());
            return;
        }
        throw new AssertionError("Expected " + type.getSimpleName());
    }
}
