/*
 * Static helpers grouped in one abstract class: UI-composer drawing routines (a thin full-width
 * line, stacked paragraphs, a remembered view reference), sRGB transfer math that interpolateColor
 * uses to blend ARGB colours in linear light, packing of two 32-bit values into one long, and
 * little-endian and zlib byte-stream helpers for binary data. readLittleEndianLong builds on
 * readFully, and writeShort builds on writeLittleEndian. deflate and inflate both use the default
 * zlib wrapping of java.util.zip. The only shared state is cache, which getInstance creates on
 * first use under the class lock.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public abstract class ByteUtils {
    /**
     * Lazily created by getInstance and null until its first call.
     */
    public static InstanceCache cache;

    /**
     * Draws a full-width line of height thickness filled with color, optionally indented from the
     * start. Dirty bits let it skip work when nothing changed, and a restart callback is
     * registered so it can be called again with the same arguments.
     */
    public static final void drawSpacer(Transform transform, long color, float thickness, float startIndent, UiComposer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1249392198);
        // Bit flags recording which parameters changed or use defaults.
        int i3 = defaults & 1;
        // dirty packs three bits per parameter: bits 0-2 modifier, 3-5 color, 6-8 thickness and
        // 9-11 startIndent. Within a slot, 4 means changed, 2 unchanged and 6 that the default is
        // used; for example, a changed thickness adds 256 (4 << 6) and a defaulted one adds 384 (6
        // << 6).
        int dirty;
        Transform modifier;
        if (i3 != 0) {
            dirty = changed | 6;
            modifier = transform;
        } else if ((changed & 14) == 0) {
            modifier = transform;
            dirty = (composerImpl.changed(transform) ? 4 : 2) | changed;
        } else {
            modifier = transform;
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            int i4;
            if ((defaults & 2) == 0 && composerImpl.changedLong(color)) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            dirty |= i4;
        }
        int i7 = defaults & 4;
        if (i7 != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedFloat(thickness) ? 256 : 128;
        }
        int i8 = defaults & 8;
        if (i8 != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedFloat(startIndent) ? 2048 : 1024;
        }
        // The mask 5851 keeps the low two bits of each slot, and 1170 is 2 in every slot. The body
        // is therefore skipped only when each parameter is unchanged or defaulted (6 & 3 = 2) and
        // the composer allows skipping; a single changed slot (4 & 3 = 0) forces a redraw.
        if ((dirty & 5851) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaultsGroup(null, -127, null, 0);
            Transform padding = Transforms.NONE;
            // With bit 0 of changed set and the defaults still valid, the earlier resolved
            // defaults stand, so the passed values are used as they are.
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (i3 != 0) {
                    modifier = padding;
                }
                if ((defaults & 2) != 0) {
                    // Default colour: the theme's content colour at 12% alpha, read from the
                    // composition local.
                    color = ColorValue.withAlpha(((ColorValue) ((ThemeColors) composerImpl.consume(ThemeColorsLocal.current)).contentColor.getValue()).packedValue, 0.12f);
                }
                if (i7 != 0) {
                    thickness = 1;
                }
                if (i8 != 0) {
                    startIndent = 0;
                }
            }
            composerImpl.endDefaults();
            // Start padding is added only for a non-zero indent; otherwise padding stays
            // Transforms.NONE.
            if (startIndent != 0.0f) {
                padding = PaddingUtils.padding(startIndent, 0.0f, 0.0f, 0.0f, 14);
            }
            composerImpl.startReplaceableGroup(1228914189);
            float f4;
            // A thickness of 0 means one physical pixel, 1 / density; at density 2.0 that is 0.5.
            if (DpUtils.equalsDp(thickness, 0.0f)) {
                f4 = 1.0f / ((ClassScope) composerImpl.consume(UiLocals.density)).getDensity();
            } else {
                f4 = thickness;
            }
            composerImpl.endGroup(false);
            // Chain order: the caller's modifier, then the optional padding, full width, a
            // SizeModifier given f4 for both arguments, and finally the rectangular background in
            // color.
            Transform filled = SizeUtils.fillMaxWidth(modifier.then(padding));
            Intrinsics.checkNotNull(filled, "$this$height");
            BoxLayout.draw(BackgroundUtils.background(filled.then(new SizeModifier(f4, f4)), color, Shapes.RECTANGLE), composerImpl, 0);
        }
        // When a restart scope comes back, it receives the resolved arguments together with the
        // original changed and defaults flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new SpacerRestarter(modifier, color, thickness, startIndent, changed, defaults);
        }
    }

    /**
     * sRGB decode: a linear segment below 0.04045 and a power-2.4 curve above it; 0.5 becomes
     * about 0.214.
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Places i in the high 32 bits and leaves the low 32 bits zero; i = 3 gives
     * 0x0000000300000000.
     */
    public static final long packIntPair(int i) {
        int flag = PackedIntPair.UNSPECIFIED;
        return ((long) i) << 32 | 0 & 4294967295L;
    }

    /**
     * Inverse of srgbToLinear, using exponent 1/2.4; 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * The raw IEEE bits of f go in the high half and those of f2 in the low half. Masking f2 stops
     * a negative f2 from sign-extending over the high half; (1f, 0f) gives 0x3F80000000000000.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToIntBits(f);
        long packed = Float.floatToIntBits(f2) & 4294967295L | high << 32;
        int i = Offset.UNSPECIFIED_FLAG;
        return packed;
    }

    /**
     * Skips leading newlines, spaces and tabs, then collects characters up to the next such
     * delimiter, which is consumed but not returned. End of stream inside the token throws
     * IOException.
     */
    public static String readHeaderToken(ByteArrayInputStream byteArrayInputStream) throws IOException {
        char c;
        do {
            c = (char) byteArrayInputStream.read();
        } while (c == '\n' || c == ' ' || c == '\t');
        String str = "";
        while (c != '\n' && c != ' ' && c != '\t') {
            str = str + c;
            int read = byteArrayInputStream.read();
            if (read == -1) {
                throw new IOException("Unexpected EOF while reading header");
            }
            c = (char) read;
        }
        return str;
    }

    public static void require(String message, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Bounds i to [i2, i3]: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
     */
    public static int clamp(int i, int i2, int i3) {
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    /**
     * Compresses at level 1 (Deflater.BEST_SPEED) into zlib format. Closing the stream finishes
     * the output before toByteArray reads it. Because the Deflater is supplied to the stream, the
     * stream does not end it, so end() is called explicitly to free native memory on success and
     * on failure.
     */
    public static byte[] deflate(byte[] bArr) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
            try {
                deflaterOutputStream.write(bArr);
                deflaterOutputStream.close();
                deflater.end();
                return byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                deflaterOutputStream.close();
                throw th;
            }
        } catch (Throwable th2) {
            deflater.end();
            throw th2;
        }
    }

    /**
     * Draws paragraphs top to bottom by translating the canvas by each height. The canvas is saved
     * before and restored after, so it ends where it started.
     */
    public static final void drawItems(ParagraphLayout layout, DrawCanvas canvas, PaintBrush brush, float alpha, TextShadow shadow, TextDecorationStyle decoration, DrawStyle drawStyle, int mode) {
        ArrayList paragraphs = layout.paragraphs;
        int size = paragraphs.size();
        canvas.save();
        // Each paragraph is painted before the translate, so the first one sits at the canvas's
        // original origin and list order is top-to-bottom order.
        for (int i = 0; i < size; i++) {
            ParagraphEntry entry = (ParagraphEntry) paragraphs.get(i);
            entry.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle, mode);
            canvas.translate(0.0f, entry.paragraph.getHeight());
        }
        canvas.restore();
    }

    /**
     * Blends two ARGB colours by fraction f. Red, green and blue are converted to linear light,
     * blended with ComparisonUtils.lerp, converted back and rounded, while alpha is blended
     * without conversion. Equal inputs return at once. For example, a channel of 128 becomes 0.502
     * and then about 0.216 before blending.
     */
    public static int interpolateColor(int i, float f, int i2) {
        if (i == i2) {
            return i;
        }
        float startAlpha = ((float) ((i >> 24) & 255)) / 255.0f;
        float startRed = srgbToLinear(((float) ((i >> 16) & 255)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((i >> 8) & 255)) / 255.0f);
        float startBlue = srgbToLinear(((float) (i & 255)) / 255.0f);
        float endRed = srgbToLinear(((float) ((i2 >> 16) & 255)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((i2 >> 8) & 255)) / 255.0f);
        float endBlue = srgbToLinear(((float) (i2 & 255)) / 255.0f);
        float alpha = ComparisonUtils.lerp(((float) ((i2 >> 24) & 255)) / 255.0f, startAlpha, f, startAlpha);
        float red = ComparisonUtils.lerp(endRed, startRed, f, startRed);
        float green = ComparisonUtils.lerp(endGreen, startGreen, f, startGreen);
        float blue = ComparisonUtils.lerp(endBlue, startBlue, f, startBlue);
        float red255 = linearToSrgb(red) * 255.0f;
        float green255 = linearToSrgb(green) * 255.0f;
        float blue255 = linearToSrgb(blue) * 255.0f;
        // Each rounded component is shifted into ARGB order: alpha to bit 24, red to 16, green to
        // 8 and blue to 0.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int rgb = Math.round(red255) << 16 | alphaBits | Math.round(green255) << 8;
        return Math.round(blue255) | rgb;
    }

    /**
     * read may return fewer bytes than asked for, so the loop continues at offset i2 until i bytes
     * are in. End of stream (-1) throws IllegalStateException, and i = 0 returns an empty array
     * without reading.
     */
    public static byte[] readFully(int i, InputStream inputStream) throws IOException {
        byte[] bArr = new byte[i];
        int i2 = 0;
        while (i2 < i) {
            int read = inputStream.read(bArr, i2, i - i2);
            if (read >= 0) {
                i2 += read;
            } else {
                throw new IllegalStateException(MessageBuilderUtil.concat("Not enough bytes to read: ", i));
            }
        }
        return bArr;
    }

    /**
     * Decompresses i compressed bytes from the stream into an array of uncompressed size i2,
     * feeding the Inflater 2048-byte chunks. The loop stops once the inflater finishes, needs a
     * dictionary, or at least i bytes have been read. Success needs the count read to equal i and
     * the inflater to be finished; any other outcome throws IllegalStateException, and end() runs
     * on every path.
     */
    public static byte[] inflate(FileInputStream fileInputStream, int i, int i2) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] bArr = new byte[i2];
            byte[] bArr2 = new byte[2048];
            int i4 = 0;
            int i5 = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && i4 < i) {
                int read = fileInputStream.read(bArr2);
                if (read >= 0) {
                    inflater.setInput(bArr2, 0, read);
                    try {
                        // Output is appended at i5, and each call asks for no more than the i2 -
                        // i5 bytes still free.
                        i5 += inflater.inflate(bArr, i5, i2 - i5);
                        i4 += read;
                    } catch (DataFormatException e) {
                        throw new IllegalStateException(e.getMessage());
                    }
                } else {
                    StringBuilder sb = new StringBuilder("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected ");
                    sb.append(i);
                    sb.append(" bytes");
                    throw new IllegalStateException(sb.toString());
                }
            }
            if (i4 == i) {
                if (inflater.finished()) {
                    inflater.end();
                    return bArr;
                }
                throw new IllegalStateException("Inflater did not finish");
            }
            throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + i + " actual=" + i4);
        } catch (Throwable th) {
            inflater.end();
            throw th;
        }
    }

    /**
     * Reads i bytes and assembles them least significant first, with byte k shifted left 8k bits;
     * {0x01, 0x02} gives 0x0201 = 513. Masking with 255 stops negative bytes from sign-extending.
     */
    public static long readLittleEndianLong(int i, InputStream inputStream) throws IOException {
        byte[] readFully = readFully(i, inputStream);
        long j = 0;
        for (int i2 = 0; i2 < i; i2++) {
            j += ((long) (readFully[i2] & 255)) << (i2 * 8);
        }
        return j;
    }

    /**
     * Returns a ViewRef for the current composition-local View. It is remembered across
     * recompositions and recreated only when the view changes or the slot is still empty. The
     * inner and outer groups are closed in reverse order of opening.
     */
    public static final ViewRef rememberView(UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1031410916);
        View view = (View) composerImpl.consume(AndroidCompositionLocals.localView);
        composerImpl.startReplaceableGroup(1157296644);
        boolean viewChanged = composerImpl.changed(view);
        Object remembered = composerImpl.rememberedValue();
        if (viewChanged || remembered == SlotConstants.EMPTY) {
            remembered = new ViewRef(view);
            composerImpl.updateRememberedValue(remembered);
        }
        composerImpl.endGroup(false);
        ViewRef viewRef = (ViewRef) remembered;
        composerImpl.endGroup(false);
        return viewRef;
    }

    /**
     * Writes the low i bytes of j, least significant first; i = 2 and j = 0x1234 write 0x34 then
     * 0x12.
     */
    public static void writeLittleEndian(int i, long j, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bArr[i2] = (byte) ((int) ((j >> (i2 * 8)) & 255));
        }
        byteArrayOutputStream.write(bArr);
    }

    /**
     * Writes the low 16 bits of i as two little-endian bytes.
     */
    public static void writeShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeLittleEndian(2, (long) i, byteArrayOutputStream);
    }

    /**
     * The synchronized method and the inner block both lock ByteUtils.class, so cache creation and
     * lookup are serialized across threads. Returns whatever the cache holds for key.
     */
    public static synchronized LoggingClient getInstance(LoggingOptions key) {
        LoggingClient instance;
        synchronized (ByteUtils.class) {
            if (cache == null) {
                cache = new InstanceCache(0);
            }
            instance = (LoggingClient) cache.get(key);
        }
        return instance;
    }
}
