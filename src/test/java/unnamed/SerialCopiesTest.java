/*
 * Exercises small helpers one at a time, using literal inputs and exact expected outputs. It
 * covers the PersonFace JSON form and its missing-field error, and whitespace-separated header
 * tokens. It also covers little-endian writes and reads, deflate output, two floats packed in one
 * long, the failure wrapper of TypeUtils, and a size-limited array list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.InflaterInputStream;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** PersonFace JSON form, ByteUtils byte/header helpers, TypeUtils result helpers. */
public class SerialCopiesTest {

    @Test
    public void personFaceRoundTripsThroughJson() {
        PersonFace face = new PersonFace(1, new FaceImage(0.1, 0.2, 0.3, 0.4));
        String json = Json.Default.encodeToString(PersonFaceSerializerImpl.INSTANCE, face);
        // Only the region is written, under key r, with x, y, w and h in that order. The leading
        // constructor argument does not appear in the JSON.
        assertEquals("{\"r\":{\"x\":0.1,\"y\":0.2,\"w\":0.3,\"h\":0.4}}", json);
        // Decoding through the companion serializer must give back an equal object, so the two
        // serializers agree on the format.
        assertEquals(face, Json.Default.decodeFromString(PersonFace.Companion.serializer(), json));
    }

    @Test
    public void personFaceWithoutRegionIsRejected() {
        try {
            Json.Default.decodeFromString(PersonFaceSerializerImpl.INSTANCE, "{}");
            fail();
        } catch (MissingFieldException expected) {
            // The error message quotes the missing key r.
            assertTrue(expected.getMessage().contains("'r'"));
        }
    }

    @Test
    public void readsPnmHeaderTokensAndLittleEndian() throws Exception {
        // The tokens are separated by mixed whitespace: a newline, a space, a tab and another
        // newline. Each read skips the whitespace and returns the next run of other characters.
        ByteArrayInputStream in = new ByteArrayInputStream("P6\n 640\t480\n255\n".getBytes("US-ASCII"));
        assertEquals("P6", ByteUtils.readHeaderToken(in));
        assertEquals("640", ByteUtils.readHeaderToken(in));
        assertEquals("480", ByteUtils.readHeaderToken(in));
        assertEquals("255", ByteUtils.readHeaderToken(in));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteUtils.writeShort(out, 0x1234);
        // Little-endian order puts the low byte 0x34 before 0x12.
        assertArrayEquals(new byte[] {0x34, 0x12}, out.toByteArray());
        // Reading two bytes back rebuilds 0x1234, widened to a long.
        assertEquals(0x1234L, ByteUtils.readLittleEndianLong(2, new ByteArrayInputStream(out.toByteArray())));
    }

    @Test
    public void deflateOutputInflatesBack() throws Exception {
        byte[] data = "abcabcabcabcabc".getBytes("US-ASCII");
        // The default Inflater expects the zlib wrapper, so deflate's output must carry it to read
        // back.
        InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(ByteUtils.deflate(data)));
        assertArrayEquals(data, in.readAllBytes());
    }

    @Test
    public void offsetPacksTwoFloats() {
        long p = ByteUtils.packFloats(1f, 2f);
        // The IEEE 754 bits of 1f (0x3F800000) fill the high 32 bits and those of 2f (0x40000000)
        // fill the low 32 bits.
        assertEquals(0x3F80000040000000L, p);
        // plus adds component-wise: (1+3, 2+4) gives (4.0, 6.0).
        assertEquals("Offset(4.0, 6.0)", Offset.toText(Offset.plus(p, ByteUtils.packFloats(3f, 4f))));
    }

    @Test
    public void failureIsRethrownByThrowIfFailure() {
        IllegalStateException cause = new IllegalStateException("boom");
        Object failure = TypeUtils.failure(cause);
        // A plain value that is not a failure passes through without throwing.
        TypeUtils.throwIfFailure("plain value");
        try {
            TypeUtils.throwIfFailure(failure);
            fail();
        } catch (IllegalStateException thrown) {
            // The very exception object wrapped by failure is rethrown, not a wrapper or copy.
            assertSame(cause, thrown);
        }
    }

    @Test
    public void immutableArrayListReadsItsSlice() {
        // The size of 2 limits the list to the first two slots of the three-element array. The
        // test checks contains for b and copyInto, which is expected to copy those two slots and
        // return 2.
        ImmutableArrayList list = new ImmutableArrayList(2, new Object[] {"a", "b", "c"});
        assertEquals(2, list.size());
        assertTrue(list.contains("b"));
        Object[] copy = new Object[2];
        assertEquals(2, list.copyInto(copy));
        assertArrayEquals(new Object[] {"a", "b"}, copy);
    }
}
