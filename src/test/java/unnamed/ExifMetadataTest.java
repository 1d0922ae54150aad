/*
 * Checks ImageMetadataEmbedder, which writes a JSON description of a capture into the EXIF
 * UserComment of a JPEG. Each test encodes a blank JPEG with ImageIO and passes it through
 * embedBidiCodes or embedSelfie. The comment is read back through ExifHolder from a temporary
 * file, and in the document test also through androidx ExifInterface from memory. ImageIO decodes
 * the result to show the bytes are still an image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import androidx.exifinterface.media.ExifInterface;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Capture metadata goes as JSON into the EXIF UserComment of the JPEG, which stays a valid image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExifMetadataTest {

    /**
     * Encodes an all-black RGB image of the given size, so the dimensions recorded in the metadata
     * can be checked against known values.
     */
    private static byte[] jpeg(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    private static JSONObject readComment(byte[] image) throws Exception {
        // ExifHolder reads from a file, so the bytes are written to a temporary file first. The
        // file is deleted right after construction, so the holder must already have read its tags.
        File file = File.createTempFile("exiftest", ".jpg");
        Files.write(file.toPath(), image);
        ExifHolder exif = new ExifHolder(file);
        file.delete();
        String comment = exif.getAttribute("UserComment");
        // A missing comment fails here instead of as a null passed to JSONObject.
        assertNotNull(comment);
        return new JSONObject(comment);
    }

    @Test
    public void documentMetadataCarriesAgentArtifactAndBidiCodes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The 1 selects entry 1 of BidiCodeType.ENTRIES, whose value becomes the payload name, and
        // the 0 appears as the payload rotation. The string goes into the payload body unchanged.
        PlacementData code = new PlacementData(new BidiCodeSpec(new NormalizedRect(0.1f, 0.2f, 0.8f, 0.3f), 1, 0), "Y29kZQ==", true);

        byte[] result = ImageMetadataEmbedder.embedBidiCodes(context, jpeg(64, 48), Collections.singletonList(code), ArtifactClass.DOCUMENT_OBVERSE);

        // Embedding keeps the 64x48 size, and the artifact params record the width and height as
        // strings.
        BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(result));
        assertEquals(64, decoded.getWidth());
        assertEquals(48, decoded.getHeight());
        JSONObject root = readComment(result);
        assertEquals("1.0", root.getString("version"));
        JSONObject agent = root.getJSONObject("agent");
        assertEquals("native-android", agent.getString("class"));
        assertEquals("4.22.0", agent.getString("version"));
        assertEquals("Android", agent.getJSONObject("platform").getString("name"));
        JSONObject artifact = root.getJSONObject("artifact");
        assertEquals("document-obverse", artifact.getString("class"));
        assertEquals("image/jpeg", artifact.getString("mime-type"));
        assertEquals("64", artifact.getJSONObject("params").getString("width"));
        assertEquals("48", artifact.getJSONObject("params").getString("height"));
        JSONArray payload = artifact.getJSONArray("payload");
        assertEquals(1, payload.length());
        JSONObject bidi = payload.getJSONObject(0);
        assertEquals("bidi-code", bidi.getString("class"));
        assertEquals(BidiCodeType.ENTRIES.get(1).value, bidi.getString("name"));
        assertEquals("Y29kZQ==", bidi.getString("body"));
        assertEquals(0, bidi.getJSONObject("params").getInt("rotation"));
        assertTrue(root.getString("salt").length() > 0);
        // the capture flow reads the comment back with androidx ExifInterface
        ExifInterface exif = new ExifInterface(new ByteArrayInputStream(result));
        // The two readers must return the same comment. Both sides are re-serialised by org.json,
        // so formatting differences between the readers do not matter.
        assertEquals(root.toString(), new JSONObject(exif.getAttribute(ExifInterface.TAG_USER_COMMENT)).toString());
        assertEquals("64", exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
    }

    @Test
    public void selfieMetadataHasNoPayloadAndReplacesEarlierExif() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] first = ImageMetadataEmbedder.embedSelfie(context, jpeg(32, 40), false);

        // The second call runs on an image that already carries metadata, and its flag true
        // decides the comment read back, here the agent name of
        // AgentType.SDK_SELFIE_ALIVE_CAPTURE.
        byte[] second = ImageMetadataEmbedder.embedSelfie(context, first, true);

        JSONObject root = readComment(second);
        assertEquals("selfie", root.getJSONObject("artifact").getString("class"));
        // org.json's isNull is true both for a missing key and for a JSON null, so either form of
        // an empty payload passes.
        assertTrue(root.getJSONObject("artifact").isNull("payload"));
        assertEquals(AgentType.SDK_SELFIE_ALIVE_CAPTURE.value, root.getJSONObject("agent").getString("name"));
        assertNotNull(ImageIO.read(new ByteArrayInputStream(second)));
    }
}
